// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds plain Java values, unlike Minecraft's typed tag objects.
 */
public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128405_(String key, int v) { put(key, v); }
    public void m_128379_(String key, boolean v) { put(key, v); }
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean b && b; }
}
