// Stand-in for Minecraft's GoalSelector: runs goals in order of priority, one running goal a flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    public final List<Entry> goals = new ArrayList<>();
    private final List<Goal> running = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void tick() {
        for (Goal goal : List.copyOf(running))
            if (!goal.m_8045_()) {
                running.remove(goal);
                goal.m_8041_();
            }
        for (Entry entry : goals) {
            Goal goal = entry.goal();
            // Never takes a flag from a running goal; Minecraft lets a lower priority number
            // interrupt it.
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.getFlags(), goal.getFlags())) && goal.m_8036_()) {
                running.add(goal);
                goal.m_8056_();
            }
        }
        running.forEach(Goal::m_8037_);
    }

    public record Entry(int priority, Goal goal) {
    }
}
