package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Gaps set for single ads of the channel feed, by the ad's index among the feed's ads. */
public final class AdGapRuleTable {
    private final Map<Integer, Integer> gaps = new HashMap<>();

    public synchronized void setGap(int adIndex, int gap) {
        gaps.put(adIndex, gap);
    }

    /** The gap set for the ad at adIndex, or fallback when none is set. */
    public synchronized int getGap(int adIndex, int fallback) {
        Integer gap = gaps.get(adIndex);
        return gap != null ? gap : fallback;
    }
}
