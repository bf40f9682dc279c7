package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.lang.ref.WeakReference;

/**
 * Keeps the one social plugin request of a player's current video, so a new video or an error
 * drops the request of the one before.
 */
public final class SocialPluginManager {
    public final InjectorLike context;
    public final SubscriptionCallbacks callbacks;
    public VideoPlayerParams params;
    public WeakReference<GrootPlayer> playerRef;
    public SocialPluginRequest request;

    public SocialPluginManager(InjectorLike context, SubscriptionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public static void clearRequest(SocialPluginManager manager) {
        SocialPluginRequest request = manager.request;
        if (request != null) {
            request.cancel();
        }
        manager.request = null;
        manager.params = null;
        manager.playerRef = null;
    }
}
