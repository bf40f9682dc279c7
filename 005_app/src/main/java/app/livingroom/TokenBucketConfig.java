/*
 * Supplies the bucket's tuning: decay multipliers, production rates, the token cap, the slot
 * count, an enable switch, and the three curve maps that TokenBucket reads once when it is built.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

public interface TokenBucketConfig {
    double getBreakDecayFactor();
    double getNonBreakDecayFactor();
    double getDecayRate();
    double getOrganicRate();
    double getWatchRate();
    double getMaxTokens();
    int getSlotCount();
    boolean isEnabled();
    ImmutableMap getDistanceCurveMap();
    ImmutableMap getViewCurveMap();
    ImmutableMap getWatchCurveMap();
}
