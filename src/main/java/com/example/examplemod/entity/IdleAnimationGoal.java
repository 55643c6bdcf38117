/*
 * Goal that sets the mob's idle state to idleState for length ticks, then back to 0, and leaves a
 * gap of PAUSE ticks before the next one. It starts only if the mob allows idle animations and the
 * matching flag permits it: inWater while the mob is in water, onLand otherwise. Start and stop
 * turn the mob's tickCount into endTick and nextStartTick.
 */
package com.example.examplemod.entity;

import com.example.examplemod.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.Goal;

/** Now and then sets the mob's idle state for a number of ticks, in water or on land as allowed. */
public class IdleAnimationGoal<T extends Entity & IPrehistoricMob> extends Goal {

    // Ticks between two idle animations.
    private static final int PAUSE = 100;

    private final T mob;
    private final int length;
    private final int idleState;
    private final boolean inWater;
    private final boolean onLand;
    private int endTick;
    private int nextStartTick;

    public IdleAnimationGoal(T mob, int length, int idleState, boolean inWater, boolean onLand) {
        this.mob = mob;
        this.length = length;
        this.idleState = idleState;
        this.inWater = inWater;
        this.onLand = onLand;
    }

    @Override
    public boolean m_8036_() {
        return mob.canPlayIdleAnimation() && (mob.m_20069_() ? inWater : onLand) && mob.tickCount() >= nextStartTick;
    }

    @Override
    public boolean m_8045_() {
        return mob.tickCount() < endTick;
    }

    @Override
    public void m_8056_() {
        endTick = mob.tickCount() + length;
        mob.setIdleState(idleState);
    }

    @Override
    public void m_8041_() {
        mob.setIdleState(0);
        // A stop at tick 45 allows a new start from tick 145; nextStartTick begins at 0, so the
        // first start needs no wait.
        nextStartTick = mob.tickCount() + PAUSE;
    }
}
