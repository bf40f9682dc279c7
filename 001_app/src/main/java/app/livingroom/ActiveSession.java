package app.livingroom;

import android.content.Context;
import java.util.concurrent.FutureTask;

/**
 * The Camera1 device behind a CameraSession2. It opens the camera, runs its preview, applies
 * settings and closes it through the process-wide CameraController2, and hands camera errors to the
 * pending session's error listener.
 */
public final class ActiveSession implements PreviewErrorListener, FrameListener3 {
    public final Context context;
    public final CameraPreviewController preview = new CameraPreviewController();
    /** Installed on the camera by the preview start; marks the first frame, then passes frames on. */
    public FrameListener3 previewCallback;
    public FrameListener3 frameListener = this;
    public volatile boolean needsFirstFrame;
    public volatile boolean focusBusy;
    public CameraConfig2 config;
    /** Told once when the preview runs or fails to start, then cleared. */
    public CaptureCallback callback;
    public CameraEventListener listener;
    /** The options in force before a recording; applied again when the session is released. */
    public CameraOptions cameraSession;
    public TraceConfigState traceConfig;
    private PendingSession session;

    public ActiveSession(Context context) {
        this.context = context;
    }

    private static CameraLens lensOf(CameraFacing2 cameraKind) {
        return cameraKind == CameraFacing2.FRONT ? CameraLens.FRONT : CameraLens.BACK;
    }

    /** Opens the camera of the pending session's facing; the callback hears the outcome. */
    public final void open(CaptureCallback callback, PendingSession pending) {
        this.session = pending;
        CameraLogger logger = pending.getLogger();
        logger.logSimpleEvent("open_camera_started");
        OpenCameraCallback2 openCallback = new OpenCameraCallback2(this, pending, callback, logger);
        BackgroundTaskManager2.submit(new FutureTask(new OpenCameraCallable(CameraController2.INSTANCE, lensOf(pending.cameraKind))), new CameraOpenCallback(this.preview, this, openCallback));
    }

    /** Warming up opens the camera ahead of use, without starting its preview. */
    public final void warmUp(CaptureCallback callback, PendingSession pending) {
        open(callback, pending);
    }

    /**
     * Starts the preview at the config's preview size and orientation. The callback is told once
     * the camera delivers the preview, or why it could not.
     */
    public final void startPreview(CaptureCallback callback, CameraOptions options, PendingSession pending) {
        this.session = pending;
        CameraConfig2 config = this.config;
        if (config == null) {
            callback.onFailure(new BaseCameraException("Camera settings are not set"));
            return;
        }
        this.callback = callback;
        this.needsFirstFrame = true;
        this.preview.previewSettings = config;
        int width = config.previewSize == null ? 0 : config.previewSize.width;
        int height = config.previewSize == null ? 0 : config.previewSize.height;
        int rotationIndex = ((config.orientation % 360 + 360) % 360) / 90;
        CameraStateListener2 sizeListener = new CameraStateListener2(this.preview, pending, new CameraSessionHolder2(this), options);
        CameraController2.INSTANCE.startPreview(null, lensOf(pending.cameraKind), rotationIndex, width, height, SurfaceMode.DEACTIVATED, SurfaceMode.DEACTIVATED, sizeListener, new ResultForwardingCallback(new StartPreviewCallback(this, pending)));
    }

    /** Closes the camera; the callback hears when it is closed. Runs on the main thread. */
    public final void close(CaptureCallback callback, PendingSession pending) {
        this.preview.clearCallbackBuffers();
        this.preview.cameraDevice = null;
        this.callback = null;
        CameraController2.INSTANCE.stopBackgroundTasks(new FailureState(this.preview, null, pending.getLogger(), callback));
    }

    /**
     * Applies the options to the open camera, or the options kept for the session when none are
     * given, then tells the task.
     */
    public static void configure(ActiveSession state, CaptureCallback task, CameraOptions options, PendingSession pending) {
        CameraOptions applied = options != null ? options : state.cameraSession;
        try {
            if (applied != null) {
                state.preview.applyCaptureSettings(applied, pending);
            }
        } catch (RuntimeException e) {
            task.onFailure(e);
            return;
        }
        task.onSuccess();
    }

    public static void reportFailure(ActiveSession state, CaptureCallback callback, Throwable error, PendingSession pending) {
        pending.getLogger().logError("camera_error", error);
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    /** A failed open leaves no half-open camera: it is released before the failure is reported. */
    public static void handleOpenError(ActiveSession state, CaptureCallback callback, Throwable error, PendingSession pending) {
        CameraController2.releaseCamera(CameraController2.INSTANCE);
        state.preview.cameraDevice = null;
        CameraSession2.post(new ErrorNotifier(state, callback, error, pending));
    }

    /** Ends the recording state: the front flash goes off and the kept options are applied again. */
    public static void releaseSession(ActiveSession state, CameraOptions options, PendingSession pending) {
        if (pending.controller != null && pending.controller.flashOn) {
            pending.controller.deactivate();
        }
        if (options != null) {
            state.preview.applyCaptureSettings(options, pending);
        }
        state.cameraSession = null;
    }

    public static void releaseSession(ActiveSession state, VideoDataListener listener, CameraOptions options, PendingSession pending) {
        releaseSession(state, options, pending);
        if (listener != null) {
            listener.onStopped();
        }
    }

    public static void onRecordingError(ActiveSession state, Throwable error, PendingSession pending) {
        pending.getLogger().markStageFailed(2);
        pending.getLogger().logError("start_recording_video_failed", error);
        releaseSession(state, state.cameraSession, pending);
        CameraEventListener listener = state.listener;
        state.listener = null;
        if (listener != null) {
            listener.onError(new CameraError(0, "Failed to start video recording", error));
        }
    }

    /** Camera errors go to the pending session's error listener, when it has one. */
    @Override
    public final void onCameraError(CameraErrorException error) {
        PendingSession pending = this.session;
        if (pending != null && pending.errorListener != null) {
            pending.errorListener.onCameraError(error);
        }
    }

    /** Preview frames reach a listener that takes video data. */
    @Override
    public final void onFrame(CameraFrame frame) {
        CameraEventListener listener = this.listener;
        if (listener instanceof VideoDataListener && frame.getData() != null) {
            ((VideoDataListener) listener).onData(frame.getData());
        }
    }
}
