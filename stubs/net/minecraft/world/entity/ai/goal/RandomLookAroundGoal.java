// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

// Never starts here.
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Object mob) {}
}
