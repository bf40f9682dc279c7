package com.facebook.ipc.inspiration.config;

/**
 * How long a video the camera composer takes: the picked recording-length option in seconds, 0
 * when none was picked and the default length holds.
 */
public final class InspirationVideoConfig {
    public static final InspirationVideoConfig DEFAULT = new InspirationVideoConfig(0);
    public final int maxDurationMs;

    public InspirationVideoConfig(int maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }
}
