// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
    // Into [-180, 180).
    public static float m_14177_(float deg) { float d = deg % 360; return d >= 180 ? d - 360 : d < -180 ? d + 360 : d; }
}
