/*
 * Replaces the session callbacks held by a delegate when run, so the swap can be queued as a task
 * instead of done in place; whatever value the task holds, null included, is stored as is.
 */
package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;

public final class SessionCallbacksSetTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.client.livestreaming.LiveStreamingClientImpl$LiveStreamingSessionCallbacksDelegate$8";
    public final LiveStreamingClient.LiveStreamingSessionCallbacks callbacks;
    public final SessionCallbacksDelegate delegate;

    public SessionCallbacksSetTask(SessionCallbacksDelegate delegate, LiveStreamingClient.LiveStreamingSessionCallbacks liveStreamingSessionCallbacks) {
        this.delegate = delegate;
        this.callbacks = liveStreamingSessionCallbacks;
    }

    @Override
    public final void run() {
        this.delegate.callbacks = this.callbacks;
    }
}
