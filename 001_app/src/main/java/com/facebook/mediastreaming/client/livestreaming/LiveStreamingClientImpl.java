// Stand-in for the native live streaming client: the device encoder and the streaming server are
// not here, so it keeps the config and callbacks it is given and reports every start as failed.
package com.facebook.mediastreaming.client.livestreaming;

import android.os.Handler;

import app.livingroom.DelegateSetTask;
import app.livingroom.SessionCallbacksDelegate;
import app.livingroom.TransportCallbacksDelegate;
import app.livingroom.VideoEncoderFactory;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.opt.source.video.AndroidVideoInput;
import com.facebook.mediastreaming.opt.transport.SSLFactoryHolder;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;

import java.util.List;

/**
 * A live streaming client whose session events reach the session callbacks on their handler and
 * whose transport events reach the transport callbacks on theirs (the session handler when none
 * is given). Without an encoder or server, start reports an error and the stream never runs.
 */
public final class LiveStreamingClientImpl implements LiveStreamingClient {
    /**
     * The error code start passes to onError; it is the only error code this class reports.
     */
    public static final int ERROR_STREAMING_UNAVAILABLE = 1;

    /**
     * Not final because updateConfig swaps in a new config, as a plain assignment with no check of
     * released, so it takes effect before, during and after a session.
     */
    public LiveStreamingConfig config;
    public final AndroidVideoInput videoInput;
    public final List audioInputs;
    public final SSLFactoryHolder sslFactoryHolder;
    public final List serviceProviderHolders;
    public final VideoEncoderFactory encoderFactory;
    private final SessionCallbacksDelegate sessionCallbacks;
    private final TransportCallbacksDelegate transportCallbacks;
    /**
     * These five start at 0 and false; aspectRatio and streamingMode keep whatever the last update
     * call set, while paused, videoPaused and released are driven by pause, resume and stop.
     */
    public float aspectRatio;
    public int streamingMode;
    public boolean paused;
    public boolean videoPaused;
    public boolean released;

    /**
     * The inputs, lists and factory are stored as given, without a copy, so later changes a caller
     * makes to either list show through here.
     */
    public LiveStreamingClientImpl(LiveStreamingConfig config, AndroidVideoInput videoInput, List audioInputs, LiveStreamingSessionCallbacks sessionCallbacks, Handler sessionCallbacksHandler, TransportCallbacks transportCallbacks, Handler transportCallbacksHandler, SSLFactoryHolder sslFactoryHolder, List serviceProviderHolders, VideoEncoderFactory encoderFactory) {
        this.config = config;
        this.videoInput = videoInput;
        this.audioInputs = audioInputs;
        this.sslFactoryHolder = sslFactoryHolder;
        this.serviceProviderHolders = serviceProviderHolders;
        this.encoderFactory = encoderFactory;
        this.sessionCallbacks = new SessionCallbacksDelegate(sessionCallbacks, sessionCallbacksHandler);
        this.transportCallbacks = new TransportCallbacksDelegate(transportCallbacks, transportCallbacksHandler != null ? transportCallbacksHandler : sessionCallbacksHandler);
        // onInitialized goes out from the constructor, before the caller can call start or swap
        // the callbacks.
        this.sessionCallbacks.onInitialized();
    }

    @Override
    public void start() {
        // After stop(true) every lifecycle call returns here without sending any callback.
        if (this.released) {
            return;
        }
        // No state changes, so each further start reports the same error again; the cause names
        // this class and the stack trace and detail are null.
        this.sessionCallbacks.onError(ERROR_STREAMING_UNAVAILABLE, "Live streaming is not available on this device", "LiveStreamingClientImpl", null, null);
    }

    @Override
    public void stop(boolean cleanup) {
        if (this.released) {
            return;
        }
        // Stopping ends a pause, so a later resume finds paused false and sends nothing; onStopped
        // is sent even when start never succeeded.
        this.paused = false;
        this.sessionCallbacks.onStopped();
        if (cleanup) {
            // Set before onReleased is sent; from here start, stop, pause and resume all return at
            // once, while the update and set calls still take effect.
            this.released = true;
            this.sessionCallbacks.onReleased();
        }
    }

    @Override
    public void pause(boolean withVideo) {
        if (this.released) {
            return;
        }
        // Repeated pauses each send onPaused and the last one decides videoPaused, e.g.
        // pause(true) then pause(false) leaves videoPaused false.
        this.paused = true;
        this.videoPaused = withVideo;
        this.sessionCallbacks.onPaused();
    }

    @Override
    public void resume() {
        // Resuming when not paused sends nothing, so two resumes in a row give one onResumed.
        if (this.released || !this.paused) {
            return;
        }
        this.paused = false;
        this.videoPaused = false;
        this.sessionCallbacks.onResumed();
    }

    @Override
    public void enableStreamingMode(int mode) {
        // Stored as given, with no range check and no released check, like the aspect ratio and
        // config below.
        this.streamingMode = mode;
    }

    @Override
    public void updateAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void updateConfig(LiveStreamingConfig config) {
        this.config = config;
    }

    @Override
    public void setSessionCallbacks(LiveStreamingSessionCallbacks callbacks) {
        this.sessionCallbacks.setCallbacks(callbacks);
    }

    @Override
    public void setTransportCallbacks(TransportCallbacks callbacks) {
        // Unlike setSessionCallbacks, the change is handed to a task posted to the transport
        // handler, so it takes effect only when that handler runs it, after the tasks already
        // queued there.
        this.transportCallbacks.handler.post(new DelegateSetTask(this.transportCallbacks, callbacks));
    }
}
