// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistries {
    /**
     * A plain map here, not a Forge registry.
     */
    public static final Map<String, net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new HashMap<>();
}
