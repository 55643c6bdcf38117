// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;

// Water fills it from the floor up to the water line; below the floor is solid.
public class Level {
    public final boolean f_46443_;
    public final double floorY, waterY;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>();
    private long time;

    public Level(boolean client, double floorY, double waterY) { f_46443_ = client; this.floorY = floorY; this.waterY = waterY; }
    public long m_46467_() { return time; }

    // The host's game ticks.
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            time++;
            for (Entity e : entities) { e.f_19797_++; e.m_8119_(); }
        }
    }
}
