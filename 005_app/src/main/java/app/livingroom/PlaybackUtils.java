/*
 * Static playback helpers. One picks the start-up buffer in milliseconds, from explicit buffer
 * settings or else from live-latency settings. The other tells whether a Uri names a local file or
 * content resource.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.video.heroplayer.ipc.DynamicPlayerSettings;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

public final class PlaybackUtils {
    public static int getMinBufferMs(PlaybackBufferSettings playbackBufferSettings, HeroPlayerSetting heroPlayerSetting, DynamicPlayerSettings dynamicPlayerSettings, VideoPlayContextualSetting videoPlayContextualSetting, VideoSource videoSource) {
        // Explicit buffer settings take priority over every latency source.
        if (playbackBufferSettings != null) {
            return playbackBufferSettings.mMinBufferToStartPlaybackMs;
        }
        long latencyMs = (long) heroPlayerSetting.liveDashEdgeLatencyMs;
        // A contextual override is used only when contextual prefetch is on and the override flag
        // is set; otherwise dynamic settings win if present, and otherwise the global edge latency
        // stays.
        if (heroPlayerSetting.useLivePrefetchContextual && videoPlayContextualSetting != null && videoPlayContextualSetting.liveLatencyOverridden) {
            latencyMs = (long) videoPlayContextualSetting.liveLatencyMs;
        } else if (dynamicPlayerSettings != null) {
            latencyMs = (long) dynamicPlayerSettings.liveLatencyMs;
        }
        if (videoSource != null) {
            long sourceLatencyMs = videoSource.minLiveLatencyMs;
            // Only a positive per-source value acts as a lower bound
            if (sourceLatencyMs > 0) {
                // Example: with a chosen latency of 2000 and a source minimum of 3000, the result
                // is 3000; a source minimum of 0 leaves 2000.
                latencyMs = Math.max(sourceLatencyMs, latencyMs);
            }
        }
        return (int) latencyMs;
    }

    public static boolean isLocalOrContentUri(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return false;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme, such as a bare path, counts as local, while any scheme other than
        // exactly file or content gives false, so FILE also gives false.
        if (TextUtils.isEmpty(scheme)) {
            return true;
        }
        return "file".equals(scheme) || "content".equals(scheme);
    }
}
