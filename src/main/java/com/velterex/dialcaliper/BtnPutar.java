/*
 * A knob that turns when dragged sideways. Each drag step passes the finger's x change since the
 * previous event to Bundaran.geser, then sets the knob's angle to the negative of Jarum's, so the
 * two turn opposite ways. setJarum and setBundaran must both run before the first drag.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;

public class BtnPutar extends Actor {
    private Jarum jarum=null;
    private Bundaran bundaran=null;
    private int xLalu=0;

    public BtnPutar(){
        setImage(new GreenfootImage("btnputar.png"));
    }
    public void setJarum(Jarum j){ jarum=j; }
    public void setBundaran(Bundaran b){ bundaran=b; }

    public void act(){
        // The press stores the start x, so the first drag step is measured from it.
        if(Greenfoot.mousePressed(this)) xLalu = Greenfoot.getMouseInfo().getX();
        if(Greenfoot.mouseDragged(this)){
            int x = Greenfoot.getMouseInfo().getX();
            bundaran.geser(x-xLalu);
            xLalu = x;
            setRotation(-jarum.getRotation());
        }
    }
}
