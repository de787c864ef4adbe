/*
 * Image button actor: a click shows a copy shrunk to 90% for a short delay, then runs onClick()
 * and restores the original image. Subclasses replace the image in addedToWorld() and override
 * onClick().
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

@SuppressWarnings("CanBeFinal")
public class BtnClick extends Actor {
    protected GreenfootImage image =null;
    /**
     * Frame countdown started by a click; onClick() fires when it reaches 1.
     */
    private int jeda=0;

    @Override
    public void addedToWorld(World w){
        image = new GreenfootImage("btncheck.png");
        setImage(image);
    }

    /**
     * Casts the world to Latar, so this button only works inside a Latar world.
     */
    public void onClick(){
        ((Latar)getWorld()).inputResult();
    }

    /**
     * On the click frame jeda is set to 20, so the action runs 19 acts later; a new click during
     * the countdown restarts it from 20.
     */
    public void act(){
        if(jeda>0) jeda--;

        if(Greenfoot.mouseClicked(this)){
            // Scales a copy so the stored image keeps its size; a 200x80 image is shown as 180x72.
            GreenfootImage bt = new GreenfootImage(image);
            bt.scale((int)(bt.getWidth()*0.9),(int)(bt.getHeight()*0.9));
            setImage(bt);
            jeda=20;
        }
        if(jeda==1) {
            onClick();
            setImage(image);
        }
    }
}
