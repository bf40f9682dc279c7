/*
 * Flushes the current tracking window. It takes the normalized buckets once enough time has been
 * tracked, saves them as a new history sample, then recomputes the offline fractions if they are
 * stale. saveSample marks both fractions stale and a single recompute fills both, so after a save
 * the second check normally finds nothing to do.
 */
package app.livingroom;

public final class SampleFlushTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.common.network.HistoricalConnectionQuality$1";
    public final HistoricalConnectionQuality quality;

    public SampleFlushTask(HistoricalConnectionQuality quality) {
        this.quality = quality;
    }

    @Override
    public final void run() {
        long[] sample = this.quality.windowTracker.takeNormalizedBuckets();
        if (sample != null) {
            HistoricalConnectionQuality.saveSample(this.quality, sample);
        }

        HistoricalConnectionQuality fgQuality = this.quality;
        if (fgQuality.offlineFractionInFg < 0.0) {
            HistoricalConnectionQuality.recomputeOfflineFractions(fgQuality);
        }

        HistoricalConnectionQuality bgQuality = this.quality;
        if (bgQuality.offlineFractionInBg < 0.0) {
            HistoricalConnectionQuality.recomputeOfflineFractions(bgQuality);
        }
    }
}
