package app.livingroom;

/**
 * The numbers the channel feed's ad gap rule works with: the least number of organic items
 * between two ads and before the first ad, whether the per-ad gap table is used and the gaps it
 * falls back to, and the visibility state at which an item counts as seen.
 */
public final class AdGapRuleConfig {
    public final boolean enabled;
    public final int minGap;
    public final int initialGap;
    public final boolean tableEnabled;
    public final int tableMinGap;
    public final int tableInitialGap;
    public final Integer countedVisibilityState;

    public AdGapRuleConfig(boolean enabled, int minGap, int initialGap, boolean tableEnabled, int tableMinGap, int tableInitialGap, Integer countedVisibilityState) {
        this.enabled = enabled;
        this.minGap = minGap;
        this.initialGap = initialGap;
        this.tableEnabled = tableEnabled;
        this.tableMinGap = tableMinGap;
        this.tableInitialGap = tableInitialGap;
        this.countedVisibilityState = countedVisibilityState;
    }
}
