// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    /**
     * Priority is ignored; Minecraft orders goals by it and locks them by flags.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    // The host's tick.
    public void tick() {
        for (Goal g : goals) {
            boolean was = g.running;
            g.running = was ? g.m_8045_() : g.m_8036_();
            if (was && !g.running) g.m_8041_();
            if (!was && g.running) g.m_8056_();
        }
    }
}
