package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One camera as a capture coordinator uses it: the device, its settings, and the preview it feeds
 * the renderer.
 */
public final class CameraSession {
    public final Context context;
    /** The handler camera calls are made on. */
    public final Handler cameraHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CoordinatorListener listener;
    public final CaptureConfig sessionOptions;
    public final boolean mirrorEnabled;
    public final boolean previewOnly;
    public final boolean recordingHint;
    public final GlContext glContext;
    public final CameraLogger logger;
    /** What the session feeds the coordinator's renderer: the session itself, previewing into previewSurface. */
    public final Object inputSource;
    public CameraDevice cameraDevice;
    public CameraConfig cameraConfig;
    public CameraFacing2 cameraFacing = CameraFacing2.BACK;
    public CameraParams2 cameraParams;
    public int displayRotation;
    public int flashMode;
    public FocusListener3 focusListener;
    /** Hears how the pending settings or the running camera switch end. */
    public CaptureCallback callback;
    /** Released once a camera switch has finished, however it finished. */
    public CountDownLatch switchLatch = new CountDownLatch(0);
    public final AtomicBoolean switching = new AtomicBoolean(false);
    /** Options are waiting for a preview surface before they are applied. */
    public boolean settingsPending;
    public CameraOptions pendingOptions;
    public boolean previewRunning;
    public SurfaceTexture previewSurface;

    public CameraSession(Context context, Handler cameraHandler, CoordinatorListener listener, CaptureConfig sessionOptions, int displayRotation, boolean mirrorEnabled, boolean previewOnly, boolean recordingHint, GlContext glContext, CameraLogger logger) {
        this.context = context;
        this.cameraHandler = cameraHandler;
        this.listener = listener;
        this.sessionOptions = sessionOptions;
        this.displayRotation = displayRotation;
        this.mirrorEnabled = mirrorEnabled;
        this.previewOnly = previewOnly;
        this.recordingHint = recordingHint;
        this.glContext = glContext;
        this.logger = logger;
        this.inputSource = this;
    }

    /** A front camera's frames are mirrored unless mirroring is turned off. */
    public final boolean isMirrored() {
        return this.mirrorEnabled && this.cameraFacing == CameraFacing2.FRONT;
    }

    /** Takes the device and opens it; the config, when given, is what it was opened with. */
    public final synchronized void attachCamera(CameraDevice device, CameraConfig config, ImageDimensions size) {
        this.cameraDevice = device;
        this.cameraConfig = config;
        if (config != null) {
            this.cameraFacing = config.facing;
        }
        if (!device.isOpen()) {
            device.open(new SessionOpenCallback(this, size));
        } else if (size != null) {
            startPreview(this.displayRotation, size, this.cameraParams, false, null);
        }
    }

    /** Starts the preview into the session's surface, made on first use. */
    public final synchronized void startPreview(int rotation, ImageDimensions size, CameraParams2 params, boolean restart, CaptureCallback callback) {
        this.displayRotation = rotation;
        if (params != null) {
            this.cameraParams = params;
        }
        if (this.cameraDevice == null) {
            if (callback != null) {
                callback.onUnavailable();
            }
            return;
        }
        if (this.previewSurface == null) {
            this.previewSurface = new SurfaceTexture(0);
        }
        this.cameraDevice.startPreview(this.previewSurface, rotation, size, new SessionPreviewCallback(this, callback));
    }

    public final synchronized void applyOptions(CameraOptions options) {
        if (this.cameraDevice != null) {
            this.cameraDevice.applyOptions(options, null);
        }
    }

    /** Applies the options waiting for the preview surface, for the callback they came with. */
    public static void applyPendingOptions(CameraSession session) {
        synchronized (session) {
            if (!session.settingsPending || session.cameraDevice == null) {
                return;
            }
            session.settingsPending = false;
            CameraOptions options = session.pendingOptions;
            session.pendingOptions = null;
            session.cameraDevice.applyOptions(options, session.callback);
        }
    }
}
