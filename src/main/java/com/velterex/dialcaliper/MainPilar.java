/*
 * Shows the beam. reposition, called last by Bundaran.reposition, places Belakang 739 pixels right
 * of Bundaran and 62 above the beam. Both setters must run first.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class MainPilar extends Actor {
    private Bundaran bunderan=null;
    private Belakang belakang=null;

    public MainPilar(){
        setImage(new GreenfootImage("mainpilar.png"));
    }
    public void setBunderan(Bundaran b){ bunderan=b; }
    public void setBelakang(Belakang b){ belakang=b; }

    public void reposition(){
        //batang kedalaman keluar sejauh geseran bundaran
        belakang.setLocation(bunderan.getX()+739, getY()-62);
    }
}
