// Stand-in for the maker's engine: an image on an Android Bitmap, read from the app's assets.
package com.velterex.greenfoot;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.io.IOException;
import java.io.InputStream;

public class GreenfootImage {
    static AssetManager assets;
    Bitmap bitmap;
    int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Font font = new Font(0, 24);

    public GreenfootImage(String file) {
        try (InputStream in = assets.open(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalArgumentException(file, e);
        }
    }
    public GreenfootImage(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    /**
     * Only pixels and alpha are copied, so colour and font restart at their defaults, whereas
     * Greenfoot's copy also keeps them.
     */
    public GreenfootImage(GreenfootImage i) {
        bitmap = i.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        alpha = i.alpha;
    }
    public int getWidth() { return bitmap.getWidth(); }
    public int getHeight() { return bitmap.getHeight(); }
    public void scale(int w, int h) { bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true); }
    public void setColor(Color c) { paint.setColor(c.argb); }
    public void fill() { new Canvas(bitmap).drawColor(paint.getColor()); }
    public Font getFont() { return font; }
    public void setFont(Font f) { font = f; }
    public void setTransparency(int t) { alpha = t; }
    public void drawStringCentered(String s, int x, int y) {
        paint.setTypeface(Typeface.defaultFromStyle(font.style));
        paint.setTextSize(font.size);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(s, x, y - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
