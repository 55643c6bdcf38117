// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    /**
     * Plain strings here, where Minecraft holds Item objects.
     */
    public static final String f_151056_ = "glow_ink_sac", f_42655_ = "lead";
}
