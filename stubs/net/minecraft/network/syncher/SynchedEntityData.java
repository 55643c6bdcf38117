// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData extends HashMap<Integer, Object> {
    /**
     * Ids start at 1 per class here; Minecraft continues after superclass ids.
     */
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();

    // Ids count per class.
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(IDS.merge(owner, 1, Integer::sum)); }
    public <T> void m_135372_(EntityDataAccessor<T> key, T v) { put(key.id(), v); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T v) { m_135370_(key); put(key.id(), v); }

    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!containsKey(key.id())) throw new IllegalStateException("Undefined data id " + key.id());
        return (T) get(key.id());
    }
}
