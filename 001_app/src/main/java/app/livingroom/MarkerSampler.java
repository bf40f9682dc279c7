package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Random;

/**
 * Measures one scroll in sampleRate (a rate of 0 measures none) and starts the performance
 * marker of the sampled ones, named after the tracker.
 */
public final class MarkerSampler implements ScrollSampler {
    private static final Random RANDOM = new Random();
    public final QuickPerformanceLogger logger;
    public final int markerId;
    public final String trackerName;
    public final int sampleRate;
    private boolean sampled;

    public MarkerSampler(QuickPerformanceLogger logger, int markerId, String trackerName, int sampleRate) {
        this.logger = logger;
        this.markerId = markerId;
        this.trackerName = trackerName;
        this.sampleRate = sampleRate;
    }

    @Override
    public void start(long startTime) {
        this.sampled = this.sampleRate > 0 && RANDOM.nextInt(this.sampleRate) == 0;
        if (this.sampled) {
            this.logger.markerStart(this.markerId, 0, startTime);
            this.logger.markerAnnotate(this.markerId, "tracker", this.trackerName);
        }
    }

    @Override
    public boolean isSampled() {
        return this.sampled;
    }
}
