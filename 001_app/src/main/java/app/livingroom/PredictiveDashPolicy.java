package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

/** When a session may ask for dash segments ahead of the manifest (and treat a 504 as not yet there). */
public final class PredictiveDashPolicy {
    /** Only live dash plays, which have a manifest that says live, fetch ahead. */
    public static boolean shouldApply(VideoPlayRequest request, Manifest manifest) {
        return request != null && manifest != null && manifest.isLive && !manifest.isProgressive;
    }
}
