package app.livingroom;

/** The video cache's byte counters as the player's performance tracking fills them. */
public class DataUsageStatsImpl extends DataUsageStats {
    public DataUsageStatsImpl(CounterStoreParams params) {
        super(params);
    }
}
