// Minecraft stand-in.
package net.minecraft.tags;

public class FluidTags {
    /**
     * A string here; Minecraft uses a fluid TagKey.
     */
    public static final String f_13131_ = "water";
}
