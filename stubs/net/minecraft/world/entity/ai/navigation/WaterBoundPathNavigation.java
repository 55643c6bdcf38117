// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

public class WaterBoundPathNavigation extends PathNavigation {
    /**
     * Arguments are ignored and no paths are made, unlike Minecraft's water navigation.
     */
    public WaterBoundPathNavigation(Object mob, Object level) {}
}
