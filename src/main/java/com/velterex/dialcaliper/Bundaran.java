/*
 * Slides the moving jaw along the beam and carries its attached parts with it. geser clamps the
 * new x between the object's edge and the end of the beam and keeps the sub-pixel remainder in
 * sisa. reposition then places Cakotan, Jarum and BtnPutar, and through MainPilar also Belakang.
 * All four setters must run first.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;

public class Bundaran extends Actor {
    public static final double PIKSEL_PER_MM = 10;
    private Jarum jarum=null;
    private BtnPutar btnputar=null;
    private Cakotan cakotan=null;
    private MainPilar mainpilar=null;
    private double sisa=0;

    public Bundaran(){
        setImage(new GreenfootImage("bundaran.png"));
    }
    public void setJarum(Jarum j){ jarum=j; }
    public void setBtnPutar(BtnPutar b){ btnputar=b; }
    public void setCakot(Cakotan c){ cakotan=c; }
    public void setMainPilar(MainPilar m){ mainpilar=m; }

    private double tutup(){
        //posisi x bundaran saat rahang tertutup; susunan prepare terbuka 30 mm
        return mainpilar.getX()-266;
    }
    public double getBukaan(){
        // Example: with tutup at 834, a jaw at x 1134 gives (1134 − 834) / 10 = 30.0 mm.
        return (getX()+sisa-tutup())/PIKSEL_PER_MM;
    }
    public void geser(double dx){
        double x = getX()+sisa+dx;
        // The upper stop lines up the jaw's right edge with the beam's right edge, since positions
        // are image centres.
        x = Math.min(x, mainpilar.getX()+(mainpilar.getImage().getWidth()-getImage().getWidth())*0.5);
        // This clamp comes last, so if the two bounds cross, resting on the object wins.
        x = Math.max(x, tutup()+((Latar)getWorld()).getBenda().getValue()*PIKSEL_PER_MM);
        setLocation((int)Math.round(x), getY());
        // Keeps what rounding dropped: x 1150.4 is drawn at 1150 and leaves 0.4, so small drags
        // still add up.
        sisa = x-getX();
        reposition();
    }
    public void reposition(){
        cakotan.setLocation(getX()-757, getY()-200);
        jarum.setLocation(getX()-577, getY()-92);
        btnputar.setLocation(getX()-299, getY()-5);
        //satu putaran jarum = 1 mm, 100 skala = 0.01 mm
        jarum.setRotation((int)Math.round(getBukaan()*360)%360);
        mainpilar.reposition();
    }
}
