// Minecraft stand-in.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHorse extends Animal {
    protected float f_30522_;
    public UUID owner;
    private boolean tamed;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_30627_() { return new AttributeSupplier.Builder(); }
    public boolean m_30614_() { return tamed; }
    public void m_30651_(boolean t) { tamed = t; }
    public void m_30586_(UUID u) { owner = u; }
    /**
     * Fixed false here, and m_7132_ and m_6688_ rest on it; Minecraft reads a saddle flag.
     */
    public boolean m_6254_() { return false; }
    public boolean m_7132_() { return m_6254_(); }
    public void m_7199_(int power) {}
    public void m_8012_() {}
    protected void m_245980_(float scale, Vec3 input) {}
    // A player riding a saddled one steers it.
    public Entity m_6688_() { return m_6254_() && m_146895_() instanceof Player p ? p : null; }

    // The host's rider jump: power 0 to 100, full from 90.
    public void m_7888_(int power) { if (m_7132_()) { f_30522_ = power >= 90 ? 1 : 0.4F + 0.4F * power / 90; m_7199_(power); } }
}
