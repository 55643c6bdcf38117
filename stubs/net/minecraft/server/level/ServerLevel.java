// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(double floorY, double waterY) { super(false, floorY, waterY); }
    /**
     * Only records the type; Minecraft sends the particles to players.
     */
    public int m_8767_(String type, double x, double y, double z, int n, double dx, double dy, double dz, double v) { particles.add(type); return n; }
}
