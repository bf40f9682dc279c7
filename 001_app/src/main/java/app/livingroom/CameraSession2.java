package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Runs the lifecycle of one camera session over its ActiveSession: open, preview and close go
 * through the transaction manager, so each step is recorded as a state of the pending session, and
 * the callers hear the outcomes on the main thread.
 */
public final class CameraSession2 implements CameraDevice2 {
    public static final String TAG = "CameraSession2";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ActiveSession activeSession;
    public final TransactionManager transactions;
    public final TraceConfigState settings;
    public volatile PendingSession pendingSession;
    /** Set while a step runs on the device; cleared on every outcome. */
    public volatile boolean busy;
    /** Told again each time a preview has started. */
    public CaptureCallback callback;
    public CameraConfig2 config;
    public CameraOptions options;
    private volatile boolean opened;

    public CameraSession2(ActiveSession activeSession, TransactionManager transactions, PendingSession pendingSession, TraceConfigState settings) {
        this.activeSession = activeSession;
        this.transactions = transactions;
        this.pendingSession = pendingSession;
        this.settings = settings;
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Ready once the camera is open for the pending session and not closing. */
    public static boolean isReady(CameraSession2 device) {
        CameraState2 state = device.transactions.state;
        return device.opened && state != CameraState2.CLOSED && state != CameraState2.CLOSE_IN_PROGRESS;
    }

    /** A step ended well: the device is free again and the caller hears it on the main thread. */
    public static void notifyReady(CameraSession2 device, CaptureCallback callback, boolean opened) {
        device.busy = false;
        if (opened) {
            device.opened = true;
        }
        if (callback != null) {
            post(new SuccessNotifier(callback));
        }
    }

    public static void handleError(CameraSession2 device, Throwable error, CaptureCallback callback) {
        device.busy = false;
        device.opened = false;
        Log.e(TAG, "camera error", error);
        device.pendingSession.getLogger().logPreviewState(VisibilityState2.FAILURE);
        device.transactions.enqueue(new CameraTransaction(CameraState2.CLOSED, device.pendingSession.sessionId));
        post(new ErrorDispatcher(callback, error));
        device.transactions.dispatch(new TransactionDispatcher(device.transactions));
    }

    /** Opens the camera with the given settings and starts its preview. */
    public final void open(CaptureCallback callback, CameraConfig2 config, CameraOptions options) {
        this.config = config;
        this.options = options;
        this.activeSession.config = config;
        open(callback);
    }

    /**
     * Opens the camera; with settings given, the preview starts once it is open. The callback
     * hears the last step's outcome.
     */
    public final void open(CaptureCallback callback) {
        this.busy = true;
        CameraLogger logger = this.pendingSession.getLogger();
        CaptureCallback afterOpen = this.config == null ? callback : new PreviewStep(this, logger, callback);
        this.transactions.dispatch(new ConditionalOpenRunnable(this, false, new OpenStep(this, new OpenCallback(this, logger, afterOpen))));
    }

    /** Closes the camera on the main thread; CLOSED is recorded once it is shut. */
    public final void close() {
        this.busy = true;
        this.opened = false;
        PendingSession pending = this.pendingSession;
        post(new CloseStep(this, pending));
    }

    @Override
    public final void openCamera(CaptureCallback callback) {
        open(callback);
    }

    /** The callback hears success on the main thread once the close has run there. */
    @Override
    public final void closeCamera(CaptureCallback callback) {
        close();
        if (callback != null) {
            post(new SuccessNotifier(callback));
        }
    }

    @Override
    public final CameraFacing2 getCameraKind() {
        return this.pendingSession.cameraKind;
    }

    /** A session over the standard camera pipeline; live mode runs in a LiveCameraTransaction. */
    @Override
    public final Integer getMode() {
        return VisibilityState2.STANDARD;
    }

    private static final class SuccessNotifier implements Runnable {
        private final CaptureCallback callback;

        SuccessNotifier(CaptureCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            this.callback.onSuccess();
        }
    }

    /** Runs the device open once the transaction thread reaches it. */
    private static final class OpenStep implements CaptureCallback {
        private final CameraSession2 device;
        private final CaptureCallback openCallback;

        OpenStep(CameraSession2 device, CaptureCallback openCallback) {
            this.device = device;
            this.openCallback = openCallback;
        }

        @Override
        public void onSuccess() {
            this.device.activeSession.open(this.openCallback, this.device.pendingSession);
        }
    }

    /** After a successful open, starts the preview unless the session was superseded. */
    private static final class PreviewStep implements CaptureCallback {
        private final CameraSession2 device;
        private final CameraLogger logger;
        private final CaptureCallback callback;

        PreviewStep(CameraSession2 device, CameraLogger logger, CaptureCallback callback) {
            this.device = device;
            this.logger = logger;
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            this.device.busy = true;
            CaptureCallback start = new StartPreviewStep(this.device, new PreviewStartCallback(this.device, this.logger, this.callback));
            this.device.transactions.dispatch(new ConditionalPreviewRunnable(this.device, false, start));
        }

        @Override
        public void onFailure(Throwable error) {
            this.callback.onFailure(error);
        }

        @Override
        public void onCancel() {
            this.callback.onCancel();
        }
    }

    private static final class StartPreviewStep implements CaptureCallback {
        private final CameraSession2 device;
        private final CaptureCallback previewCallback;

        StartPreviewStep(CameraSession2 device, CaptureCallback previewCallback) {
            this.device = device;
            this.previewCallback = previewCallback;
        }

        @Override
        public void onSuccess() {
            this.device.activeSession.startPreview(this.previewCallback, this.device.options, this.device.pendingSession);
        }
    }

    private static final class CloseStep implements Runnable, CaptureCallback {
        private final CameraSession2 device;
        private final PendingSession pending;

        CloseStep(CameraSession2 device, PendingSession pending) {
            this.device = device;
            this.pending = pending;
        }

        @Override
        public void run() {
            this.device.activeSession.close(this, this.pending);
        }

        @Override
        public void onSuccess() {
            this.device.busy = false;
            this.device.transactions.enqueue(new CameraTransaction(CameraState2.CLOSED, this.pending.sessionId));
            this.device.transactions.dispatch(new TransactionDispatcher(this.device.transactions));
        }

        @Override
        public void onError(Throwable error) {
            onSuccess();
        }
    }
}
