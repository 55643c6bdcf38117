// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

// Never starts here.
public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Object... args) {}
}
