package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoSource;

/**
 * Makes the contextual setting a play request carries: a live low-latency source asks for its own
 * minimum live latency; any other source leaves the player's defaults.
 */
public class ContextualSettingFactory {
    public ContextualSettingFactory(InjectorLike injector) {
    }

    public final VideoPlayContextualSetting create(VideoSourceContext context) {
        VideoSource source = context == null ? null : context.videoSource;
        if (source != null && source.isLive() && source.isLowLatency && source.minLiveLatencyMs > 0) {
            return new VideoPlayContextualSetting((int) source.minLiveLatencyMs);
        }
        return new VideoPlayContextualSetting();
    }
}
