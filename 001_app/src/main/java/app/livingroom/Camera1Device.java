package app.livingroom;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A camera opened through the android.hardware.Camera API. */
public final class Camera1Device implements CameraDevice {
    private final Context context;
    private final Handler handler;
    private final Integer cameraIndex;
    private final List listeners = new CopyOnWriteArrayList();
    private CameraFacing2 facing;
    private Camera camera;
    private int cameraId = -1;
    private boolean previewStarted;
    private boolean facingChosen;

    public Camera1Device(Context context, CameraFacing2 facing, Handler handler, Integer cameraIndex) {
        this.context = context;
        this.facing = facing;
        this.handler = handler;
        this.cameraIndex = cameraIndex;
    }

    private int findCameraId() {
        if (this.cameraIndex != null && !this.facingChosen) {
            return this.cameraIndex;
        }
        int wanted = this.facing == CameraFacing2.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    @Override
    public synchronized void open(CaptureCallback callback) {
        if (this.camera != null) {
            callback.onSuccess();
            return;
        }
        try {
            this.cameraId = findCameraId();
            if (this.cameraId < 0) {
                throw new IllegalStateException("No camera on this device.");
            }
            this.camera = Camera.open(this.cameraId);
            callback.onSuccess();
        } catch (RuntimeException e) {
            this.camera = null;
            callback.onError(e);
        }
    }

    @Override
    public synchronized boolean isOpen() {
        return this.camera != null;
    }

    @Override
    public synchronized boolean isPreviewStarted() {
        return this.previewStarted;
    }

    @Override
    public synchronized void startPreview(SurfaceTexture surface, int displayRotation, ImageDimensions size, CaptureCallback callback) {
        if (this.camera == null) {
            callback.onError(new IllegalStateException("Camera is not open."));
            return;
        }
        try {
            Camera.Parameters parameters = this.camera.getParameters();
            if (size != null && size.width > 0 && size.height > 0) {
                parameters.setPreviewSize(size.width, size.height);
                this.camera.setParameters(parameters);
            }
            this.camera.setDisplayOrientation(previewOrientation(displayRotation));
            this.camera.setPreviewTexture(surface);
            this.camera.startPreview();
            this.previewStarted = true;
            callback.onSuccess();
        } catch (IOException | RuntimeException e) {
            callback.onError(e);
        }
    }

    /** The clockwise turn of the preview for a display rotation given as a quarter-turn count. */
    private int previewOrientation(int displayRotation) {
        int degrees = (displayRotation % 4) * 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public synchronized CameraDevice3 getCapabilities() {
        if (this.camera == null) {
            return null;
        }
        Camera.Parameters parameters = this.camera.getParameters();
        List focusModes = parameters.getSupportedFocusModes();
        return new CameraDevice3(parameters.isZoomSupported() ? parameters.getMaxZoom() : 0, parameters.isZoomSupported(),
                focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO), parameters.isVideoStabilizationSupported());
    }

    @Override
    public synchronized int getZoomLevel() {
        return this.camera == null ? 0 : this.camera.getParameters().getZoom();
    }

    @Override
    public synchronized int getSensorOrientation() {
        if (this.cameraId < 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, info);
        return info.orientation;
    }

    @Override
    public void addListener(CameraEventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(CameraEventListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public synchronized void setDisplayRotation(int rotation, CaptureCallback callback) {
        if (this.camera == null) {
            callback.onError(new IllegalStateException("Camera is not open."));
            return;
        }
        this.camera.setDisplayOrientation(previewOrientation(rotation));
        callback.onSuccess();
    }

    @Override
    public synchronized void applyOptions(CameraOptions options, CaptureCallback callback) {
        if (this.camera == null) {
            if (callback != null) {
                callback.onError(new IllegalStateException("Camera is not open."));
            }
            return;
        }
        try {
            Camera.Parameters parameters = this.camera.getParameters();
            if (options.flashMode != null && parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(options.flashMode == FlashMode.TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            }
            if (options.zoom != null && parameters.isZoomSupported()) {
                parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), Math.round(options.zoom * parameters.getMaxZoom()))));
            }
            if (options.exposure != null) {
                parameters.setExposureCompensation(Math.round(options.exposure));
            }
            this.camera.setParameters(parameters);
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    @Override
    public synchronized void capturePhoto(CameraOptions options, PendingCapture capture) {
        if (this.camera == null || !this.previewStarted) {
            capture.onCaptureFailed(new BaseCameraException("Camera not ready."));
            return;
        }
        applyOptions(options, null);
        for (Object listener : this.listeners) {
            ((CameraEventListener) listener).onCaptureStarted();
        }
        try {
            this.camera.takePicture(null, null, new Camera1PictureCallback(this, capture));
        } catch (RuntimeException e) {
            capture.onCaptureFailed(e);
        }
    }

    /** Hands the picture on and restarts the preview, which taking a picture stops. */
    public final synchronized void onPictureTaken(byte[] data, PendingCapture capture) {
        for (Object listener : this.listeners) {
            ((CameraEventListener) listener).onCaptureCompleted();
        }
        if (this.camera != null) {
            this.camera.startPreview();
        }
        capture.onPhotoTaken(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    @Override
    public synchronized void close(CaptureCallback callback) {
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
        this.previewStarted = false;
        for (Object listener : this.listeners) {
            ((CameraEventListener) listener).onStopped();
        }
        callback.onSuccess();
    }

    @Override
    public synchronized void setPreviewCallback(Camera.PreviewCallback callback) {
        if (this.camera != null) {
            this.camera.setPreviewCallback(callback);
        }
    }

    @Override
    public synchronized void switchCamera(CaptureCallback callback) {
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
        this.previewStarted = false;
        this.facing = this.facing == CameraFacing2.FRONT ? CameraFacing2.BACK : CameraFacing2.FRONT;
        this.facingChosen = true;
        open(callback);
    }

    @Override
    public Integer getVisibilityState() {
        return DeviceYearClass.get(this.context) < 2014 ? VisibilityState2.VISIBLE : VisibilityState2.HIDDEN;
    }

    @Override
    public boolean isARCoreSupported() {
        return false;
    }
}
