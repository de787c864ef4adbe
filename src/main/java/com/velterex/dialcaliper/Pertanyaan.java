/*
 * Actor that draws its given text in a 40-point font, centred in an 800x80 image, once it is added
 * to a world.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.Font;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Pertanyaan extends Actor {
    private String tanya="";

    public Pertanyaan(String judul){
        tanya=judul;
    }
    /**
     * The text is fixed at construction and drawn only here, so changing tanya later would not
     * redraw the image.
     */
    public void addedToWorld(World w){
        GreenfootImage image = new GreenfootImage(800,80);
        Font font = image.getFont();
        font.setStyle(1);
        font = font.deriveFont(40.0f);
        image.setFont(font);
        image.setColor(new Color(38,69,61));
        image.drawStringCentered(tanya,(int)(image.getWidth()*0.5),25);
        setImage(image);
    }
}
