// Stand-in for the maker's engine: an unbounded world that holds actors in paint order.
package com.velterex.greenfoot;

import java.util.ArrayList;
import java.util.List;

public class World {
    final List<Actor> actors = new ArrayList<>();
    private final int width, height;

    /**
     * Unlike Greenfoot, cellSize and bounded are ignored, so positions are never scaled by cells
     * or clamped to the edges.
     */
    public World(int width, int height, int cellSize, boolean bounded) {
        this.width = width;
        this.height = height;
    }
    public void addObject(Actor a, int x, int y) {
        a.world = this;
        a.setLocation(x, y);
        actors.add(a);
        a.addedToWorld(this);
    }
    public void removeObject(Actor a) {
        actors.remove(a);
        a.world = null;
    }
    public <A> List<A> getObjects(Class<A> c) {
        List<A> l = new ArrayList<>();
        for (Actor a : actors) if (c.isInstance(a)) l.add(c.cast(a));
        return l;
    }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
