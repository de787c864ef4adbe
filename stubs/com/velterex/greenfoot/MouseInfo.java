// Stand-in for the maker's engine: where the finger is, in world coordinates.
package com.velterex.greenfoot;

public class MouseInfo {
    private final int x, y;

    MouseInfo(int x, int y) { this.x = x; this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
}
