// Stand-in for the maker's engine: a View that shows a World, runs act() each frame and turns touches into mouse state.
package com.velterex.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;

public class WorldView extends View implements Runnable {
    private World world;
    private Actor down;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public WorldView(Context c) {
        super(c);
        GreenfootImage.assets = c.getAssets();
        post(this); // runs once the view is shown
    }
    public void setWorld(World w) { world = w; }
    private float scale() {
        return Math.min(getWidth() / (float) world.getWidth(), getHeight() / (float) world.getHeight());
    }
    @Override
    protected void onDraw(Canvas c) {
        float s = scale();
        for (Actor a : world.actors) {
            GreenfootImage i = a.getImage();
            c.save();
            c.translate(a.getX() * s, a.getY() * s);
            c.rotate(a.getRotation());
            c.scale(s, s);
            paint.setAlpha(i.alpha);
            c.drawBitmap(i.bitmap, -i.getWidth() / 2f, -i.getHeight() / 2f, paint);
            c.restore();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float s = scale();
        int x = (int) (e.getX() / s), y = (int) (e.getY() / s), act = e.getActionMasked();
        Actor top = null;
        for (Actor a : world.actors) {
            GreenfootImage i = a.getImage();
            if (Math.abs(x - a.getX()) * 2 <= i.getWidth() && Math.abs(y - a.getY()) * 2 <= i.getHeight()) top = a;
        }
        Greenfoot.mouse = new MouseInfo(x, y);
        if (act == MotionEvent.ACTION_DOWN) Greenfoot.pressed = down = top;
        if (act == MotionEvent.ACTION_MOVE) Greenfoot.dragged = down;
        if (act == MotionEvent.ACTION_UP && top == down) Greenfoot.clicked = top;
        cycle();
        Greenfoot.pressed = Greenfoot.dragged = Greenfoot.clicked = null;
        return true;
    }
    private void cycle() {
        World w = world;
        for (Actor a : new ArrayList<>(w.actors)) if (a.getWorld() == w) a.act();
        invalidate();
    }
    @Override
    public void run() {
        cycle();
        postDelayed(this, 20);
    }
    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
