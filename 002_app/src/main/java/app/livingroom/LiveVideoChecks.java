package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Service 25153: checks on live and previously-live videos, gated by the mobile config.
 */
public final class LiveVideoChecks extends ComposerThemeConfig implements QueueSourceFormatter {
    /** The gates of the live banner, the comment drawer and the drawer drawn over the video. */
    private static final long BANNER_GATE = 284580240000001L;
    private static final long COMMENT_DRAWER_GATE = 284580240000002L;
    private static final long DRAWER_OVERLAY_GATE = 284580240000003L;
    public final MobileConfig config;

    public LiveVideoChecks(InjectorLike injector) {
        this.config = MobileConfigProvider.getInstance(injector);
        this.mobileConfig = this.config;
    }

    /**
     * A broadcast whose live stream has ended: it plays as a recording.
     */
    public final boolean isPreviouslyLive(RichVideoPlayerParams params) {
        VideoPlayerParams video = params == null ? null : params.getVideoParams();
        return video != null && video.isBroadcast && !video.isLiveNow;
    }

    /**
     * isPreviouslyLive, and the options' gate is on (no gate given: on).
     */
    public static boolean checkPreviouslyLive(LiveVideoChecks checks, RichVideoPlayerParams params, LiveVideoOptions options) {
        if (!checks.isPreviouslyLive(params)) {
            return false;
        }
        return options == null || options.configKey == 0L || checks.config == null || checks.config.getBoolean(options.configKey);
    }

    /**
     * A video watched in a living room (it carries the "LivingRoomKey" extra).
     */
    public final boolean isEligible(RichVideoPlayerParams params) {
        return params != null && params.getExtra("LivingRoomKey") != null;
    }

    /** The title of the story the video comes from; null without a context or a title. */
    @Override
    public final String format(LiveCommentContext context) {
        return context == null ? null : context.getTitle();
    }

    /** A live story watched in a living room. */
    public final boolean isEligible(LiveCommentContext context) {
        return context != null && context.isLivingRoom();
    }

    /**
     * A living-room video that is a broadcast, live or previously live: its comments stream.
     */
    public final boolean isVisible(RichVideoPlayerParams params) {
        VideoPlayerParams video = params == null ? null : params.getVideoParams();
        return isEligible(params) && video != null && video.isBroadcast;
    }

    /**
     * Hidden unless the video is eligible and the options' gates (the second one when given) are on.
     */
    public static boolean shouldHide(LiveVideoChecks checks, RichVideoPlayerParams params, LiveVideoOptions options) {
        if (!checks.isEligible(params)) {
            return true;
        }
        if (options == null || checks.config == null) {
            return false;
        }
        return (options.configKey != 0L && !checks.config.getBoolean(options.configKey))
                || (options.secondaryFlagId != 0L && !checks.config.getBoolean(options.secondaryFlagId));
    }

    private boolean gateOn(long key) {
        return this.config == null || this.config.getBoolean(key);
    }

    /** The options' gate for a video with a comment context (no gate given: on). */
    public static boolean resolve(LiveVideoChecks checks, LiveCommentContext context, LiveVideoOptions options) {
        return context != null && (options == null || options.configKey == 0L || checks.gateOn(options.configKey));
    }

    /** The options' gate, for a video with a comment context. */
    public static boolean isEnabledFor(LiveVideoChecks checks, LiveCommentContext context, LiveVideoOptions options) {
        return resolve(checks, context, options);
    }

    /** A living room's video that is no longer live can replay its comments as tokens. */
    public static boolean isTokenReplayEligible(LiveVideoChecks checks, LiveCommentContext context) {
        return context != null && context.livingRoomInfo != null && !context.isLiveNow();
    }

    public final boolean isBannerVisible(LiveCommentContext context) {
        return context != null && context.isLiveNow() && gateOn(BANNER_GATE);
    }

    /** The drawer handle is hidden until the video's comment data has come. */
    public final boolean isDrawerHandleHidden(LiveCommentContext context) {
        return context == null || !context.hasData();
    }

    public final boolean isCommentsReady(LiveCommentContext context) {
        return context != null && context.hasData();
    }

    public final boolean isDrawerOverlayEnabled(LiveCommentContext context) {
        return context != null && gateOn(DRAWER_OVERLAY_GATE);
    }

    public final boolean isCommentDrawerEnabled(LiveCommentContext context) {
        return context != null && context.hasStory() && gateOn(COMMENT_DRAWER_GATE);
    }

    /** A story's video outside a living room shows its privacy. */
    public final boolean showsPrivacyIcon(LiveCommentContext context) {
        return context != null && context.hasStory() && !context.isLivingRoom();
    }
}
