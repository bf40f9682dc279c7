package app.livingroom;

/** Estimates the network bandwidth that adaptive playback picks its tracks by. */
public interface BandwidthMeter {
    /** The estimate in bits per second. */
    long getBitrateEstimate();

    /**
     * An estimator over a format's recent throughput samples (BandwidthEstimate.segmentInfo). With
     * no samples it answers this meter's estimate; the segment it is asked for does not change the
     * sample-based answer.
     */
    default Estimator getEstimator(final long segmentDurationMs) {
        return (samples, confidencePct) -> samples == null || samples.length == 0
                ? getBitrateEstimate()
                : Estimator.fromSamples(samples, confidencePct);
    }

    interface Estimator {
        /** Bits per second, -1 when nothing is known. A confidence of -1 gives the plain mean. */
        long estimate(long[] samples, int confidencePct);

        /**
         * The mean of the samples, or with a confidence percentage the throughput that at least
         * that share of the samples reached: 80 gives the 20th percentile.
         */
        static long fromSamples(final long[] samples, final int confidencePct) {
            if (confidencePct < 0) {
                long sum = 0;
                for (long sample : samples) {
                    sum += sample;
                }
                return sum / samples.length;
            }
            final long[] sorted = samples.clone();
            java.util.Arrays.sort(sorted);
            final int pct = Math.min(100, confidencePct);
            final int index = (int) Math.floor((100 - pct) / 100.0 * (sorted.length - 1));
            return sorted[index];
        }
    }
}
