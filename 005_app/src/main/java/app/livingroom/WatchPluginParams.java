/*
 * A plain value holder: the constructor copies each argument into the final field of the same
 * name. Nothing is checked or derived, so a null argument stays null.
 */
package app.livingroom;

/** What a watch plugin is built from: the story, the player's state and environment, its origin and the subtitle it shows. */
public final class WatchPluginParams {
    public final FeedProps storyProps;
    public final PersistentState persistentState;
    public final FeedEnvironment environment;
    /**
     * storyInfo, playbackOptions, title, listType, trackingData, logContext and extras have no
     * static type, so each reader must cast them to what it expects.
     */
    public final Object storyInfo;
    public final PlaybackEligibilityChecker autoplayStateManager;
    public final Object playbackOptions;
    /**
     * The origin is kept as given, for readers that log or branch on where the player is shown.
     */
    public final PlayerOrigin playerOrigin;
    public final String subtitle;
    public final Object title;
    public final Object listType;
    public final Object trackingData;
    public final Object logContext;
    public final Object extras;

    public WatchPluginParams(FeedProps storyProps, PersistentState persistentState, FeedEnvironment environment, Object storyInfo,
            PlaybackEligibilityChecker autoplayStateManager, Object playbackOptions, PlayerOrigin playerOrigin, String subtitle, Object title,
            Object listType, Object trackingData, Object logContext, Object extras) {
        this.storyProps = storyProps;
        this.persistentState = persistentState;
        this.environment = environment;
        this.storyInfo = storyInfo;
        this.autoplayStateManager = autoplayStateManager;
        this.playbackOptions = playbackOptions;
        this.playerOrigin = playerOrigin;
        this.subtitle = subtitle;
        this.title = title;
        this.listType = listType;
        this.trackingData = trackingData;
        this.logContext = logContext;
        this.extras = extras;
    }
}
