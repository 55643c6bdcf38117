// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    /**
     * A plain string here, where Minecraft holds an Item object.
     */
    public final String item;
    public int count;

    public ItemStack(String item, int count) { this.item = item; this.count = count; }
    public boolean m_150930_(String item) { return count > 0 && this.item.equals(item); }
    public void m_41774_(int n) { count -= n; }
}
