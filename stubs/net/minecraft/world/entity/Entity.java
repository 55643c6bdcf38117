// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

// Minecraft's Entity, LivingEntity and Mob in one: the mod names none of them.
public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    public int f_19797_;
    public boolean f_19812_;
    public float f_20883_, f_20885_;
    // Set by the host.
    public double x, y, z;
    public float yRot, xRot;
    public boolean shiftKeyDown;
    public Entity vehicle, target;
    private final List<Entity> passengers = new ArrayList<>();
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final AttributeSupplier attributes;
    private Vec3 motion = Vec3.f_82478_;
    private float health;

    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
        m_8097_();
        attributes = type.attributes;
        health = m_21233_();
        f_21344_ = m_6037_(level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8097_() {}
    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new PathNavigation(); }
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return 0.5F; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public boolean m_6144_() { return shiftKeyDown; }
    public int m_6062_() { return 300; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public double m_204036_(String fluid) { return Math.max(0, level.waterY - y); }
    public boolean m_20069_() { return y < level.waterY; }
    public boolean m_20096_() { return y <= level.floorY; }
    /**
     * No block collision here, and only the flat floor stops a fall; Minecraft collides with
     * blocks.
     */
    public void m_6478_(MoverType type, Vec3 v) { x += v.f_82479_; y = Math.max(level.floorY, y + v.f_82480_); z += v.f_82481_; }
    /**
     * Adds input times speed along the world axes; Minecraft first caps the input at length 1 and
     * turns it by yaw.
     */
    public void m_19920_(float speed, Vec3 input) { motion = motion.m_82549_(input.m_82490_(speed)); }

    // Yaw 0 looks along +z; a positive pitch looks down.
    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
        return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /**
     * Always mounts, with no checks and without leaving a former vehicle, as Minecraft does.
     */
    public boolean m_20329_(Entity v) { vehicle = v; return v.passengers.add(this); }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public Entity m_146895_() { return m_20160_() ? passengers.get(0) : null; }
    public void m_20153_() { passengers.forEach(p -> p.vehicle = null); passengers.clear(); }
    public Entity m_6688_() { return null; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public DamageSources m_269291_() { return new DamageSources(); }
    public double m_21133_(String attribute) { return attributes.getValue(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }
    public float m_21223_() { return health; }
    public boolean m_6084_() { return health > 0; }
    public void m_5634_(float n) { if (m_6084_()) health = Math.min(m_21233_(), health + n); }
    /**
     * Takes the full amount at once, with none of Minecraft's armor, hit cooldown or death
     * handling.
     */
    public boolean m_6469_(DamageSource source, float n) { if (!m_6084_()) return false; health = Math.max(0, health - n); return true; }
    public void m_6075_() {}
    public void m_8119_() { m_6075_(); m_8107_(); }

    protected boolean m_6107_() { return false; }
    // Goals on the server unless immobile, then travel, steered by a controlling player.
    public void m_8107_() {
        // Both selectors run a full selection every tick; Minecraft does so only every other tick.
        if (!level.f_46443_ && !m_6107_()) { f_21346_.tick(); f_21345_.tick(); }
        Vec3 input = Vec3.f_82478_;
        if (m_6688_() instanceof Player p) m_274498_(p, input = new Vec3(0, 0, p.zza));
        m_7023_(input);
    }

    protected void m_274498_(Player player, Vec3 input) {}

    // Through air: input, move, gravity.
    public void m_7023_(Vec3 input) {
        // No drag and no water handling here; Minecraft's travel slows motion each tick and swims
        // in fluids.
        m_19920_(m_6113_(), input);
        m_6478_(MoverType.SELF, motion);
        motion = motion.m_82520_(0, -0.08, 0);
    }

    public boolean m_6040_() { return false; }
    protected int m_7305_(int air) { return Math.min(air + 4, m_6062_()); }
    protected float m_6108_() { return 0.8F; }
    public boolean m_5803_() { return false; }
    public boolean m_6162_() { return false; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public void m_21441_(BlockPathTypes type, float malus) {}
    public Entity m_5448_() { return target; }
    public SpawnGroupData m_6518_(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType r, SpawnGroupData data, CompoundTag tag) { return data; }
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }
    public boolean m_6785_(double distance) { return true; }
    public boolean m_21532_() { return false; }
}
