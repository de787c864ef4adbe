/*
 * World that builds the dial caliper scene: it creates the instrument parts, places them, and
 * wires their references so they can work together. inputResult(), playVideo(), onPlayAgain() and
 * onExit() are empty hooks for a subclass, reached through the buttons. The static screen size is
 * overwritten by each constructor call.
 */
package com.velterex.dialcaliper;

import com.velterex.greenfoot.World;

public class Latar extends World{
    /**
     * Static defaults of 2200x1000 are used by the no-argument constructor and replaced by
     * whatever size any later Latar is built with.
     */
    public static int HEIGHTSCREEN = 1000;
    public static int WIDTHSCREEN = 2200;
    private MainPilar mainpilar=null;
    private Cakotan cakotan=null;
    private Bundaran bundaran=null;
    private Belakang belakang=null;
    private BtnPutar btnputar=null;
    private Jarum jarum=null;
    /**
     * Read only inside prepare(), so it must be set before prepare() runs for the hide-ads button
     * to appear.
     */
    public boolean ADAVIDEO=false;

    public Latar(){
        this(WIDTHSCREEN,HEIGHTSCREEN);
        prepare(10);
    }
    public Latar(int width, int height){
        super(width, height, 1, false);
        WIDTHSCREEN = width;
        HEIGHTSCREEN = height;
    }

    /**
     * bid is passed only to Benda; each call adds a new set of actors, so calling it twice on one
     * world duplicates the scene.
     */
    public void prepare(int bid){
        mainpilar = new MainPilar();
        cakotan = new Cakotan();
        bundaran = new Bundaran();
        belakang = new Belakang();
        btnputar=new BtnPutar();
        jarum = new Jarum();
        benda = new Benda(bid);

        // With the default 2200x1000 size the check button lands at (1715, 700).
        addObject(new BtnClick(), (int)(getWidth()*0.5+615),(int)(getHeight()*0.5+200));
        if(ADAVIDEO) addObject(new BtnHide(), getWidth()-400, 200);
        addObject(benda,(int)(getWidth()*0.5+115),(int)(getHeight()*0.5+202));
        // Parts are first added at negative coordinates, then linked and repositioned, and only
        // then moved to final spots relative to the centre, so cakotan ends at (377, 325) when the
        // size is 2200x1000.
        addObject(cakotan,-1723,-1175);
        addObject(mainpilar,-1000,-1000);
        addObject(bundaran,-966,-975);
        addObject(belakang,-227,-1062);
        addObject(btnputar,-1265,-980);
        addObject(jarum,-1543,-1067);

        // All links are set before reposition() is called.
        bundaran.setJarum(jarum);
        bundaran.setBtnPutar(btnputar);
        bundaran.setCakot(cakotan);
        bundaran.setMainPilar(mainpilar);
        mainpilar.setBunderan(bundaran);
        mainpilar.setBelakang(belakang);
        btnputar.setJarum(jarum);
        btnputar.setBundaran(bundaran);
        bundaran.reposition();

        cakotan.setLocation((int)(getWidth()*0.5 -723), (int)(getHeight()*0.5 -175));
        mainpilar.setLocation((int)(getWidth()*0.5), (int)(getHeight()*0.5));
        bundaran.setLocation((int)(getWidth()*0.5+34),(int)(getHeight()*0.5+25));
        belakang.setLocation((int)(getWidth()*0.5+773),(int)(getHeight()*0.5-62));
        btnputar.setLocation((int)(getWidth()*0.5-265),(int)(getHeight()*0.5+20));
        jarum.setLocation((int)(getWidth()*0.5-543),(int)(getHeight()*0.5-67));
    }

    public void inputResult(){
        //fungsi ini dipakai di onClick() yang ada di class BtnClick.
    }
    public void playVideo(){
        //fungsi ini dipakai di onClick() yang ada di class BtnHide.
    }
    public void onPlayAgain(){
    }
    public void onExit(){
    }

    public Benda benda=null;
    /**
     * Returns 0 before prepare() has created benda.
     */
    public double getAnswer(){
        //fungsi ini dipakai untuk mendapatkan jawaban sebenarnya
        return benda != null ? benda.getValue() : 0;
    }
    public Benda getBenda() {
        return benda;
    }
    public boolean isADAVIDEO() {
        return ADAVIDEO;
    }
    public void setADAVIDEO(boolean ADAVIDEO) {
        this.ADAVIDEO = ADAVIDEO;
    }

}
