// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    // Set by the host: the stack in hand, creative, forward input.
    public ItemStack held = new ItemStack("air", 0);
    public boolean creative;
    public float zza;
    public MobEffectInstance effect;
    public Component lastMessage;

    private static final EntityType<Player> TYPE = new EntityType<>(null);
    static { TYPE.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1); }

    public Player(Level level) { super(TYPE, level); }

    /**
     * The hand argument is ignored, whereas Minecraft returns the main-hand or off-hand stack
     * separately.
     */
    public ItemStack m_21120_(InteractionHand hand) { return held; }
    public boolean m_7500_() { return creative; }
    public void m_5661_(Component message, boolean actionBar) { lastMessage = message; }
    public boolean m_21023_(String e) { return effect != null && effect.effect.equals(e); }
    /**
     * Keeps only one effect and replaces it, unlike Minecraft, which holds several at once.
     */
    public void m_7292_(MobEffectInstance e) { effect = e; }
    public void m_6075_() { if (effect != null && --effect.duration <= 0) effect = null; }
}
