/*
 * Singleton helper that reads the player parameters from a displayed video's rich player. When the
 * rich parameters are missing, it returns null and files a soft error report first only if the
 * flag is set. Otherwise it returns the videoPlayerParams field of the rich parameters, which
 * callers must still check for null.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import javax.inject.Singleton;

@Singleton
public final class VideoPlayerParamsHelper {
    public ScopeSnapshot injector;
    public static volatile VideoPlayerParamsHelper instance;

    public VideoPlayerParamsHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(4, injectorContext);
    }

    public static VideoPlayerParams getVideoPlayerParams(VideoPlayerParamsHelper videoPlayerParamsHelper, VideoOnDisplayListener videoOnDisplayListener, boolean z) {
        RichVideoPlayerParams richVideoPlayerParams = videoOnDisplayListener.getRichVideoPlayer().getRichVideoPlayerParams();
        if (richVideoPlayerParams == null) {
            if (z) {
                ((ErrorReporter) ServiceLocator.get(2, 16967, videoPlayerParamsHelper.injector)).softReport("ChannelFeedVideoAttachmentViewLoggingHelper", "RichVideoPlayerParams was null when trying to log video events");
            }
            return null;
        }
        return richVideoPlayerParams.videoPlayerParams;
    }
}
