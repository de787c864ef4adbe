/*
 * Shows jarum.png; Bundaran.reposition places it and sets its angle from the opening.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class Jarum extends Actor {
    public Jarum(){
        setImage(new GreenfootImage("jarum.png"));
    }
}
