package com.facebook.darkroom.model;

/**
 * What the native highlight suggester is set up with: the suggester types to run, their
 * thresholds and limits from the mobile config, the funfect ids it may apply, and the two concept
 * whitelists. The native side reads the fields.
 */
public final class DarkroomHighlightSuggesterConfig {
    public final int[] mSuggesterTypes;
    public final double mScoreThreshold;
    public final int mMaxHighlights;
    public final int mMinMediaCount;
    public final double mTimeWindowThreshold;
    public final int mMaxMediaPerHighlight;
    public final double mSimilarityThreshold;
    public final int[] mFunfectIds;
    public final String mExtraConfig;
    public final double mExtraThreshold;
    public final DarkroomWhitelistXRaySuggesterConfig mWhitelistConfig;
    public final DarkroomWhitelistXRaySuggesterConfig mSecondaryWhitelistConfig;
    public final boolean mFeatureEnabled;

    public DarkroomHighlightSuggesterConfig(int[] suggesterTypes, double scoreThreshold, int maxHighlights, int minMediaCount, double timeWindowThreshold, int maxMediaPerHighlight, double similarityThreshold, int[] funfectIds, String extraConfig, double extraThreshold, DarkroomWhitelistXRaySuggesterConfig whitelistConfig, DarkroomWhitelistXRaySuggesterConfig secondaryWhitelistConfig, boolean featureEnabled) {
        this.mSuggesterTypes = suggesterTypes;
        this.mScoreThreshold = scoreThreshold;
        this.mMaxHighlights = maxHighlights;
        this.mMinMediaCount = minMediaCount;
        this.mTimeWindowThreshold = timeWindowThreshold;
        this.mMaxMediaPerHighlight = maxMediaPerHighlight;
        this.mSimilarityThreshold = similarityThreshold;
        this.mFunfectIds = funfectIds;
        this.mExtraConfig = extraConfig;
        this.mExtraThreshold = extraThreshold;
        this.mWhitelistConfig = whitelistConfig;
        this.mSecondaryWhitelistConfig = secondaryWhitelistConfig;
        this.mFeatureEnabled = featureEnabled;
    }
}
