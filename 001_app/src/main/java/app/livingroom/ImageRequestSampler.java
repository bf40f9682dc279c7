/*
 * Holds, as one singleton, the sampling policy, shared preferences, time source and random
 * generator it is built with, and defines no behaviour of its own.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public final class ImageRequestSampler {
    public final SamplingPolicy samplingPolicy;
    public final FbSharedPreferences prefStore;
    public final TimeSource timeSource;
    public final Random random;

    /**
     * Stores each collaborator as given, without checking any of them.
     */
    public ImageRequestSampler(SamplingPolicy samplingPolicy, FbSharedPreferences prefStore, TimeSource timeSource, Random random) {
        this.samplingPolicy = samplingPolicy;
        this.prefStore = prefStore;
        this.timeSource = timeSource;
        this.random = random;
    }
}
