// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

// Never starts here.
public class NearestAttackableTargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    public NearestAttackableTargetGoal(Object... args) {}
}
