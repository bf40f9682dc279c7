package app.livingroom;

import java.util.Random;

public final class ImageRequestSampler {
    public final SamplingPolicy samplingPolicy;
    public final PreferencesStore prefStore;
    public final TimeSource timeSource;
    public final Random random;

    public ImageRequestSampler(SamplingPolicy samplingPolicy, PreferencesStore prefStore, TimeSource timeSource, Random random) {
        this.samplingPolicy = samplingPolicy;
        this.prefStore = prefStore;
        this.timeSource = timeSource;
        this.random = random;
    }
}
