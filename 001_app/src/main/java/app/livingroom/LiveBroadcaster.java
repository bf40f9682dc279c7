/*
 * Drives one live broadcast from setup to teardown. startBroadcast records the listener and
 * options and submits a setup task to a background executor. Its result reaches
 * BroadcastStartHandler on this object's executor, which creates mLiveStreamingClient, and
 * BroadcastSessionCallbacks starts audio and the client once the session initializes. pause,
 * resume and stop act only once a client exists, and they keep audio capture in step with the
 * client unless audio is disabled. stopBroadcast also tears down the renderer's output and input
 * and clears the client, so later calls see no broadcast.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.mediastreaming.common.RealtimeSinceBootClock;
import com.facebook.mediastreaming.opt.source.audio.AndroidAudioRecorder;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

public final class LiveBroadcaster implements BroadcastControl {
    public static final Class TAG = LiveBroadcaster.class;
    public float aspectRatio;
    public BroadcastStateListener broadcastListener;
    public final BroadcastDependencies dependencies;
    public final Executor executor;
    public boolean isDisableAudio;
    /**
     * Handed to the listener together with the render surface when the session initializes; it is
     * an Integer and may be null.
     */
    public Integer maxBirate;
    public final BroadcastAnalyticsLogger analytics;
    public final Handler mainHandler;
    public LiveStreamingClient mLiveStreamingClient;
    public final BroadcastRequest2 request;
    public AndroidAudioRecorder audioRecorder;
    public ScopeSnapshot lazyServices;
    public VideoSurfaceRenderer renderer;
    public TransportCallbacks transportCallbacks;

    public LiveBroadcaster(InjectorContext injector, VideoSurfaceRenderer videoSurfaceRenderer, BroadcastRequest2 broadcastRequest) {
        this.lazyServices = new ScopeSnapshot(0, injector);
        this.analytics = BroadcastAnalyticsLogger.getInstance(injector);
        this.dependencies = new BroadcastDependencies(injector);
        this.mainHandler = MainHandlerModule.provideMainHandler();
        this.executor = ExecutorProvider.provideExecutor(injector);
        this.request = broadcastRequest;
        this.audioRecorder = new AndroidAudioRecorder(RealtimeSinceBootClock.A00, true, true, 3, true, true, null);
        // With no renderer supplied, one is built over a default backend, so renderer is non-null
        // once construction ends.
        this.renderer = videoSurfaceRenderer == null ? new VideoSurfaceRenderer(new DefaultRenderBackend()) : videoSurfaceRenderer;
        this.transportCallbacks = new TransportStateListener(this);
    }

    public final void bindRenderLooper() {
        // Binds the render queue to the calling thread's looper; on a thread without a prepared
        // looper, Looper.myLooper() returns null.
        this.renderer.renderQueue.bindLooper(Looper.myLooper());
    }

    public final void pauseBroadcast() {
        if (this.mLiveStreamingClient == null) {
            Logger2.warn(TAG, "mLiveStreamingClient is null while trying to pause");
            return;
        }
        this.mLiveStreamingClient.pause(true);
        if (!this.isDisableAudio && this.audioRecorder != null) {
            this.audioRecorder.stopAudioRecording();
        }
    }

    /**
     * Returns false without touching audio when no client exists yet, and true once audio and the
     * client have been asked to resume.
     */
    public final boolean resumeBroadcast() {
        if (this.mLiveStreamingClient == null) {
            Logger2.warn(TAG, "broadcast not created when trying to resume");
            return false;
        }
        if (!this.isDisableAudio) {
            this.audioRecorder.startAudioRecording();
        }
        this.mLiveStreamingClient.resume();
        return true;
    }

    public final void startBroadcast(BroadcastStateListener broadcastStateListener, float aspectRatio, Integer maxBitrate, String targetId, boolean disableAudio, String title, String description) {
        // Rejects zero, negative and NaN ratios, since the comparison is false for NaN.
        Preconditions.checkArgument(aspectRatio > 0.0f);
        this.broadcastListener = broadcastStateListener;
        this.aspectRatio = aspectRatio;
        this.maxBirate = maxBitrate;
        this.isDisableAudio = disableAudio;
        this.analytics.started = true;
        // The client exists only after the handler succeeds, so pause, resume or stop called
        // before then return early.
        FutureCallbacks.addCallback(this.dependencies.backgroundRunner.submit(new BroadcastSetupTask(this.dependencies, targetId, title, description, this.request)), new BroadcastStartHandler(this), this.executor);
    }

    public final void stopBroadcast() {
        if (this.mLiveStreamingClient == null) {
            Logger2.warn(TAG, "broadcast not created when trying to stop");
            return;
        }
        this.mLiveStreamingClient.stop(true);
        if (!this.isDisableAudio) {
            this.audioRecorder.stopAudioRecording();
        }
        this.renderer.stopRenderingToOutput();
        this.renderer.outputSurface.getTarget().release();
        this.renderer.inputSink.stop();
        // Clearing the client makes a second stop, or a pause or resume after it, return early
        // instead of acting on the stopped session.
        this.mLiveStreamingClient = null;
    }

    public final void reset() {
    }
}
