// Forge stand-in.
package net.minecraftforge.registries;

// Filled on RegisterEvent.
public class RegistryObject<T> {
    T value;

    public T get() { if (value == null) throw new NullPointerException("Registry Object not present"); return value; }
}
