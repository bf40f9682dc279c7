/*
 * Handles a click on the watch-and-more video controls. It can pause playback as a user action,
 * leaves watch-and-more when the plugin's dismiss callback is in one of three visibility states,
 * and, when tracing is on, records a perf marker keyed by the video id before ending the trace.
 * The three steps are independent, so a missing controller or callback skips only its own step.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.google.common.collect.ImmutableMap;

public final class ControlsClickListener implements View.OnClickListener {
    public final boolean pauseOnClick;
    public final WatchAndMoreVideoControlsPlugin plugin;

    public ControlsClickListener(WatchAndMoreVideoControlsPlugin watchAndMoreVideoControlsPlugin, boolean z) {
        this.plugin = watchAndMoreVideoControlsPlugin;
        this.pauseOnClick = z;
    }

    @Override
    public final void onClick(View view) {
        // With no playback controller set, nothing is paused, even when pauseOnClick is true.
        VideoPlayer2 videoPlayer2 = ((RichVideoPlayerPlugin) this.plugin).playbackController;
        if (videoPlayer2 != null && this.pauseOnClick) {
            videoPlayer2.pause(PlayReason.BY_USER);
        }
        ControllerTypePair controllerTypePair = this.plugin.dismissVideoCallback;
        if (controllerTypePair != null) {
            Integer num = controllerTypePair.type;
            // Only HIDDEN, TRANSITIONING or AD_BREAK cause the exit. Any other type, or a null
            // callback, leaves watch-and-more open.
            if (num == VisibilityState2.HIDDEN || num == VisibilityState2.TRANSITIONING || num == VisibilityState2.AD_BREAK) {
                WatchAndMoreRootView.exitWatchAndMore(controllerTypePair.controller);
            }
        }
        WatchAndMoreVideoControlsPlugin watchAndMoreVideoControlsPlugin = this.plugin;
        VideoPerfLogger videoPerfLogger = watchAndMoreVideoControlsPlugin.videoPerfLogger;
        String str = watchAndMoreVideoControlsPlugin.videoPlayerParams.videoId;
        if (VideoPerfLogger.isTracingEnabled() && str != null) {
            // The video id's hash code is the marker instance key, so the start, annotation and
            // end below all address one marker. Start and end run back to back in this call, and
            // the same short code is passed to markerEnd and endTrace.
            int hashCode = str.hashCode();
            videoPerfLogger.mQuickPerformanceLogger.markerStart(1900567, hashCode);
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("video_id", str);
            VideoPerfLogger.annotateMarker(videoPerfLogger, 1900567, hashCode, builder.build());
            videoPerfLogger.mQuickPerformanceLogger.markerEnd(1900567, hashCode, (short) 247);
            VideoPerfLogger.endTrace(videoPerfLogger, (short) 247);
        }
    }
}
