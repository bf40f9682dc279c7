/*
 * Single shared controller over the legacy android.hardware.Camera API that holds the open Camera,
 * its parameter wrapper and the preview state. Opening, starting the preview and closing are
 * wrapped in FutureTasks and sent through BackgroundTaskManager2, so they run off the calling
 * thread in submission order, and listener notices are posted to the main handler. cameraLock
 * guards swapping the camera reference, previewLock keeps startPreview/stopPreview in step with
 * previewRunning, and the wrapper's own monitor guards Camera.Parameters. Most queries first
 * require isCameraAvailable, which is true only while a camera exists and PreviewStartTask has set
 * previewReady; otherwise they throw CameraUnavailableException.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class CameraController2 {
    public static final CameraController2 INSTANCE;

    static {
        INSTANCE = new CameraController2();
    }

    /**
     * Holds the latest close task submitted by stopBackgroundTasks, so that a repeated call can
     * wait for it instead of closing again.
     */
    private FutureTask startTask;

    private CameraController2() {
        super();
        this.previewLock = new Object();
        this.previewStartedCallback = null;
        this.previewStoppedCallback = null;
        this.focusPointListener = null;
        this.zoomChangeListener = null;
        this.flashEnabled = false;
        this.pendingAutoFocusRunnable = null;
        this.parametersLock = new Object();
        this.cameraLock = new Object();
        this.previewListeners = new CopyOnWriteArraySet();
        this.errorCallback = new CameraErrorCallback(this);
        this.mediaRecorder = null;
    }

    /**
     * n is treated as a count of quarter turns: 1, 2 and 3 become 90, 180 and 270 degrees, and any
     * other value becomes 0.
     */
    public static int getDisplayOrientation(final int n, final CameraLens cameraInfo) {
        int i = 0;
        switch (n) {
            case 1: {
                i = 90;
                break;
            }
            case 2: {
                i = 180;
                break;
            }
            case 3: {
                i = 270;
                break;
            }
        }
        int n2;
        if (cameraInfo == CameraLens.FRONT) {
            CameraLens.loadCameraInfo(cameraInfo);
            Camera.CameraInfo cameraInfo2;
            if ((cameraInfo2 = cameraInfo.mCameraInfo) == null) {
                cameraInfo2 = CameraLens.defaultCameraInfo;
            }
            // The front lens needs the mirrored angle. For orientation 270 and n = 1: (270 + 90) %
            // 360 = 0, then (360 - 0) % 360 = 0.
            n2 = (360 - (i + cameraInfo2.orientation) % 360) % 360;
        } else {
            CameraLens.loadCameraInfo(cameraInfo);
            Camera.CameraInfo cameraInfo3;
            if ((cameraInfo3 = cameraInfo.mCameraInfo) == null) {
                cameraInfo3 = CameraLens.defaultCameraInfo;
            }
            // Back lens: for orientation 90 and n = 2: (90 - 180 + 360) % 360 = 270. The added 360
            // keeps the value non-negative.
            n2 = (cameraInfo3.orientation - i + 360) % 360;
        }
        return n2;
    }

    /**
     * The result is 0 when no lens is set or n is -1. Otherwise n is snapped to the nearest
     * multiple of 90 degrees and combined with the sensor orientation.
     */
    public static int getPictureOrientation(final CameraController2 cameraController2, final int n) {
        final CameraLens cameraInfo = cameraController2.cameraInfo;
        int n2 = 0;
        if (cameraInfo != null && n != -1) {
            // This rounds to the nearest quarter turn: n = 130 gives 175 / 90 = 1, which is 90,
            // and n = 350 gives 395 / 90 = 4, which is 360. The later % 360 folds 360 back to 0.
            final int n3 = (n + 45) / 90 * 90;
            if (cameraInfo == CameraLens.FRONT) {
                CameraLens.loadCameraInfo(cameraInfo);
                Camera.CameraInfo cameraInfo2;
                if ((cameraInfo2 = cameraInfo.mCameraInfo) == null) {
                    cameraInfo2 = CameraLens.defaultCameraInfo;
                }
                // Front example: orientation 270 and n3 = 90 give (270 - 90 + 360) % 360 = 180.
                n2 = (cameraInfo2.orientation - n3 + 360) % 360;
            } else {
                CameraLens.loadCameraInfo(cameraInfo);
                Camera.CameraInfo cameraInfo3;
                if ((cameraInfo3 = cameraInfo.mCameraInfo) == null) {
                    cameraInfo3 = CameraLens.defaultCameraInfo;
                }
                // Back example: n3 = 360 and orientation 90 give 450 % 360 = 90.
                n2 = (n3 + cameraInfo3.orientation) % 360;
            }
        }
        return n2;
    }

    /**
     * The order matters. previewReady is cleared first so that isCameraAvailable fails at once.
     * Both camera references are cleared under their locks so that other threads stop reaching the
     * device. The preview is then stopped if it runs, and release comes last, through the local
     * reference kept for that purpose.
     */
    public static void releaseCamera(final CameraController2 cameraController2) {
        if (cameraController2.camera == null) {
            return;
        }
        cameraController2.previewReady = false;
        final Camera camera = cameraController2.camera;
        synchronized (cameraController2.cameraLock) {
            cameraController2.camera = null;
        }
        final CameraParameters2 parametersWrapper = cameraController2.parametersWrapper;
        synchronized (parametersWrapper) {
            parametersWrapper.camera = null;
        }
        synchronized (cameraController2.previewLock) {
            if (cameraController2.previewRunning) {
                camera.stopPreview();
                cameraController2.previewRunning = false;
            }
        }
        if (cameraController2.previewStoppedCallback != null) {
            BackgroundTaskManager2.mainHandler.post(new PreviewStoppedRunnable(cameraController2));
        }
        camera.release();
    }

    /**
     * The labeled block only provides an early exit when there is no camera or no auto-focus.
     * isAutoFocusSupported throws CameraUnavailableException if previewReady is false, even when a
     * camera is present.
     */
    public static void cancelAutoFocus(final CameraController2 cameraController2) {
        Label_0050:
        {
            synchronized (cameraController2.cameraLock) {
                if (cameraController2.camera == null) {
                    break Label_0050;
                }
                if (!cameraController2.isAutoFocusSupported()) {
                    break Label_0050;
                }
                cameraController2.camera.cancelAutoFocus();
            }
        }
    }

    /**
     * A RuntimeException from stop is logged, not rethrown, and the finally block still resets,
     * releases and drops the recorder. The camera is then locked back, flash is turned off and
     * focus is unlocked.
     */
    public static void stopRecordVideo(final CameraController2 cameraController2) {
        if (cameraController2.mediaRecorder != null) {
            try {
                cameraController2.mediaRecorder.stop();
            } catch (RuntimeException ex) {
                Log.e("CameraDevice", "stopRecordVideo", (Throwable)ex);
            } finally {
                cameraController2.mediaRecorder.reset();
                cameraController2.mediaRecorder.release();
                cameraController2.mediaRecorder = null;
            }
        }
        if (cameraController2.camera != null) {
            cameraController2.camera.lock();
            cameraController2.parametersWrapper.setFlashMode("off");
            setFocusLocked(cameraController2, false);
        }
        cameraController2.recordingVideo = false;
    }

    /**
     * isAutoFocusSupported throws when no camera is available, so once it returns true the camera
     * reference was set. Any pending auto-focus runnable and any focus in progress are cancelled
     * before the new autoFocus starts, so only one FocusCallback is live at a time.
     */
    public static void autoFocusAt(final CameraController2 cameraController2, final CameraParameters2 cameraParameters2, final int n, final int n2) {
        if (cameraController2.isAutoFocusSupported()) {
            if (cameraController2.pendingAutoFocusRunnable != null) {
                BackgroundTaskManager2.mainHandler.removeCallbacks(cameraController2.pendingAutoFocusRunnable);
            }
            if (cameraController2.autoFocusActive) {
                cancelAutoFocus(cameraController2);
                cameraController2.autoFocusActive = false;
            }
            cameraController2.autoFocusActive = true;
            cameraController2.camera.autoFocus(new FocusCallback(cameraController2, n, n2, cameraParameters2));
        }
    }

    /**
     * Uses parametersLock, not the wrapper's own monitor, and does nothing while no wrapper
     * exists.
     */
    public static void setFocusLocked(final CameraController2 controller, final boolean locked) {
        synchronized (controller.parametersLock) {
            if (controller.parametersWrapper != null) {
                controller.parametersWrapper.setLocked(locked);
            }
        }
    }

    public final int getZoomLevel() {
        if (!this.isCameraAvailable()) {
            throw new CameraUnavailableException(this, "Failed to get current zoom level");
        }
        synchronized (this.parametersWrapper) {
            return this.parametersWrapper.parameters.getZoom();
        }
    }

    /**
     * zoomController is created by PreviewStartTask after previewReady is set, so it exists once
     * the first check passes.
     */
    public final void setZoomLevel(final int n) {
        if (!this.isCameraAvailable()) {
            throw new CameraUnavailableException(this, "Failed to set zoom level");
        }
        final CameraZoomListener zoomController = this.zoomController;
        if (!zoomController.controller.isCameraAvailable()) {
            throw new CameraUnavailableException(zoomController.controller, "Zoom controller failed to set the zoom level.");
        }
        final CameraParameters2 parametersWrapper = zoomController.controller.parametersWrapper;
        final boolean smoothZoomSupported;
        synchronized (parametersWrapper) {
            smoothZoomSupported = parametersWrapper.parameters.isSmoothZoomSupported();
        }
        // Smooth zoom reports progress through the CameraZoomListener registered as the camera's zoom
        // listener. Otherwise the zoom is set at once and the listener is told directly.
        if (smoothZoomSupported) {
            zoomController.controller.camera.startSmoothZoom(n);
        } else {
            parametersWrapper.setZoom(n);
            final ZoomChangeListener listener = zoomController.controller.zoomChangeListener;
            if (listener != null) {
                // n is used as an index into zoomRatios, so it must lie in 0..size-1. The last and
                // largest ratio is passed along with the current one.
                listener.onZoomChange(n, (Integer) zoomController.zoomRatios.get(n), (Integer) zoomController.zoomRatios.get(zoomController.zoomRatios.size() - 1), true, zoomController.controller.camera);
            }
        }
    }

    /**
     * Builds the preview task first, with recording hint on, an fps target of 30 and maxFps 0,
     * which sends PreviewStartTask down its selectFpsRange path. n2 and n3 become the task's width
     * and height.
     */
    public final void startPreview(final SurfaceTexture surfaceTexture, final CameraLens cameraLens, final int n, final int n2, final int n3, final SurfaceMode surfaceMode, final SurfaceMode surfaceMode2, final CameraChangeListener sizeSelector, final ResultCallback5 callback) {
        this.releasing = false;
        final PreviewStartTask t = new PreviewStartTask(this, surfaceTexture, n, true, surfaceMode, surfaceMode2, n2, n3, sizeSelector, 30, 0);
        final FutureTask futureTask = new FutureTask(t);
        // The camera has to be (re)opened first when none is open or another lens is requested
        if ((this.camera == null) ? true : (this.cameraInfo != cameraLens)) {
            // When opening is needed, only the open task is submitted. The preview task goes to
            // FutureCompletionCallback together with the caller's callback.
            final FutureCompletionCallback completionCallback = new FutureCompletionCallback(futureTask, callback);
            this.releasing = false;
            BackgroundTaskManager2.submit(new FutureTask(new OpenCameraCallable(this, cameraLens)), completionCallback);
        } else {
            BackgroundTaskManager2.submit(futureTask, callback);
        }
    }

    /**
     * If the previous close task is still unfinished, this only queues a watcher on it, so the
     * callback hears that close's outcome. Otherwise it sets releasing so that a queued
     * PreviewStartTask aborts, cancels the queued work, resets the executor, turns flash off and
     * submits a new close task. It must run on the UI thread, or it throws after releasing is
     * already set.
     */
    public final void stopBackgroundTasks(final ResultCallback5 callback) {
        if (this.startTask != null && !this.startTask.isDone()) {
            BackgroundTaskManager2.submitSequential(this.startTask, callback);
            return;
        }
        this.releasing = true;
        synchronized (BackgroundTaskManager2.class) {
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new RuntimeException("Background tasks may only be terminated on the UI thread");
            }
            final Iterator<Runnable> iterator = BackgroundTaskManager2.pendingRunnables.iterator();
            while (iterator.hasNext()) {
                // Queued watchers are removed before they run, so callbacks for cancelled work
                // never fire. A watcher already blocked in get() receives CancellationException,
                // which FutureResultRunnable ignores.
                BackgroundTaskManager2.sequentialExecutor.remove(iterator.next());
            }
            BackgroundTaskManager2.pendingRunnables.clear();
            final Iterator<FutureTask> iterator2 = BackgroundTaskManager2.runningTasks.iterator();
            while (iterator2.hasNext()) {
                final FutureTask task = iterator2.next();
                // cancel(false) does not interrupt a task already running, and shutdown lets that
                // task finish. awaitTermination caps the wait at 5000 ms, and an interrupt during
                // the wait is swallowed.
                task.cancel(false);
                BackgroundTaskManager2.executor.remove(task);
            }
            BackgroundTaskManager2.runningTasks.clear();
            BackgroundTaskManager2.executor.shutdown();
            try {
                BackgroundTaskManager2.executor.awaitTermination(5000L, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException ex) {}
            // A shut-down executor accepts no new tasks, so a new one is created for the close
            // task submitted below. sequentialExecutor is kept, with only its queued watchers
            // removed.
            BackgroundTaskManager2.executor = BackgroundTaskManager2.createExecutor();
        }
        if (this.isCameraAvailable()) {
            if (!this.isCameraAvailable()) {
                throw new CameraUnavailableException(this, "Failed to set flash mode.");
            }
            if (this.parametersWrapper != null) {
                this.parametersWrapper.setFlashMode("off");
            }
        }
        BackgroundTaskManager2.submit(this.startTask = new FutureTask(new CloseCameraCallable(this)), callback);
    }

    /**
     * Stops the preview under previewLock, then restarts it with the saved settings. The camera
     * and lens are unchanged, so startPreview submits only the preview task. previewHeight holds
     * the earlier width and previewWidth the earlier height, so passing them in this order
     * restores the same values.
     */
    public final void restartPreview(final ResultCallback5 callback, final CameraChangeListener sizeSelector) {
        this.previewReady = false;
        if (this.camera != null) {
            synchronized (this.previewLock) {
                if (this.previewRunning) {
                    this.camera.stopPreview();
                    this.previewRunning = false;
                }
            }
            if (this.previewStoppedCallback != null) {
                BackgroundTaskManager2.mainHandler.post(new PreviewStoppedRunnable(this));
            }
        }
        if (this.camera != null) {
            this.startPreview(this.previewTexture, this.cameraInfo, this.facing, this.previewHeight, this.previewWidth, this.surfaceModeFront, this.surfaceModeBack, sizeSelector, callback);
        }
    }

    public final void setPreviewCallback(final FrameListener3 listener) {
        if (this.camera != null) {
            final Camera camera = this.camera;
            if (listener != null) {
                // With the buffer variant of the preview callback, Android delivers frames only
                // into buffers queued through addCallbackBuffer.
                camera.setPreviewCallbackWithBuffer(new PreviewCallbackAdapter(this, listener));
            } else {
                camera.setPreviewCallbackWithBuffer((Camera.PreviewCallback)null);
            }
        }
    }

    public final boolean isConnected() {
        return this.isCameraOpen();
    }

    /** Hands every preview frame to the listener until stopFrameCallbacks. */
    public final void startFrameCallbacks(final FrameListener3 listener) {
        this.setPreviewCallback(listener);
    }

    public final void stopFrameCallbacks(final FrameListener3 listener) {
        // The listener argument is ignored; any installed frame callback is removed.
        this.setPreviewCallback(null);
    }

    public final boolean isAutoFocusSupported() {
        if (!this.isCameraAvailable()) {
            throw new CameraUnavailableException(this, "Failed to detect auto-focus support.");
        }
        return this.parametersWrapper.isAutoFocusSupported();
    }

    public final boolean isCameraOpen() {
        // previewReady turns true near the end of PreviewStartTask, so a camera that is open but
        // not yet configured counts as not open.
        return this.camera != null && this.previewReady;
    }

    public final boolean isCameraAvailable() {
        return this.isCameraOpen();
    }

    public final boolean isZoomSupported() {
        if (!this.isCameraAvailable()) {
            throw new CameraUnavailableException(this, "Failed to detect zoom support.");
        }
        synchronized (this.parametersWrapper) {
            return this.parametersWrapper.parameters.isZoomSupported();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // This method never returns a copy; it always ends in CloneNotSupportedException, which
        // keeps the singleton unique.
        super.clone();
        throw new CloneNotSupportedException();
    }

    public PreviewStartedListener previewStartedCallback;
    public PreviewStoppedListener previewStoppedCallback;
    public FocusPointListener focusPointListener;
    public ZoomChangeListener zoomChangeListener;
    public boolean flashEnabled;
    public boolean videoSnapshotSupported;
    /**
     * Written by the executor thread and read from others, hence volatile.
     */
    public volatile boolean previewReady;
    public volatile boolean previewRunning;
    public final Object previewLock;
    /**
     * A copy-on-write set, because listeners are added on a worker thread in
     * CameraCallbackBase2.onResult while other threads may iterate the set.
     */
    public final CopyOnWriteArraySet previewListeners;
    public CameraZoomListener zoomController;
    /**
     * PreviewStartTask stores the requested width here and the height in previewWidth.
     */
    public int previewHeight;
    public int previewWidth;
    /**
     * Derived from facing as (360 - facing * 90) % 360, so facing 1 gives 270 and facing 0 gives
     * 0.
     */
    public int orientation;
    public boolean recordingVideo;
    public CameraParameters2 parametersWrapper;
    public int facing;
    public SurfaceTexture previewTexture;
    public CameraLens cameraInfo;
    public SurfaceMode surfaceModeFront;
    public SurfaceMode surfaceModeBack;
    public boolean focusLocked;
    public boolean exposureLocked;
    public boolean autoFocusActive;
    public String savedFocusMode;
    public final Object parametersLock;
    final Object cameraLock;
    public Runnable pendingAutoFocusRunnable;
    /**
     * stopBackgroundTasks sets this and startPreview clears it; PreviewStartTask aborts when it is
     * set.
     */
    public volatile boolean releasing;
    public String sceneMode;
    public String flashMode;
    public String savedWhiteBalance;
    public final Camera.ErrorCallback errorCallback;
    public CameraResult result;
    public MediaRecorder mediaRecorder;
    /**
     * Replaced or cleared on worker threads under cameraLock; volatile so other threads see the
     * change.
     */
    public volatile Camera camera;
}
