// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;

public class AttributeSupplier extends HashMap<String, Double> {
    public double getValue(String attribute) { return get(attribute); }

    public static class Builder extends AttributeSupplier {
        public Builder m_22268_(String attribute, double v) { put(attribute, v); return this; }
        /**
         * Returns the builder itself; Minecraft builds a separate, immutable supplier.
         */
        public AttributeSupplier m_22265_() { return this; }
    }
}
