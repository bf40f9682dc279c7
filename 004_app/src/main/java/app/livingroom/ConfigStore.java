package app.livingroom;

/**
 * The mobile config store as the feed and video code reads it: the application's one store,
 * reached from any injector.
 */
public interface ConfigStore extends ConfigReader {
    static ConfigStore getInstance(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }

    static ConfigStore get(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A gate read for the given caller slot; the slot only tells the callers apart. */
    static boolean getBoolean(ConfigStore store, int slot, long key) {
        return store.getBoolean(key);
    }

    default String readString(long key) {
        return getString(key);
    }

    // Placeholder ids of the video ads poll's own: off until the store holds them.
    long VIDEO_ADS_POLL_FULL_SCREEN = 25700101L;
    long VIDEO_ADS_POLL_WATCH_BROWSE = 25700102L;
    long VIDEO_ADS_POLL_WATCH_AND_MORE = 25700103L;
    long VIDEO_ADS_POLL_PLUGIN = 25700104L;

    /** Whether the full screen player shows the poll of the params' video ad. */
    default boolean isFullScreenEnabled(RichVideoPlayerParams params) {
        return PollStickerConfig.getAdModel(params) != null && getBoolean(VIDEO_ADS_POLL_FULL_SCREEN);
    }

    /** Whether the watch-and-browse player shows the poll of the params' video ad. */
    default boolean isWatchBrowseEnabled(RichVideoPlayerParams params) {
        return PollStickerConfig.getAdModel(params) != null && getBoolean(VIDEO_ADS_POLL_WATCH_BROWSE);
    }

    /** Whether the full screen player shows a poll for the params' video ad. */
    default boolean shouldShowPoll(RichVideoPlayerParams params) {
        return isFullScreenEnabled(params);
    }

    /** Whether the watch-and-more players show the poll of the params' video ad. */
    default boolean shouldShowWatchAndMorePoll(RichVideoPlayerParams params) {
        return PollStickerConfig.getAdModel(params) != null && getBoolean(VIDEO_ADS_POLL_WATCH_AND_MORE);
    }

    default boolean isPollEnabled(RichVideoPlayerParams params) {
        return shouldShowWatchAndMorePoll(params);
    }

    /** Whether a poll shows as the video ads poll plugin rather than as the poll sticker. */
    default boolean useVideoAdsPoll() {
        return getBoolean(VIDEO_ADS_POLL_PLUGIN);
    }
}
