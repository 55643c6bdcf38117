package com.example.examplemod.entity.ai;

import net.minecraft.world.item.ItemStack;

/** The states a prehistoric mob shares with its goals, animations and renderer. */
public interface IPrehistoricMob {

    int getAttackState();

    void setAttackState(int state);

    int getIdleState();

    void setIdleState(int state);

    boolean isRunning();

    void setRunning(boolean running);

    boolean isTame();

    boolean canTame(ItemStack stack);

    int tickCount();

    void setupAnimationStates();

    float getWalkAnimationSpeed();

    boolean canPlayIdleAnimation();

    boolean isOrderedToSit();

    void setOrderedToSit(boolean sitting);
}
