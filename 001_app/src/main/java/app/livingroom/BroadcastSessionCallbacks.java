/*
 * Turns streaming-client session callbacks into listener notifications and analytics events for
 * one LiveBroadcaster. Initialization does the most work: it tags analytics with the stream and
 * request ids, applies the aspect ratio, starts audio capture unless disabled, starts the client
 * and hands the render surface to the listener. Pause and stop both reach the listener as
 * onStreamingStopped, told apart by its flag, while start and resume both map to
 * onStreamingStarted. Errors go to the listener first and are then logged with a JSON payload.
 */
package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.google.common.base.Preconditions;

import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastSessionCallbacks implements LiveStreamingClient.LiveStreamingSessionCallbacks {
    public final LiveBroadcaster broadcaster;

    public BroadcastSessionCallbacks(LiveBroadcaster liveBroadcaster) {
        this.broadcaster = liveBroadcaster;
    }

    @Override
    public final void onInitialized() {
        // If the broadcaster no longer holds a client (stopBroadcast sets it to null),
        // initialization only logs and returns, and starts nothing.
        if (this.broadcaster.mLiveStreamingClient == null) {
            Logger2.info(LiveBroadcaster.TAG, "Live streaming client is not available");
            return;
        }
        StreamingConfig streamingConfig = this.broadcaster.dependencies.broadcastConfig;
        Preconditions.checkNotNull(streamingConfig);
        this.broadcaster.broadcastListener.onBroadcastCreated(streamingConfig);
        BroadcastAnalyticsLogger broadcastAnalyticsLogger = this.broadcaster.analytics;
        String streamId = streamingConfig.streamId;
        String requestId = streamingConfig.requestId;
        // The ids are set before logEvent below, so this event and any logged from here on see
        // them.
        broadcastAnalyticsLogger.streamId = streamId;
        broadcastAnalyticsLogger.requestId = requestId;
        this.broadcaster.analytics.logEvent(StringConstants2.$const$string(41), null);
        this.broadcaster.mLiveStreamingClient.updateAspectRatio(this.broadcaster.aspectRatio);
        LiveBroadcaster liveBroadcaster = this.broadcaster;
        Preconditions.checkNotNull(liveBroadcaster.mLiveStreamingClient);
        // Audio capture starts before the client, so recording is already running when streaming
        // begins; with audio disabled only video is fed.
        if (!liveBroadcaster.isDisableAudio) {
            liveBroadcaster.audioRecorder.startAudioRecording();
        }
        liveBroadcaster.mLiveStreamingClient.start();
        liveBroadcaster.broadcastListener.onSurfaceStateChanged(liveBroadcaster.renderer.surfaceHolder, liveBroadcaster.maxBirate);
    }

    @Override
    public final void onStarted() {
        this.broadcaster.broadcastListener.onStreamingStarted();
        this.broadcaster.analytics.logEvent("started", null);
    }

    @Override
    public final void onStopped() {
        this.broadcaster.broadcastListener.onStreamingStopped(false);
        this.broadcaster.analytics.logEvent("stopped", null);
    }

    @Override
    public final void onReleased() {
        this.broadcaster.analytics.logEvent("released", null);
    }

    @Override
    public final void onPaused() {
        // true marks a pause rather than a final stop; onStopped passes false for the same
        // listener call.
        this.broadcaster.broadcastListener.onStreamingStopped(true);
        this.broadcaster.analytics.logEvent("paused", null);
    }

    @Override
    public final void onResumed() {
        this.broadcaster.broadcastListener.onStreamingStarted();
        this.broadcaster.analytics.logEvent("resumed", null);
    }

    @Override
    public final void onError(int errorCode, String description, String cause, String stackTrace, String errorDetail) {
        Logger2.warnFormat(LiveBroadcaster.TAG, "Failed to stream %s", new Object[]{errorDetail});
        this.broadcaster.broadcastListener.onStreamingFailed(BroadcastErrorType.STREAM_FAILED, new Throwable(description), null);
        HashMap hashMap = new HashMap();
        hashMap.put("error_code", String.valueOf(errorCode));
        hashMap.put("error_description", errorDetail);
        hashMap.put("what", cause);
        hashMap.put("trace", stackTrace);
        this.broadcaster.analytics.logEvent("error", new JSONObject(hashMap).toString());
        // The structured broadcast-error event is logged only while a client is still held, but
        // the plain error event above is always logged.
        if (this.broadcaster.mLiveStreamingClient != null) {
            this.broadcaster.analytics.logEvent(AnalyticsEventType.BROADCAST_ERROR.mName, AnalyticsEventType.BROADCAST_FAILURE.mName, ConstantStrings.$const$string(406), hashMap);
        }
    }
}
