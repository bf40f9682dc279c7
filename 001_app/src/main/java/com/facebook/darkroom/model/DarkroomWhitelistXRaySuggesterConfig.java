package com.facebook.darkroom.model;

/**
 * One whitelist for the native highlight suggester: the score a concept must reach, and the
 * comma-separated concepts it accepts.
 */
public final class DarkroomWhitelistXRaySuggesterConfig {
    public final double mScoreThreshold;
    public final String mWhitelist;

    public DarkroomWhitelistXRaySuggesterConfig(double scoreThreshold, String whitelist) {
        this.mScoreThreshold = scoreThreshold;
        this.mWhitelist = whitelist;
    }
}
