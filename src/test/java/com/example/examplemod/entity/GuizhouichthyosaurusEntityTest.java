/*
 * Checks the entity through the host helpers: tests spawn mobs into flat levels given by floor and
 * water heights, then click, tick or call methods directly and compare the results. In these tests
 * a COMMAND spawn starts young and a SPAWN_EGG spawn starts adult. A server-side, non-creative
 * click uses one held glow ink sac.
 */
package com.example.examplemod.entity;

import static example.Host.player;
import static example.Host.spawn;
import static net.minecraft.world.entity.MobSpawnType.COMMAND;
import static net.minecraft.world.entity.MobSpawnType.SPAWN_EGG;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GuizhouichthyosaurusEntityTest {
    /**
     * Both floors sit at 0 and the water reaches 10 or 0, so a mob spawned at y 5 starts 5 deep or
     * out of water; being in water means y is below the water line.
     */
    final ServerLevel water = new ServerLevel(0, 10), land = new ServerLevel(0, 0);

    static void click(GuizhouichthyosaurusEntity mob, Player p, int times) { for (int i = 0; i < times; i++) mob.m_6071_(p, InteractionHand.MAIN_HAND); }

    /**
     * Sets the motion and runs travel with zero input, so the returned motion shows only what
     * travel itself does to it.
     */
    static Vec3 travel(GuizhouichthyosaurusEntity mob, double x, double z) {
        mob.m_20334_(x, 0, z);
        mob.m_7023_(Vec3.f_82478_);
        return mob.m_20184_();
    }

    @Test
    void loadAndWhatTheHostReads() {
        var mob = spawn(water, SPAWN_EGG);
        assertEquals(List.of(20.0, 0.18, 6.0), List.of(mob.m_21133_("max_health"), mob.m_21133_("movement_speed"), mob.m_21133_("attack_damage")));
        // What the host reads off it.
        assertTrue(mob.m_6040_() && mob.m_21532_() && !mob.m_6785_(1000) && !mob.m_7848_(mob) && mob.m_142606_(water, mob) == null);
        // The base class defaults would give 4 (0 + 4, under the 300 cap), 0.8 and 80, so each
        // expected value here needs an override.
        assertEquals(List.of(300, 0.98F, 180), List.of(mob.m_7305_(0), mob.m_6108_(), mob.m_8100_()));
        assertEquals(List.of(SoundEvents.f_11799_, SoundEvents.f_11804_, SoundEvents.f_11802_), List.of(mob.m_7515_(), mob.m_7975_(null), mob.m_5592_()));
        assertInstanceOf(WaterBoundPathNavigation.class, mob.m_6037_(water));
    }

    @Test
    void spawnAndGrowUp() {
        var mob = spawn(water, COMMAND);
        // Client side: this mob's age is expected to stay at its starting -6000.
        var client = spawn(new Level(true, 0, 10), COMMAND);
        water.tick(3000);
        assertEquals(List.of(0.75F, true), List.of(mob.getAgeScale(), mob.m_6162_()));
        // 3000 + 3001 ticks would take -6000 to +1, yet the age reads 0, so growing stops at 0.
        water.tick(3001);
        assertEquals(List.of(0, 1.0F, false), List.of(mob.getAgeData(), mob.getAgeScale(), mob.m_6162_()));
        client.m_9236_().tick(10);
        assertEquals(-6000, client.getAgeData());
        assertFalse(spawn(water, SPAWN_EGG).m_6162_());
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Age", 0);
        mob.m_6518_(null, null, COMMAND, null, tag);
        assertEquals(0, mob.getAgeData());
    }

    @Test
    void taming() {
        var mob = spawn(water, SPAWN_EGG);
        var remote = spawn(new Level(true, 0, 10), SPAWN_EGG);
        var p = player(water, 9);
        click(mob, p, 4);
        assertEquals(List.of("smoke", "smoke", "smoke", "smoke"), water.particles);
        assertNull(mob.owner);
        // The four earlier clicks gave one smoke particle each; this fifth click tames, and 9 - 5
        // leaves 4 sacs.
        click(mob, p, 1);
        assertEquals(List.of(p.m_20148_(), "heart", 4), List.of(mob.owner, water.particles.get(4), p.held.count));
        // Creative, client side: the stack stays whole, nothing is tamed.
        p.creative = true;
        click(remote, p, 5);
        assertEquals(List.of(4, 5, false), List.of(p.held.count, remote.getTameAttempts(), remote.m_30614_()));
        p.held = new ItemStack("lead", 1);
        click(remote, p, 1);
        assertEquals(5, remote.getTameAttempts());
    }

    @Test
    void tamedUse() {
        var mob = spawn(water, SPAWN_EGG);
        var young = spawn(water, COMMAND);
        var p = player(water, 6);
        click(mob, p, 5);
        mob.m_6469_(null, 5);
        click(mob, p, 1);
        // Taming used 5 of the 6 sacs; the hit takes health from 20 to 15, and the last sac brings
        // it to 19, so one sac heals 4.
        assertEquals(List.of(19F, 0), List.of(mob.m_21223_(), p.held.count));
        p.shiftKeyDown = true;
        click(mob, p, 1);
        assertEquals(List.of("action.weirdandwonderful.sit", true), List.of(p.lastMessage.key(), mob.m_6107_()));
        click(mob, p, 1);
        assertEquals(List.of("action.weirdandwonderful.stand", false), List.of(p.lastMessage.key(), mob.m_6107_()));
        p.shiftKeyDown = false;
        click(mob, p, 1);
        assertSame(mob, p.vehicle);
        var q = player(water, 5);
        click(young, q, 6);
        assertFalse(young.m_20160_());
        // Young with a passenger: put off.
        q.m_20329_(young);
        water.tick(1);
        assertFalse(young.m_20160_());
    }

    @Test
    void riding() {
        var deep = new ServerLevel(0, 20);
        var mob = spawn(deep, SPAWN_EGG);
        var p = player(deep, 5);
        click(mob, p, 6);
        // Pitch 60 looks down (m_20154_ gives y = -sin 60°), so the ridden mob is expected to sink
        // below 4.5.
        p.xRot = 60;
        deep.tick(5);
        assertTrue(mob.y < 4.5);
        p.xRot = 0;
        mob.m_7888_(100);
        assertTrue(deep.sounds.contains(SoundEvents.f_11805_));
        double z = mob.z;
        deep.tick(2);
        // Expected z gain over these 2 ticks: 1.3 × 0.18 + 0.12 = 0.354.
        assertEquals(1.3 * 0.18 + 0.12, mob.z - z, 1e-6);
        deep.sounds.clear();
        // Counting the 2 ticks above, 80 ticks after the dash the cooldown reads 0 and a new sound
        // plays.
        deep.tick(78);
        assertEquals(List.of(0, SoundEvents.f_11806_), List.of(mob.m_245614_(), deep.sounds.get(0)));
        for (int i = 0; i < 200; i++) {
            deep.tick(1);
            assertTrue(p.m_21023_("water_breathing"));
        }
        // The base m_7132_ reads m_6254_, which is fixed false, so true here needs an override;
        // false is expected above the water line of 20 or with no rider.
        assertTrue(mob.m_7132_());
        mob.y = 25;
        assertFalse(mob.m_7132_());
        mob.y = 5;
        mob.m_20153_();
        assertFalse(mob.m_7132_());
    }

    @Test
    void swimming() {
        var mob = spawn(water, SPAWN_EGG);
        assertEquals(0.28 * 0.6, travel(mob, 0.3, 0.4).f_82479_, 1e-9);
        player(water, 0).m_20329_(mob);
        assertEquals(0.12 * 0.8, travel(mob, 0.3, 0.4).f_82481_, 1e-9);
        mob.m_20153_();
        mob.y = 9.8;
        // At 9.8 the mob is 0.2 under the surface of 10, and a still mob there gets 0.1 downward.
        assertEquals(-0.1, travel(mob, 0, 0).f_82480_, 1e-9);
        mob.y = 5;
        mob.m_20334_(-0.2, 0, 0);
        // Moving toward -x matches yaw 90 by m_20154_ (x = -sin 90° = -1); one tick turns the yaw
        // from 0 by 0.15 of that gap, to 13.5.
        water.tick(1);
        assertEquals(0.15F * 90, mob.m_146908_(), 1e-4);
        mob.y = 15;
        // Out of water at 15, x keeps 0.5, as with the base travel, which with zero input changes
        // only y.
        assertEquals(0.5, travel(mob, 0.5, 0).f_82479_);
    }

    @Test
    void stranded() {
        var mob = spawn(land, SPAWN_EGG);
        // At y 0 the mob is on the floor and not below the water line of 0, so it is stranded.
        mob.y = 0;
        var p = player(land, 5);
        click(mob, p, 6);
        mob.m_20334_(0.3, 0, 0);
        land.tick(1);
        assertSame(Vec3.f_82478_, mob.m_20184_());
        assertNull(p.vehicle);
        land.tick(39);
        assertEquals(18, mob.m_21223_());
    }

    @Test
    void idleAnimation() {
        var mob = spawn(water, SPAWN_EGG);
        water.tick(25);
        mob.setupAnimationStates();
        assertEquals(List.of(1, true), List.of(mob.getIdleState(), mob.idleAnimationState.isStarted()));
        water.tick(1);
        mob.setupAnimationStates();
        assertEquals(List.of(0, false), List.of(mob.getIdleState(), mob.idleAnimationState.isStarted()));
        GuizhouichthyosaurusEntity sitting = spawn(water, SPAWN_EGG), hunting = spawn(water, SPAWN_EGG), stranded = spawn(land, SPAWN_EGG);
        sitting.setOrderedToSit(true);
        hunting.target = mob;
        for (int i = 0; i < 200; i++) {
            water.tick(1);
            land.tick(1);
            assertEquals(0, sitting.getIdleState() + hunting.getIdleState() + stranded.getIdleState());
        }
    }

    @Test
    void saveAndLoad() {
        GuizhouichthyosaurusEntity a = spawn(water, COMMAND), b = spawn(water, SPAWN_EGG);
        a.setAttackState(2);
        a.setIdleState(1);
        a.setTameAttempts(3);
        a.setOrderedToSit(true);
        CompoundTag tag = new CompoundTag();
        a.m_7380_(tag);
        b.m_7378_(tag);
        // An empty tag must leave a's values as they were, and b, spawned adult, takes age -6000
        // from the tag.
        a.m_7378_(new CompoundTag());
        for (var m : List.of(a, b)) {
            assertEquals(List.of(2, 1, -6000, 3, true), List.of(m.getAttackState(), m.getIdleState(), m.getAgeData(), m.getTameAttempts(), m.isOrderedToSit()));
        }
    }
}
