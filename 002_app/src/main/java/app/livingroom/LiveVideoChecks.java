package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Service 25153: checks on live and previously-live videos, gated by the mobile config.
 */
public final class LiveVideoChecks {
    public final MobileConfig config;

    public LiveVideoChecks(InjectorLike injector) {
        this.config = MobileConfigProvider.getInstance(injector);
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
}
