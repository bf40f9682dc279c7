/*
 * Carries what is needed to ask for one video's social plugin. cancel marks the request, removes
 * it from its requester's active set and tells the callbacks that the subscription stopped.
 */
package app.livingroom;

/** A request for the social plugin of one video, held by its manager until it is dropped. */
public final class SocialPluginRequest {
    public final SocialPluginRequester requester;
    public final String videoId;
    public final boolean isLiveNow;
    public final String liveLinearVideoChannelId;
    public final String livingRoomSessionId;
    public final SubscriptionCallbacks callbacks;
    public final boolean isPrefetch;
    public final SocialPluginManager manager;
    /**
     * This is volatile because cancel can run on another thread while the requester's executor
     * reads the flag in load, both before and after it adds the request.
     */
    public volatile boolean cancelled;

    public SocialPluginRequest(SocialPluginRequester requester, String videoId, boolean isLiveNow, String liveLinearVideoChannelId, String livingRoomSessionId, SubscriptionCallbacks callbacks, boolean isPrefetch, SocialPluginManager manager) {
        this.requester = requester;
        this.videoId = videoId;
        this.isLiveNow = isLiveNow;
        this.liveLinearVideoChannelId = liveLinearVideoChannelId;
        this.livingRoomSessionId = livingRoomSessionId;
        this.callbacks = callbacks;
        this.isPrefetch = isPrefetch;
        this.manager = manager;
    }

    public final void cancel() {
        // The flag is set before removal, so a concurrent load either skips the request or takes
        // it back out after adding it.
        cancelled = true;
        requester.cancel(this);
        // Callbacks may be null, and then only the requester is told.
        if (callbacks != null) {
            callbacks.onSubscriptionStop();
        }
    }
}
