/*
 * A plain mutable record with no logic of its own: a caller sets only the fields it knows and
 * hands it to the commercial break analytics logger, as AdBreakLogger.logClick does with
 * actionType, storyId and adBreakIndex. Fields it leaves alone keep their defaults.
 */
package app.livingroom;

/**
 * What one commercial break log event says about the break: its ad, placement, positions and
 * times, why it started, ended or had no ad. -1 marks an unknown number.
 */
public final class AdBreakEventInfo {
    public int requestType;
    public String requestSource;
    public PlayerOrigin origin;
    public PlayerOrigin playerOrigin;
    public String storyId;
    public String trackingId;
    public String adClientToken;
    public int adCount;
    /**
     * The indexes and the break position start at -1, so an event whose caller never set them
     * cannot be read as the first ad or break, which would be index 0.
     */
    public int adIndex = -1;
    public int adBreakIndex = -1;
    public int breakPosition = -1;
    public String adFormat;
    public String placement;
    public String placementName;
    public String instreamPlacement;
    public String adBreakPlayerState;
    public Object adBreakPlayerType;
    public Object adBreakClickSource;
    public ButtonKind actionType;
    public CommercialBreakTrigger trigger;
    public Object playbackTriggerEvent;
    public AdSkipReason skipReason;
    public Object noAdReason;
    public Object endingReason;
    public VideoStreamFormat streamFormat;
    public Object streamingFormat;
    public boolean isSponsored;
    public boolean isLiveReplay;
    public boolean isSpecialStyle;
    public boolean isContextCardShown;
    public boolean isInstreamCarouselAd;
    public int fetchCount;
    public int viewerCount;
    public int contextCardHeight;
    public double contextCardPercentage;
    public float progress;
    /**
     * Positions and these times start at -1, while elapsedMs, timestampDeltaMs and
     * timestampLatencyMs keep the long default of 0 when unset.
     */
    public long positionMs = -1L;
    public long seekPosition = -1L;
    public long hostVideoProgressMs = -1L;
    public long elapsedMs;
    public long timeSinceStart = -1L;
    public long timestampDeltaMs;
    public long timestampLatencyMs;
    public long keyframeOffsetMs = -1L;
    public long contextCardClickSinceVisible = -1L;
    public long clientSideAdsQueryTimeMs = -1L;
}
