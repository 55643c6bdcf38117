// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Strings here; Minecraft holds particle type objects.
     */
    public static final String f_123750_ = "heart", f_123762_ = "smoke";
}
