package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The controller of a live broadcast's video: the live video it streams (mLiveVideo), its
 * format, its capture state and session, and the streamer that sends it.
 */
public final class LiveController {
    public static final String TAG = "LiveController";
    /** The aspect ratio broadcasts are captured in, width over height, unless a format sets another. */
    private static final float DEFAULT_ASPECT_RATIO = 9.0f / 16.0f;
    public final ScopeSnapshot injectionContext;
    public final FormatInfo2 formatInfo = new FormatInfo2();
    public final BroadcastCaptureState stateHost = new BroadcastCaptureState();
    public LiveVideo mLiveVideo;
    public CaptureSession captureSession;
    public StreamerDelegate streamerDelegate;
    public BroadcastStateHandler stateHandler;
    public ListenableFuture pendingFuture;
    /** The id of the broadcast the controller loads, and where that load stands. */
    public String title;
    public Object streamingConfig;
    public boolean isLoading;
    public boolean isReady;
    public boolean processingComplete;
    public boolean finished;
    public float aspectRatio = DEFAULT_ASPECT_RATIO;

    public LiveController(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(12, injector);
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    /** Asks for the live video of a broadcast that goes live without one. */
    public final void startLive() {
        this.isLoading = true;
        this.isReady = false;
        this.finished = false;
        setLiveState(true, false);
    }

    /** Switches the broadcast live or not; holding it keeps the capture locked meanwhile. */
    public final void setLiveState(boolean live, boolean hold) {
        this.stateHost.setLive(live);
        this.stateHost.setCaptureLocked(hold);
    }

    /** Goes on with a broadcast that came back (live), or keeps it held while it is away. */
    public final void updateState(boolean live, boolean hold) {
        setLiveState(live, hold);
    }

    /** Ends the broadcast: nothing goes out live any more and capture stops. */
    public final void finish() {
        this.finished = true;
        setLiveState(false, false);
        suspendCapture(this);
    }

    /** Reloads the broadcast's state: the next load starts from scratch. */
    public final void refresh() {
        this.isReady = false;
        ListenableFuture future = this.pendingFuture;
        if (future != null) {
            future.cancel(false);
            this.pendingFuture = null;
        }
    }

    /** Stops capturing: the capture state goes back to NONE and the pending load is dropped. */
    public static void suspendCapture(LiveController controller) {
        controller.stateHost.captureState = VisibilityState2.NONE;
        controller.isLoading = false;
    }
}
