/*
 * A process-wide holder of video feature switches, made once through a double-checked singleton on
 * the application injector. Most of its state is public fields that start false, 0 or null and are
 * written by callers. The private fields are read only through the accessor methods at the end.
 * The four injector fields all hold the one injector given to the constructor.
 */
package app.livingroom;

/**
 * The switches of the video player's features. Each starts off; the callers that know a switch's
 * config key read it from the store into its field, and the Boolean ones stay null until read.
 */
public class VideoFeatureFlags {
    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object rather than a partly set one.
     */
    private static volatile VideoFeatureFlags instance;

    public final InjectorLike injector;
    public final InjectorLike mInjector;
    public final InjectorLike context;
    public final InjectorLike serviceScope;
    /**
     * Private switches, reachable from outside only through isEnabled, isPositionCacheEnabled,
     * isDeferredAttachEnabled, shouldSkipInline and sizeOption.
     */
    private boolean componentDriven;
    private boolean positionCacheEnabled;
    private boolean deferredAttachEnabled;
    private boolean skipInline;
    private int videoSizeOption;
    public boolean adjustStoriesSize;
    public boolean allowCoverImageWhilePlaying;
    public boolean autoplayEnabled;
    public boolean autoplayNextEnabled;
    public boolean bindPlayerHost;
    /**
     * The Boolean fields use null to mean "not read yet". The boolean ones cannot tell unread from
     * off, so they are simply false until written.
     */
    public Boolean cachedValue;
    public boolean checkCoverImageAutoplay;
    public boolean compareOnUpdate;
    public boolean coverImageShowOnEventEnabled;
    public boolean coverImageShownLoggingEnabled;
    public boolean deferSurfaceUpdates;
    /**
     * Kept as a long. Nothing in this class reads it or checks its range.
     */
    public long delayedLogDelayMs;
    public boolean delayedLogEnabled;
    public boolean disabled;
    public boolean enableCoverImageTracking;
    public boolean fbStoriesSurfaceCheck;
    public boolean grootRenderingEnabled;
    public boolean hideCoverImageOnPlay;
    public boolean inlineEnabled;
    public boolean inlinePluginsEnabled;
    public boolean inlineSubtitlesEnabled;
    public boolean isAutoPlayFallbackEnabled;
    public boolean isCoverImageComponentEnabled;
    public boolean isCoverImageHidingEnabled;
    public boolean isCoverImageLoadListenerEnabled;
    public boolean isCoverImageStatsEnabled;
    public boolean isDisplayEventEnabled;
    public boolean isGrootDisplayEventEnabled;
    /** Read from its gate on first use, then kept. */
    public Boolean isLivingRoomCoverImageEnabled;
    public boolean logWatchAndGoExit;
    public boolean watchAndGoEndMarkerEnabled;
    public boolean loggingEnabled;
    public boolean measureVideoSize;
    public boolean networkEnabled;
    public boolean playAfterTransition;
    public boolean releaseOnUnmount;
    public boolean resetCacheOnExit;
    public boolean resetOnStop;
    public boolean scaleInfoEnabled;
    public boolean seekOnPlayEnabled;
    public boolean showMarkEnabled;
    /** Read from its gate on first use, then kept. */
    public Boolean skipCoverImageForAutoplay;
    public boolean skipStoriesSeek;
    public boolean stateSyncEnabled;
    public Boolean storiesErrorFlag;
    public boolean surfaceDelayed;
    public boolean surfaceReattach;
    public boolean tagOriginalTextureView;
    public boolean trackCoverImageVisibility;
    public boolean trackTransitions;
    /**
     * An int mode rather than a switch. It starts at 0 like every other unset number here.
     */
    public int unmountReleaseMode;
    public boolean useAutoplayStatePlugin;
    /** Gates of the rich video player component's Groot decision; off until set, the Boolean ones read once from the config. */
    public boolean addExtraPluginPack;
    public boolean checkSessionReleased;
    public boolean alwaysInitPlugins;
    public Boolean broadcastLayoutEnabled;
    public boolean captionsEnabled;
    public boolean channelGrootEnabled;
    public boolean channelStartOffsetEnabled;
    public boolean channelUpstreamEnabled;
    public boolean createDisplayedInfoIfMissing;
    public boolean cvcPluginEnabled;
    public boolean eventBusEnabled;
    public boolean fillAvailableSpace;
    public Boolean friendTimelineEnabled;
    public boolean grootForStoriesEnabled;
    public boolean grootOverlayPluginsEnabled;
    public boolean groupAdBreaksEnabled;
    public Boolean groupEnabled;
    public Boolean groupLayoutEnabled;
    public boolean inlinePluginsDisabled;
    public boolean interfacesPreviewDisabled;
    public Boolean liveLayoutEnabled;
    public boolean logEligibilityFailures;
    public boolean logValidation;
    public boolean markViewDisabled;
    public boolean matureContentDisabled;
    public boolean measureCoverImage;
    public boolean nfDefaultPluginSelectorAllowed;
    public boolean overlayConfigEnabled;
    public boolean pageAdBreaksEnabled;
    public boolean pageTimelineEnabled;
    public boolean passEventHandler;
    public boolean postValidationOnVisible;
    public boolean predictAdBreaksInNf;
    public boolean predictAdBreaksInWatch;
    public boolean requireAutoplayStateManager;
    public boolean requireDisplayedInfo;
    public Boolean selfTimelineEnabled;
    public boolean skipWarionPreview;
    public boolean skipWatchChecks;
    public boolean sottoCheckEnabled;
    public boolean sottoPluginEnabled;
    public boolean sponsoredClickHandlerEnabled;
    public boolean sponsoredNewsfeedEnabled;
    public boolean sponsoredPermalinkEnabled;
    public boolean sponsoredWatchAndBrowseEnabled;
    public boolean sponsoredWatchEnabled;
    public boolean storiesShowControlsEnabled;
    public boolean subtitleDisabled;
    public boolean timelineAdBreaksEnabled;
    public Boolean timelineEnabled;
    public Boolean timelineLayoutEnabled;
    public boolean trackVisibleVideos;
    public boolean triviaGamesEnabled;
    public boolean tvCastPluginsInChannelFeed;
    public boolean tvMonitorDisabled;
    public boolean useBackupPlugins;
    public boolean useCoverOnlyInWatch;
    public boolean useDefaultPlugins;
    public boolean useTextureView;
    public boolean validateWarionControls;
    public boolean videoHomeInlineEnabled;
    public Boolean videoHomePreviewEnabled;
    public boolean warionCaptionsHidden;
    public boolean warionControlsEnabled;
    public boolean warionForceRvp;
    public Boolean warionLiveEnabled;
    public Boolean warionWasLiveEnabled;
    public Boolean watchCoverWhenCannotAutoplay;
    public Boolean watchCoverWhenNotAutoplay;
    public boolean watchLayoutEnabled;
    public boolean watchTopicsEnabled;
    public boolean useFallbackUri;
    public boolean validationEnabled;
    public boolean validationParamA;
    public boolean validationParamB;
    public boolean validationParamC;
    public boolean viewabilityEnabled;
    public boolean volumeEnabled;

    /**
     * All four injector fields get the same object, so code may read any of them and reach the
     * same injector.
     */
    public VideoFeatureFlags(InjectorLike injector) {
        this.injector = injector;
        this.mInjector = injector;
        this.context = injector;
        this.serviceScope = injector;
    }

    /**
     * Delegates to getInstance, so it returns the shared instance rather than a new one. The
     * injector context is passed on as the injector.
     */
    public static VideoFeatureFlags create(InjectorContext injectorContext) {
        return getInstance(injectorContext);
    }

    /**
     * The first caller's application injector builds the instance. Any injector passed in later is
     * ignored once the instance exists.
     */
    public static VideoFeatureFlags getInstance(InjectorLike injector) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // making an instance and one overwriting the other.
            synchronized (VideoFeatureFlags.class) {
                if (instance == null) {
                    instance = new VideoFeatureFlags(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Whether players are driven through their component state rather than a controller. */
    public final boolean isEnabled() {
        return this.componentDriven;
    }

    /**
     * Plain reads of a non-volatile field: a value set on one thread is not promised to other
     * threads without outside synchronization.
     */
    public final boolean isPositionCacheEnabled() {
        return this.positionCacheEnabled;
    }

    public final boolean isDeferredAttachEnabled() {
        return this.deferredAttachEnabled;
    }

    public final boolean shouldSkipInline() {
        return this.skipInline;
    }

    /** How a video is sized in its box: 0 fits it, 1 crops it to fill. */
    public final int sizeOption() {
        // Returns whatever int is stored. With the field unset, the result is 0.
        return this.videoSizeOption;
    }
    /** Whether players may render through Groot at all. */
    public boolean isGrootEnabled() {
        // Reads the public grootRenderingEnabled field, so a caller that writes that field changes
        // this answer directly.
        return grootRenderingEnabled;
    }
}
