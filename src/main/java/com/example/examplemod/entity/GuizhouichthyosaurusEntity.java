/*
 * Defines a tameable, rideable swimming mob that keeps itself below the water line, strands and
 * takes damage on dry ground, and can make charged dashes along its rider's look direction. Synced
 * data entries hold its attack, idle, running, age, tame-attempt and sit values; they are defined
 * in m_8097_, read and written by the getters and setters, and saved and loaded under named tags.
 * Interaction with the food item counts taming attempts, heals once tamed, and otherwise toggles
 * sitting or mounts the player. Each tick it counts down the dash cooldown, keeps Water Breathing
 * on a riding player, and turns to face its horizontal swimming direction when unridden.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Guizhouichthyosaurus — an aquatic, tameable and rideable ichthyosaur.
 * Gets stuck and takes damage when stranded on land.
 *
 * Extends AbstractHorse for riding and jump-charged dashes, with underwater movement.
 * A Player riding it is kept under Water Breathing.
 */
public class GuizhouichthyosaurusEntity extends AbstractHorse implements IPrehistoricMob {

    /**
     * Each accessor is registered against this class and gets its default in m_8097_, so client
     * and server read the same value through the getters below.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> AGE_DATA = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> TAME_ATTEMPTS = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> ORDERED_TO_SIT = SynchedEntityData.m_135353_(GuizhouichthyosaurusEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Started and stopped by setupAnimationStates according to the synced idle state.
     */
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState();

    public GuizhouichthyosaurusEntity(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
        // A 0.0F malus on water path types lets the pathfinder plan routes through water.
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        // Replaces the navigation field with the water-bound navigation that the override below
        // returns.
        this.f_21344_ = m_6037_(level);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    /**
     * The 0.18 speed value is the one the dash reads through f_22279_, so changing it also changes
     * dash strength.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AbstractHorse.m_30627_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }

    // --- Aquatic / AbstractHorse overrides ---

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    protected int m_7305_(int air) {
        // Returns the full m_6062_ value instead of adding to the air argument, so air refills in
        // a single step.
        return this.m_6062_();
    }

    @Override
    protected float m_6108_() {
        return 0.98F;
    }

    /** Prevents the surface-pushing by always keeping the creature beneath the water line. */
    private void clampToWater() {
        // The upward limit works out to surfaceY - eye height - 0.3; for example y 60, eye height
        // 0.5 and fluidHeight 1.2 give surfaceY 61.7 and a limit of 60.9.
        double fluidHeight = this.m_204036_(FluidTags.f_13131_);
        double surfaceY = this.m_20186_() + this.m_20192_() + fluidHeight;
        // Only upward motion that would pass the limit is cut: with y 60 and vertical speed 1.0
        // the next y would be 61, above 60.9, so the speed becomes min(1.0, 0.9) = 0.9 and the mob
        // lands exactly at the limit.
        if (this.m_20186_() + this.m_20184_().f_82480_ > surfaceY - this.m_20192_() - 0.3) {
            this.m_20334_(
                this.m_20184_().f_82479_,
                Math.min(this.m_20184_().f_82480_, (surfaceY - this.m_20192_() - 0.3) - this.m_20186_()),
                this.m_20184_().f_82481_
            );
        }
    }

    // --- Taming ---

    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_151056_);
    }

    @Override
    public boolean m_6254_() {
        return this.m_30614_();
    }

    /**
     * After this many feedings the mob becomes tamed; the counter is saved under "TameAttempts".
     */
    public static final int MAX_TAME_ATTEMPTS = 5;

    public int getTameAttempts() {
        return this.f_19804_.m_135370_(TAME_ATTEMPTS);
    }

    public void setTameAttempts(int attempts) {
        this.f_19804_.m_135381_(TAME_ATTEMPTS, attempts);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The branches run in a fixed order: sneak toggles sitting, then healing, then mounting,
        // then taming, then the superclass; a tamed mob fed at full health falls through to the
        // superclass.
        ItemStack held = player.m_21120_(hand);

        // TAMED SCENARIOS
        if (m_30614_()) {
            // Sneak-click toggles sit
            if (player.m_6144_() && !m_6898_(held) && !m_20160_()) {
                // State changes, messages and sounds run only on the server, but SUCCESS is
                // returned on both sides so the client also treats the click as handled.
                if (!this.m_9236_().f_46443_) {
                    boolean sitting = !isOrderedToSit();
                    setOrderedToSit(sitting);
                    player.m_5661_(Component.m_237115_(
                        sitting ? "action.weirdandwonderful.sit" : "action.weirdandwonderful.stand"), true);
                    this.m_5496_(SoundEvents.f_144065_, 1.0F, sitting ? 0.6F : 1.4F);
                }
                return InteractionResult.SUCCESS;
            }
            // Feeding heals when hurt
            if (m_6898_(held) && this.m_21223_() < this.m_21233_()) {
                // Creative-mode players keep their item; everyone else spends one per feed.
                if (!player.m_7500_()) {
                    held.m_41774_(1);
                }
                this.m_5634_(4.0F);
                this.m_5496_(SoundEvents.f_12321_, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
            // Mount
            if (!m_6898_(held) && !held.m_150930_(Items.f_42655_) && !this.m_6162_() && !this.m_20160_()) {
                if (!this.m_9236_().f_46443_) {
                    player.m_20329_(this);
                }
                return InteractionResult.SUCCESS;
            }
        }

        // TAMING
        if (m_6898_(held) && !m_30614_()) {
            if (!player.m_7500_()) {
                held.m_41774_(1);
            }
            // The counter goes up on each feeding, so the fifth one reaches MAX_TAME_ATTEMPTS and
            // tames.
            int attempts = getTameAttempts() + 1;
            setTameAttempts(attempts);
            if (!this.m_9236_().f_46443_) {
                if (attempts >= MAX_TAME_ATTEMPTS) {
                    // Tames the mob and records the feeding player's UUID as owner, then shows a
                    // larger particle burst than a failed attempt.
                    m_30651_(true);
                    m_30586_(player.m_20148_());
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123750_,
                        this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 7, 0.5, 0.5, 0.5, 0.1);
                    this.m_5496_(SoundEvents.f_11806_, 1.0F, 1.0F);
                } else {
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123762_,
                        this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 3, 0.3, 0.3, 0.3, 0.05);
                    this.m_5496_(SoundEvents.f_11803_, 0.8F, 1.0F);
                }
            }
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    // --- Movement & steering ---

    @Override
    public boolean m_7132_() {
        // A jump can be charged only while in water and carrying a passenger.
        return this.m_20069_() && m_20160_();
    }

    @Override
    public void m_7199_(int pJumpPower) {
        // Only plays a sound; the charged value is consumed later in m_274498_ through f_30522_.
        this.m_5496_(SoundEvents.f_11805_, 1.0F, 1.0F);
    }

    @Override
    public void m_8012_() {
    }

    /**
     * Set to 80 by each dash and lowered by one per tick in m_8119_, which plays a sound when it
     * reaches zero.
     */
    private int dashCooldown;

    public int m_245614_() {
        return dashCooldown;
    }

    @Override
    protected void m_245980_(float pPlayerJumpPendingScale, Vec3 pTravelVector) {
        if (this.m_6688_() instanceof Player player) {
            Vec3 look = player.m_20154_();
            double speed = this.m_21133_(Attributes.f_22279_);
            // Adds look × 1.3 × charge × speed to the current motion; with full charge 1.0 and the
            // 0.18 speed attribute the push is 0.234 along the look vector.
            this.m_20256_(this.m_20184_().m_82549_(look.m_82490_(1.3F * pPlayerJumpPendingScale * speed)));
            this.dashCooldown = 80;
            this.f_19812_ = true;
        }
    }

    @Override
    public void m_7023_(Vec3 pTravelVec) {
        if (this.m_20069_()) {
            // In water, movement is input applied at m_6113_, the move itself, then a 0.93 damping
            // of every motion component.
            this.m_19920_(this.m_6113_(), pTravelVec);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.93));

            // Speed cap: slower while ridden than when wild
            double maxMotion = m_20160_() ? 0.12 : 0.28;
            double h = Math.sqrt(this.m_20184_().f_82479_ * this.m_20184_().f_82479_ + this.m_20184_().f_82481_ * this.m_20184_().f_82481_);
            if (h > maxMotion) {
                double ratio = maxMotion / h;
                this.m_20334_(this.m_20184_().f_82479_ * ratio, this.m_20184_().f_82480_, this.m_20184_().f_82481_ * ratio);
            }

            // Runs after the speed cap so the final motion still respects the water-line limit.
            clampToWater();
        } else {
            // Out of water the inherited movement is used unchanged.
            super.m_7023_(pTravelVec);
        }
    }

    @Override
    protected void m_274498_(Player player, Vec3 pTravelVector) {
        super.m_274498_(player, pTravelVector);
        if (this.m_20069_()) {
            // Vertical steering follows the rider's look direction
            double pitch = player.m_20154_().f_82480_;
            this.m_20256_(this.m_20184_().m_82520_(0.0, pitch * 0.08, 0.0));
            clampToWater();
            // A pending charge triggers one dash and is then cleared, so it fires once per
            // release.
            if (this.f_30522_ > 0.0F) {
                this.m_245980_(this.f_30522_, pTravelVector);
                this.f_30522_ = 0.0F;
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // On dry ground all motion is zeroed, and once every 20 ticks the mob takes 1.0 damage
        // from the m_269483_ source.
        if (!this.m_20069_() && this.m_20096_()) {
            this.m_20256_(Vec3.f_82478_);
            if (this.f_19797_ % 20 == 0) {
                this.m_6469_(this.m_269291_().m_269483_(), 1.0F);
            }
        }
        if (!this.m_9236_().f_46443_) {
            // Negative age counts up by one per server update, so a -6000 baby reaches 0 and
            // counts as grown after 6000 updates.
            int age = getAgeData();
            if (age < 0) {
                setAgeData(age + 1);
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // Effects are applied only on the server.
            applyPassengerEffects();
        }
        if (dashCooldown > 0) {
            dashCooldown--;
            if (dashCooldown == 0) {
                this.m_5496_(SoundEvents.f_11806_, 1.0F, 1.0F);
            }
        }
        // Turn to face the swimming direction
        if (this.m_20069_() && !this.m_20160_()) {
            double dx = this.m_20184_().f_82479_;
            double dz = this.m_20184_().f_82481_;
            double speedSq = dx * dx + dz * dz;
            // Turning is skipped below a horizontal speed of about 0.014 (speed squared 0.0002) so
            // near-still mobs do not jitter.
            if (speedSq > 0.0002) {
                // Converts the motion angle to yaw: moving purely along +z gives atan2(1, 0) = 90
                // degrees, minus 90, so yaw 0.
                float targetYaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                float currentYaw = this.m_146908_();
                float diff = Mth.m_14177_(targetYaw - currentYaw);
                // Turns 15% of the wrapped yaw difference per tick, so a 90 degree gap shrinks by
                // 13.5 degrees, and body and head yaw follow.
                this.m_146922_(currentYaw + diff * 0.15F);
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.m_146908_();
            }
        }
    }

    /** Keeps Water Breathing on a player riding it. */
    private void applyPassengerEffects() {
        if (this.m_146895_() instanceof Player player) {
            // The 100-tick effect is reapplied every 40 game ticks or whenever it is missing, so
            // it does not run out while the player rides.
            if (this.m_9236_().m_46467_() % 40 == 0 || !player.m_21023_(MobEffects.f_19608_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 0, false, false, true));
            }
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (!this.m_9236_().f_46443_) {
            // Because && binds tighter than ||, passengers are removed when the mob sits on dry
            // ground or when a baby carries anyone.
            if (!this.m_20069_() && this.m_20096_() || this.m_20160_() && this.m_6162_()) {
                this.m_20153_();
            }
        }
    }

    // --- Age ---

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Natural spawns without a saved "Age" start as babies at -6000; spawn-egg spawns keep the
        // default 0 and start grown.
        if (reason != MobSpawnType.SPAWN_EGG && (tag == null || !tag.m_128441_("Age"))) {
            this.setAgeData(-6000);
        }
        // Resets pitch to 0 before the superclass finishes setting up the spawn.
        this.m_146926_(0);
        return super.m_6518_(level, difficulty, reason, data, tag);
    }

    @Override
    public boolean m_6162_() {
        // Any negative age counts as baby, which also blocks mounting and removes passengers.
        return getAgeData() < 0;
    }

    public int getAgeData() {
        return this.f_19804_.m_135370_(AGE_DATA);
    }

    public void setAgeData(int age) {
        this.f_19804_.m_135381_(AGE_DATA, age);
    }

    public float getAgeScale() {
        int age = getAgeData();
        if (age >= 0) {
            return 1.0F;
        }
        // Scale grows linearly from 0.5 to 1.0: age -6000 gives 0.5, -3000 gives 0.75, and 0 or
        // above gives 1.0.
        return 0.5F + ((6000.0F + age) / 6000.0F) * 0.5F;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(AGE_DATA, 0);
        this.f_19804_.m_135372_(TAME_ATTEMPTS, 0);
        this.f_19804_.m_135372_(ORDERED_TO_SIT, false);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers are higher priority, so melee attack wins over wandering and looking.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 0.8D, true));
        this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 0.4D, 8));
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 25, 1, true, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // Targets squid only; the melee goal above then attacks the chosen target.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Squid.class, true));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return super.m_6469_(source, amount);
    }

    // --- IPrehistoricMob implementation ---

    @Override
    public int getAttackState() {
        return this.f_19804_.m_135370_(ATTACK_STATE);
    }

    @Override
    public void setAttackState(int state) {
        this.f_19804_.m_135381_(ATTACK_STATE, state);
    }

    @Override
    public int getIdleState() {
        return this.f_19804_.m_135370_(IDLE_STATE);
    }

    @Override
    public void setIdleState(int state) {
        this.f_19804_.m_135381_(IDLE_STATE, state);
    }

    @Override
    public boolean isRunning() {
        return this.f_19804_.m_135370_(RUNNING);
    }

    @Override
    public void setRunning(boolean running) {
        this.f_19804_.m_135381_(RUNNING, running);
    }

    @Override
    public boolean isTame() {
        return this.m_30614_();
    }

    @Override
    public boolean canTame(ItemStack stack) {
        return m_6898_(stack);
    }

    @Override
    public int tickCount() {
        return this.f_19797_;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public void setupAnimationStates() {
        // A non-zero idle state, set by IdleAnimationGoal, runs the idle animation. 0 stops it.
        if (getIdleState() != 0) {
            this.idleAnimationState.startIfStopped(this.f_19797_);
        } else {
            this.idleAnimationState.stop();
        }
    }

    @Override
    public float getWalkAnimationSpeed() {
        return 1.0F;
    }

    @Override
    public boolean canPlayIdleAnimation() {
        // Idle plays only when alive, not already idling, not sitting, not in the m_5803_ state,
        // not running and with no target.
        return this.m_6084_() && getIdleState() == 0 && !isOrderedToSit() && !this.m_5803_() && !this.isRunning() && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return this.f_19804_.m_135370_(ORDERED_TO_SIT);
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
        this.f_19804_.m_135381_(ORDERED_TO_SIT, sitting);
    }

    // A mob ordered to sit stays put: no goals, no own movement
    @Override
    protected boolean m_6107_() {
        // Added to the inherited condition, so sitting freezes the mob even when the superclass
        // would not.
        return super.m_6107_() || isOrderedToSit();
    }

    // --- Sounds ---

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11799_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11804_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

    @Override
    public int m_8100_() {
        // Ambient-sound interval value; a larger number spaces the ambient sounds further apart.
        return 180;
    }

    @Override
    public boolean m_6785_(double distance) {
        // Returns false for every distance.
        return false;
    }

    // --- Save / load ---

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Each synced value is written under its own key so it can be restored on load.
        tag.m_128405_("AttackState", this.getAttackState());
        tag.m_128405_("IdleState", this.getIdleState());
        tag.m_128405_("Age", this.getAgeData());
        tag.m_128405_("TameAttempts", this.getTameAttempts());
        tag.m_128379_("OrderedToSit", this.isOrderedToSit());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Each key is read only when present, so saves lacking it keep the defaults from m_8097_.
        if (tag.m_128441_("AttackState")) this.setAttackState(tag.m_128451_("AttackState"));
        if (tag.m_128441_("IdleState")) this.setIdleState(tag.m_128451_("IdleState"));
        if (tag.m_128441_("Age")) this.setAgeData(tag.m_128451_("Age"));
        if (tag.m_128441_("TameAttempts")) this.setTameAttempts(tag.m_128451_("TameAttempts"));
        if (tag.m_128441_("OrderedToSit")) this.setOrderedToSit(tag.m_128471_("OrderedToSit"));
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mob) {
        // Returns no offspring for any partner.
        return null;
    }

    @Override
    public boolean m_7848_(Animal animal) {
        // Refuses every partner, so no pairing is allowed.
        return false;
    }
}
