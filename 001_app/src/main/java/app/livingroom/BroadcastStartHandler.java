/*
 * Receives the result of the setup task that startBroadcast submits to the background executor,
 * and turns it into a live streaming client. On success it stops any existing client and builds a
 * new one around the returned config. The new client gets the broadcaster's renderer as its only
 * video track, its audio recorder, logging extras and transport callbacks. Session callbacks are
 * delivered on the main handler, and the client is stored on the broadcaster. On failure it
 * reports CREATE_FAILED to the listener and logs init_failed.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.client.livestreaming.livetrace.LiveTraceServiceProviderHolder;
import com.facebook.mediastreaming.client.livestreaming.tslog.LiveStreamingTsLogServiceProviderHolder;
import com.facebook.mediastreaming.opt.sessionlog.SessionLogger;
import com.facebook.mediastreaming.opt.xanalytics.XAnalyticsEventLogWriterProviderHolder;

public final class BroadcastStartHandler implements ResultCallback6 {
    public final LiveBroadcaster owner;

    public BroadcastStartHandler(LiveBroadcaster liveBroadcaster) {
        this.owner = liveBroadcaster;
    }

    public final void onSuccess(Object result) {
        LiveStreamingConfig config = (LiveStreamingConfig) result;
        LiveStreamingClient client = this.owner.mLiveStreamingClient;
        if (client != null) {
            // A previous client is stopped before being replaced, so an older session is not left
            // running once its reference is overwritten.
            client.stop(true);
        }
        LiveBroadcaster broadcaster = this.owner;
        Context context = (Context) ServiceLocator.get(41359, broadcaster.lazyServices);
        EventLogWriterFactory logWriterFactory = (EventLogWriterFactory) ServiceLocator.get(27560, broadcaster.lazyServices);
        LiveClientBuilder liveClientBuilder = new LiveClientBuilder(config, new BroadcastSessionCallbacks(broadcaster), broadcaster.mainHandler);
        // createClient requires exactly one video track and at least one audio track; these two
        // adds meet both of its checks.
        liveClientBuilder.videoTracks.add(broadcaster.renderer);
        liveClientBuilder.audioTracks.add(broadcaster.audioRecorder);
        liveClientBuilder.extras.add(new LiveStreamingTsLogServiceProviderHolder());
        liveClientBuilder.extras.add(new LiveTraceServiceProviderHolder());
        liveClientBuilder.extras.add(new SessionLogger(null));
        liveClientBuilder.extras.add(new XAnalyticsEventLogWriterProviderHolder(logWriterFactory.getXAnalyticsHolder()));
        liveClientBuilder.transportCallbacks = broadcaster.transportCallbacks;
        // The true flag lets the builder fall back to the shared video encoder factory when none
        // was set.
        broadcaster.mLiveStreamingClient = liveClientBuilder.createClient(context, true);
        this.owner.analytics.logEvent(AnalyticsEventType.BROADCAST_START.mName, AnalyticsEventType.BROADCAST_INIT.mName, "", null);
    }

    public final void onFailure(Throwable throwable) {
        Logger2.error(LiveBroadcaster.TAG, "Failed to create broadcast", throwable);
        this.owner.broadcastListener.onStreamingFailed(BroadcastErrorType.CREATE_FAILED, throwable, null);
        this.owner.analytics.logEvent("init_failed", null);
    }
}
