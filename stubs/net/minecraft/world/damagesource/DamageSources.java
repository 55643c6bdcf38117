// Minecraft stand-in.
package net.minecraft.world.damagesource;

public class DamageSources {
    /**
     * A new, typeless source on each call, unlike Minecraft's prebuilt ones.
     */
    public DamageSource m_269483_() { return new DamageSource(); }
}
