/*
 * Makes the object to be measured: value holds its size in millimetres and getValue reads it back,
 * while the image is stretched to that size on Bundaran's scale.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class Benda extends Actor {
    private final double value;

    public Benda(int bid){
        //bid mm ditambah seperseratus mm acak; gambar selebar ukurannya
        value = bid + (int)(Math.random()*100)/100.0;
        GreenfootImage image = new GreenfootImage("benda.png");
        // Example: 12.37 mm at 10 pixels per mm rounds to an image 124 pixels wide; the height
        // stays as loaded.
        image.scale((int)Math.round(value*Bundaran.PIKSEL_PER_MM), image.getHeight());
        setImage(image);
    }
    public double getValue(){
        return value;
    }
}
