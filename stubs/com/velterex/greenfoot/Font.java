// Stand-in for the maker's engine: a text style (1 is bold) and size.
package com.velterex.greenfoot;

public class Font {
    int style;
    final float size;

    Font(int style, float size) { this.style = style; this.size = size; }
    public void setStyle(int s) { style = s; }
    public Font deriveFont(float s) { return new Font(style, s); }
}
