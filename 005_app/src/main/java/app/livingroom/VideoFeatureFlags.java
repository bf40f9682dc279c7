package app.livingroom;

/**
 * The switches of the video player's features. Each starts off; the callers that know a switch's
 * config key read it from the store into its field, and the Boolean ones stay null until read.
 */
public class VideoFeatureFlags {
    private static volatile VideoFeatureFlags instance;

    public final InjectorLike injector;
    public final InjectorLike mInjector;
    public final InjectorLike context;
    public final InjectorLike serviceScope;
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
    public Boolean cachedValue;
    public boolean checkCoverImageAutoplay;
    public boolean compareOnUpdate;
    public boolean coverImageShowOnEventEnabled;
    public boolean coverImageShownLoggingEnabled;
    public boolean deferSurfaceUpdates;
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
    public int unmountReleaseMode;
    public boolean useAutoplayStatePlugin;
    public boolean useFallbackUri;
    public boolean validationEnabled;
    public boolean validationParamA;
    public boolean validationParamB;
    public boolean validationParamC;
    public boolean viewabilityEnabled;
    public boolean volumeEnabled;

    public VideoFeatureFlags(InjectorLike injector) {
        this.injector = injector;
        this.mInjector = injector;
        this.context = injector;
        this.serviceScope = injector;
    }

    public static VideoFeatureFlags create(InjectorContext injectorContext) {
        return getInstance(injectorContext);
    }

    public static VideoFeatureFlags getInstance(InjectorLike injector) {
        if (instance == null) {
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
        return this.videoSizeOption;
    }
}
