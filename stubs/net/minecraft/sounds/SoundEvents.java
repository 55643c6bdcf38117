// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Bare labels; Minecraft registers sounds under namespaced ids.
     */
    public static final SoundEvent f_11799_ = new SoundEvent("ambient"), f_11802_ = new SoundEvent("death"), f_11803_ = new SoundEvent("eat"),
            f_11804_ = new SoundEvent("hurt"), f_11805_ = new SoundEvent("jump"), f_11806_ = new SoundEvent("play"), f_12321_ = new SoundEvent("f_12321_"), f_144065_ = new SoundEvent("f_144065_");
}
