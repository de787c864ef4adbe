// Stand-in for the maker's engine: an actor with an image, a place and a rotation.
package com.velterex.greenfoot;

public class Actor {
    World world;
    private int x, y, rotation;
    private GreenfootImage image;

    public void addedToWorld(World w) {}
    public void act() {}
    public void setImage(GreenfootImage i) { image = i; }
    public GreenfootImage getImage() { return image; }
    public World getWorld() { return world; }
    public void setLocation(int x, int y) { this.x = x; this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
    public void setRotation(int r) { rotation = r; }
    public int getRotation() { return rotation; }
}
