/*
 * Maps streaming-client session callbacks for one StreamSession onto its elapsed-time tracker and
 * its controller's analytics. Start and resume begin timing unless it is already running, while
 * stop and pause add the running span to the total and halt it, so paused time is not counted.
 * Every lifecycle callback logs a status JSON built by the controller. Errors are logged and
 * reported only while the transport has not terminated and a client exists.
 */
package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.video.common.livestreaming.LiveStreamingError;

public final class StreamerSessionEvents implements LiveStreamingClient.LiveStreamingSessionCallbacks {
    public final StreamSession streamer;

    public StreamerSessionEvents(StreamSession streamer) {
        this.streamer = streamer;
    }

    @Override
    public final void onInitialized() {
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent(StringConstants2.$const$string(41), LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onStarted() {
        ElapsedTimeTracker tracker = this.streamer.mediaSession;
        // The guard keeps a repeated start from moving resumedAtMs forward and losing time already
        // run: with a start at 1000 ms, a second start at 3000 ms is ignored, so a stop at 5000 ms
        // adds 4000 ms.
        if (!tracker.running) {
            tracker.running = true;
            tracker.resumedAtMs = tracker.clock.now();
        }
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent("started", LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onStopped() {
        // Adds now minus resumedAtMs when the tracker is running: a stop at 2500 ms after a start
        // at 1000 ms adds 1500 ms, and a second stop adds nothing.
        this.streamer.mediaSession.accumulateElapsed();
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent("stopped", LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onReleased() {
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent("finished", LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onPaused() {
        this.streamer.mediaSession.accumulateElapsed();
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent("paused", LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onResumed() {
        ElapsedTimeTracker tracker = this.streamer.mediaSession;
        if (!tracker.running) {
            tracker.running = true;
            tracker.resumedAtMs = tracker.clock.now();
        }
        LiveStreamController2 owner = this.streamer.listeners.owner;
        owner.analyticsLogger.logEvent("resumed", LiveStreamController2.buildStatusJson(owner, null));
    }

    @Override
    public final void onError(int error, String description, String cause, String stackTrace, String errorDetail) {
        if (!this.streamer.transportTerminated) {
            LiveStreamingError streamingError = new LiveStreamingError(error, "StreamingSdkLiveStreamer", cause, description, errorDetail, false, false, false);
            // Errors that arrive before a client exists, or after the transport terminated, are
            // discarded entirely, with no log.
            if (this.streamer.liveClient != null) {
                SessionEventHolder holder = this.streamer.listeners;
                LiveStreamController2 owner = holder.owner;
                owner.analyticsLogger.logEvent("error", LiveStreamController2.buildStatusJson(owner, streamingError));
                ((DelegatingStreamer) holder.owner).reportError(streamingError);
            }
        }
    }
}
