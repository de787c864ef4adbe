/*
 * Shows cakotan.png; Bundaran.reposition keeps it 757 pixels left of and 200 above Bundaran.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class Cakotan extends Actor {
    public Cakotan(){
        setImage(new GreenfootImage("cakotan.png"));
    }
}
