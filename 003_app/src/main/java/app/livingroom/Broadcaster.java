package app.livingroom;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;

/**
 * One game broadcast sent through a live streaming client. The client's session callbacks move it
 * between started, paused and stopped, so isBroadcasting is true only while the client reports
 * that it streams; an error ends the broadcast.
 */
public final class Broadcaster implements LiveStreamingClient.LiveStreamingSessionCallbacks {
    public final LiveStreamingClient client;
    private boolean started;
    private boolean paused;
    public int framesDrawn;
    public String lastError;

    public Broadcaster(LiveStreamingClient client) {
        this.client = client;
        client.setSessionCallbacks(this);
    }

    public final boolean isBroadcasting() {
        return this.started && !this.paused;
    }

    public final boolean isPaused() {
        return this.started && this.paused;
    }

    public final void start() {
        this.lastError = null;
        this.client.start();
    }

    public final void pause() {
        this.client.pause(true);
    }

    public final void resume() {
        this.client.resume();
    }

    public final void stop() {
        this.client.stop(true);
    }

    /** Counts the frames the game drew while the broadcast ran. */
    public final void onFrameAvailable() {
        if (isBroadcasting()) {
            this.framesDrawn++;
        }
    }

    @Override
    public final void onInitialized() {
        this.framesDrawn = 0;
    }

    @Override
    public final void onStarted() {
        this.started = true;
        this.paused = false;
    }

    @Override
    public final void onStopped() {
        this.started = false;
        this.paused = false;
    }

    @Override
    public final void onReleased() {
        this.started = false;
        this.paused = false;
    }

    @Override
    public final void onPaused() {
        this.paused = true;
    }

    @Override
    public final void onResumed() {
        this.paused = false;
    }

    @Override
    public final void onError(int errorCode, String description, String cause, String stackTrace, String errorDetail) {
        this.started = false;
        this.paused = false;
        this.lastError = description;
    }
}
