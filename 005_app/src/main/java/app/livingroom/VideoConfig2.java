package app.livingroom;

/**
 * The video player's switches (injector id 32988). The switches read from the mobile config are
 * nullable and read on first use, null until then; the others are off until set, and a registry
 * size of 0 keeps no registry of players.
 */
public final class VideoConfig2 {
    public final ScopeSnapshot injection;
    public boolean useMusicVolume;
    public boolean recordCallHistory;
    public boolean skipRedundantSeekWhenPaused;
    public boolean seekUsingLivePosition;
    public boolean handleTimeRangeGaps;
    public boolean postDetachEvent;
    public boolean trackViewability;
    public boolean includeTriggerInStateEvents;
    public boolean enablePlayerTasks;
    public boolean runWatchHookForWatch;
    public boolean runWatchHookForChannel;
    public boolean logPlayerSize;
    public boolean checkViewSize;
    public boolean deferStoriesPlay;
    public Boolean deferStoryViewerPlay;
    public Boolean deferStoryPreviewPlay;
    public boolean deferFeedInlineSponsoredPlay;
    public boolean deferSearchInlineSponsoredPlay;
    public boolean enableHeartbeat;
    /** How often a playing video logs a heartbeat; 0 or less logs none. */
    public long heartbeatIntervalMs;
    public boolean reportMissingEventBus;
    public boolean pauseStoriesOnRelease;
    public boolean useSurfaceViewForStoriesOnKitKat;
    public boolean matchParentLayout;
    public boolean trackTextureViews;
    public boolean logTextureViewInfo;
    public boolean applyDisabledState;
    public Boolean checkStaleState;
    public boolean usePlayRequestedState;
    public boolean logMissedPlay;
    public Boolean pausePreviousPlayer;
    public int playerRegistrySize;
    public boolean logSessionInfo;
    public boolean compareParamsFields;
    public boolean enableLiveDebug;
    public boolean prepareSurfaceEarly;
    public boolean disableEarlySurface;
    public boolean postBoundEvent;
    public boolean skipMutedAtStart;
    public boolean trackBindSkips;
    public Boolean keepInitialParams;

    public VideoConfig2(InjectorLike injector) {
        this.injection = new ScopeSnapshot(1, injector);
    }

    /** Whether a delayed seek's target time is announced before the seek runs. */
    public boolean isPreSeekToApiEnabled() {
        return ((VideoFeatureFlags2) ServiceLocator.get(33084, this.injection)).isLiveEnabled();
    }
}
