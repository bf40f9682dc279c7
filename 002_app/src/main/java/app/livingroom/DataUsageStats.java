package app.livingroom;

/** Counts the bytes the video cache serves and downloads. */
public class DataUsageStats extends CounterStore {
    public DataUsageStats(CounterStoreParams params) {
        super(params);
    }
}
