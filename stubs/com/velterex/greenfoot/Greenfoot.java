// Stand-in for the maker's engine: the mouse state of the current act cycle, set by WorldView.
package com.velterex.greenfoot;

public class Greenfoot {
    static Actor pressed, dragged, clicked;
    static MouseInfo mouse;

    public static boolean mousePressed(Object o) { return o == pressed; }
    public static boolean mouseDragged(Object o) { return o == dragged; }
    public static boolean mouseClicked(Object o) { return o == clicked; }
    public static MouseInfo getMouseInfo() { return mouse; }
}
