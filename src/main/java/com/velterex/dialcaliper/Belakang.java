/*
 * Shows belakang.png; MainPilar.reposition keeps it 739 pixels right of Bundaran.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class Belakang extends Actor {
    public Belakang(){
        setImage(new GreenfootImage("belakang.png"));
    }
}
