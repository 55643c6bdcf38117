// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final String effect;
    public int duration;

    /**
     * Amplifier and flags are dropped here; Minecraft keeps them.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean icon) { this.effect = effect; this.duration = duration; }
}
