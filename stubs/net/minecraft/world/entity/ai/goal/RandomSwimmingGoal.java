// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

// Never starts here.
public class RandomSwimmingGoal extends Goal {
    public RandomSwimmingGoal(Object... args) {}
}
