// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

// Never starts here.
public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(Object... args) {}
}
