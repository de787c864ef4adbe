// Stand-in for the maker's engine: the mouse state of the current act cycle, set by WorldView.
package com.velterex.greenfoot;

public class Greenfoot {
    static Actor pressed, dragged, clicked;
    static MouseInfo mouse;

    private static boolean on(Actor a, Object o) { return a != null && (o == null || o == a); }
    public static boolean mousePressed(Object o) { return on(pressed, o); }
    public static boolean mouseDragged(Object o) { return on(dragged, o); }
    public static boolean mouseClicked(Object o) { return on(clicked, o); }
    public static MouseInfo getMouseInfo() { return mouse; }
}
