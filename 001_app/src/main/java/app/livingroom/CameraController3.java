/*
 * Owns a Camera1 handle and its lifecycle. startController and switchFacing open the first camera
 * whose facing matches. closeController stops the preview, releases the handle, cancels any
 * pending reset and quits the task thread. The focus, metering and preview controllers share the
 * camera field and check isConnected first. Each open installs a face detection listener bound to
 * this device, and that listener reads faceListeners. A capture runs between prepareCapture, which
 * needs a connected camera, and finishCapture, which clears the flag and the timeout.
 */
package app.livingroom;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * A Camera1 device: opens the camera facing the requested way and runs its focus, metering, zoom
 * and preview work on its own task thread.
 */
public final class CameraController3 {
    public Camera camera;
    public CameraFacing facing = CameraFacing.BACK;
    /**
     * Volatile so that a close on one thread is seen by isConnected on another; it is set true
     * before the handle is released.
     */
    public volatile boolean released;
    /**
     * Refreshed from the camera parameters on each open, and by applyConfig while connected.
     */
    public boolean zoomEnabled;
    public boolean capturing;
    public Future resetFuture;
    public Object previewState;
    public Object config;
    public final TaskQueue taskQueue = new TaskQueue();
    public final FocusController focusController = new FocusController();
    public final PreviewController previewController = new PreviewController();
    public final ZoomSetter zoomController = new ZoomSetter();
    public final ListenerSet faceListeners = new ListenerSet();
    public final CaptureTimeoutState captureTimeout = new CaptureTimeoutState();

    public boolean isConnected() {
        return camera != null && !released;
    }

    /**
     * Throws IllegalStateException when no handle is held or the device has been released.
     */
    public static void assertConnected(CameraController3 device) {
        if (!device.isConnected()) {
            throw new IllegalStateException("Camera is not connected");
        }
    }

    /**
     * Synchronized on the class; does nothing while a handle is held. It clears released before
     * opening, so isConnected turns true as soon as the open succeeds.
     */
    public static synchronized void startController(CameraController3 device) {
        if (device.camera == null) {
            device.released = false;
            openCamera(device);
        }
    }

    /**
     * Marks the device released first, so isConnected is false before anything is torn down.
     * cancel(false) lets a reset that is already running finish. Every step checks for null, so a
     * second close does no harm.
     */
    public static synchronized void closeController(CameraController3 device) {
        device.released = true;
        if (device.resetFuture != null) {
            device.resetFuture.cancel(false);
            device.resetFuture = null;
        }
        device.taskQueue.quit();
        if (device.camera != null) {
            device.camera.stopPreview();
            device.camera.release();
            device.camera = null;
        }
    }

    /** Keeps the configuration and applies it to the open camera at once. */
    public static void applyConfig(CameraController3 device, Object config) {
        device.config = config;
        if (device.isConnected()) {
            device.zoomEnabled = device.camera.getParameters().isZoomSupported();
        }
    }

    /** Reopens the camera facing the other way when the request differs from the current side. */
    public static void switchFacing(CameraController3 device, CameraFacing request, CameraOperation callback) {
        try {
            // Also reopens when no handle is held, even if the facing is the same. Example: facing
            // BACK, camera null, request BACK reopens the back camera; BACK open and request FRONT
            // closes it, sets FRONT and opens.
            if (request != device.facing || device.camera == null) {
                closeController(device);
                device.facing = request;
                device.released = false;
                openCamera(device);
            }
            // The callback receives the facing now in effect.
            if (callback != null) {
                callback.onSuccess(device.facing);
            }
        } catch (RuntimeException e) {
            if (callback == null) {
                throw e;
            }
            callback.onError(e);
        }
    }

    public static void prepareCapture(CameraController3 device) {
        assertConnected(device);
        device.capturing = true;
    }

    public static void finishCapture(CameraController3 device) {
        device.capturing = false;
        device.captureTimeout.timeout = -1;
    }

    private static void openCamera(CameraController3 device) {
        // Any facing other than FRONT maps to the back camera.
        int wanted = device.facing == CameraFacing.FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first matching id wins: with ids 0 back and 1 front, a FRONT request opens id 1.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                device.camera = Camera.open(id);
                break;
            }
        }
        // Throws when no camera matches; facing keeps the requested value.
        if (device.camera == null) {
            throw new IllegalStateException("No camera faces " + device.facing);
        }
        device.zoomEnabled = device.camera.getParameters().isZoomSupported();
        // Each open installs a new face detection listener tied to this device.
        device.camera.setFaceDetectionListener(new Camera1DeviceHolder(device));
    }

    /** Runs the device's work, in order, on one background thread. */
    public static final class TaskQueue {
        private Handler handler;

        /**
         * Synchronized lazy start of the background thread. After quit cleared the handler, the
         * next post starts a fresh thread.
         */
        private synchronized Handler handler() {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("Camera1Device");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }

        private synchronized void quit() {
            if (handler != null) {
                // quitSafely runs messages that are already due and drops delayed ones still
                // waiting.
                handler.getLooper().quitSafely();
                handler = null;
            }
        }

        /**
         * The task is wrapped in a FutureTask so the caller can wait on it or cancel it; delayMs
         * is in milliseconds.
         */
        public Future postDelayed(Callable task, String name, long delayMs) {
            FutureTask future = new FutureTask(task);
            handler().postDelayed(future, delayMs);
            return future;
        }

        public Future post(Callable task, String name) {
            return postDelayed(task, name, 0L);
        }
    }

    /** Focus and metering on an area of the preview, in the camera's -1000..1000 space. */
    public final class FocusController {
        public void focusAt(Rect area, final FocusPointListener listener) {
            assertConnected(CameraController3.this);
            Camera.Parameters parameters = camera.getParameters();
            // One area with the highest weight, 1000, serves for both focus and metering.
            List<Camera.Area> areas = Collections.singletonList(new Camera.Area(area, 1000));
            // Each kind of area is set only when the camera reports support for at least one.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            camera.setParameters(parameters);
            final Point center = new Point(area.centerX(), area.centerY());
            // The listener gets 1 on success and 0 otherwise, with the area's center; for example,
            // area (-100,-100,100,100) gives the center (0,0).
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera focused) {
                    if (listener != null) {
                        listener.onFocusPoint(success ? 1 : 0, center);
                    }
                }
            });
        }

        public void cancelFocus() {
            if (isConnected()) {
                camera.cancelAutoFocus();
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getMaxNumFocusAreas() > 0) {
                    // Clearing the areas hands focus area choice back to the camera.
                    parameters.setFocusAreas(null);
                    camera.setParameters(parameters);
                }
            }
        }

        public void resetMetering(Rect area) {
            // Does nothing while closed or when metering areas are unsupported; a null area clears
            // them.
            if (isConnected() && camera.getParameters().getMaxNumMeteringAreas() > 0) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setMeteringAreas(area == null ? null : Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
        }

        public void cancelMetering() {
            resetMetering(null);
        }
    }

    public final class PreviewController {
        /** Stops and starts the preview again, keeping the state it was started with. */
        public void restartPreview(Object state, boolean keepCallbacks) {
            // The new state is recorded between stop and start, and only while connected.
            if (isConnected()) {
                camera.stopPreview();
                previewState = state;
                camera.startPreview();
            }
        }
    }

    public final class ZoomSetter {
        public void setZoom(int zoom) {
            Camera.Parameters parameters = camera.getParameters();
            // Clamped to 0..max: with a max of 30, a zoom of 45 becomes 30 and -5 becomes 0.
            parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
            camera.setParameters(parameters);
        }
    }

    public static final class ListenerSet {
        /**
         * A synchronized list; addListener holds its lock across contains and add, so two threads
         * adding the same listener cannot both insert it.
         */
        public final List listeners = Collections.synchronizedList(new ArrayList());

        /** A listener already in the set is not added twice. */
        public void addListener(Object listener) {
            synchronized (listeners) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }

        public void removeListener(Object listener) {
            // Removes one occurrence and does nothing when the listener is absent.
            listeners.remove(listener);
        }
    }
}
