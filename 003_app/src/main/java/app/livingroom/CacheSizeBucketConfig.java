package app.livingroom;

import android.app.ActivityManager;

/**
 * mBucketSize always ends up as one of VisibilityState2.values(5) or the default, never as an
 * arbitrary configured number.
 */
public final class CacheSizeBucketConfig {
    public static final double[] smallFractions = {0.2d, 0.7d, 0.8d};
    public static final double[] largeFractions = {0.4d, 0.5d, 0.6d};
    public final GatekeeperStore mGatekeeperStore;
    public final ActivityManager activityManager;
    public final Integer mBucketSize;

    public CacheSizeBucketConfig(GatekeeperStore gatekeeperStore, ActivityManager activityManager) {
        this.mGatekeeperStore = gatekeeperStore;
        this.activityManager = activityManager;
        // The value read as an int is widened to long and then compared with each candidate's intValue.
        long configured = (int) ((ExperimentConfig3) this.mGatekeeperStore).getLongOrDefaultWithOptions(569203425872046L, VisibilityState2.defaultValue.intValue(), ConfigDefaults.DEFAULT_PARAM);
        // Pick the known value matching the configured number, else fall back to the default.
        Integer[] candidates = VisibilityState2.values(5);
        int length = candidates.length;
        int i = 0;
        Integer bucket;
        while (true) {
            if (i >= length) {
                bucket = VisibilityState2.defaultValue;
                break;
            }
            bucket = candidates[i];
            if (bucket.intValue() == configured) {
                break;
            }
            i++;
        }
        this.mBucketSize = bucket;
    }
}
