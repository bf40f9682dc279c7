/*
 * Finds, opens and closes one Camera2 device through the system camera manager. resolveCameraId
 * picks a camera id by lens facing, and openDevice opens the stored id, falling back to the first
 * back camera when none is stored. connectSession wraps the open, closing the device first on
 * reconnect, and tracks it with the pending flag. Open results arrive on the main thread: onOpened
 * stores the device, and a disconnect or error closes it, clears it and posts the error to the
 * caller's callback. updateState records whether state is reported and posts the Runnable
 * listeners when asked.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * A Camera2 device: finds the camera that faces the requested way, opens and closes it on its
 * task thread, and tells its listeners when the preview starts, the zoom or the state changes.
 */
public final class CameraSession3 {
    public final CameraManager cameraManager;
    public final CameraController3.TaskQueue taskQueue = new CameraController3.TaskQueue();
    public final CameraController3.ListenerSet previewStartedNotifier = new CameraController3.ListenerSet();
    public final CameraController3.ListenerSet stateUpdates = new CameraController3.ListenerSet();
    public final CameraController3.ListenerSet faceListeners = new CameraController3.ListenerSet();
    public final LifecycleNotifier lifecycleNotifier = new LifecycleNotifier();
    /**
     * True from the start of an open until it opens, fails, disconnects or throws.
     */
    public volatile boolean pending;
    public String cameraId;
    /**
     * Null until onOpened runs, and null again after a close, disconnect or error; connectSession
     * opens only while it is null.
     */
    public CameraDevice cameraDevice;
    public boolean reportingState;

    public CameraSession3(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /** The id of the first camera whose lens faces the requested way. */
    public static String resolveCameraId(CameraSession3 session, CameraFacing facing) throws CameraAccessException {
        // Any facing other than FRONT maps to the back lens.
        int wanted = facing == CameraFacing.FRONT ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        // Ids are walked in the order the manager lists them, so with ids 0 (back) and 1 (front) a
        // FRONT request returns 1.
        for (String id : session.cameraManager.getCameraIdList()) {
            Integer lensFacing = session.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == wanted) {
                return id;
            }
        }
        // With no match the caller gets an unchecked exception, not a CameraAccessException.
        throw new IllegalStateException("No camera faces " + facing);
    }

    public static void setCameraId(CameraSession3 session, String cameraId) {
        session.cameraId = cameraId;
    }

    /** Opens the device, closing it first when a reconnect is asked for; errors go to the callback. */
    public static void connectSession(CameraSession3 session, boolean reconnect, CameraDeviceCallback callback) throws CameraAccessException {
        if (reconnect) {
            closeDevice(session);
        }
        // An open device is kept as it is, so a second call without reconnect does nothing.
        if (session.cameraDevice != null) {
            return;
        }
        session.pending = true;
        try {
            openDevice(session, callback);
        } catch (RuntimeException e) {
            session.pending = false;
            notifyError(session, e, callback);
        }
    }

    public static void openDevice(CameraSession3 session) throws CameraAccessException {
        openDevice(session, null);
    }

    private static void openDevice(CameraSession3 session, CameraDeviceCallback callback) throws CameraAccessException {
        // Without a chosen id, the first back-facing camera is used.
        if (session.cameraId == null) {
            session.cameraId = resolveCameraId(session, CameraFacing.BACK);
        }
        // The state callbacks below run on the main looper.
        session.cameraManager.openCamera(session.cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                session.cameraDevice = camera;
                session.pending = false;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                // The lost device is closed and cleared so the next connectSession opens a fresh
                // one.
                camera.close();
                session.cameraDevice = null;
                session.pending = false;
                notifyError(session, new CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "Camera disconnected"), callback);
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                camera.close();
                session.cameraDevice = null;
                session.pending = false;
                notifyError(session, new CameraAccessException(CameraAccessException.CAMERA_ERROR, "Camera error " + error), callback);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    public static void closeDevice(CameraSession3 session) {
        if (session.cameraDevice != null) {
            session.cameraDevice.close();
            session.cameraDevice = null;
        }
    }

    public static void notifyError(CameraSession3 session, Exception error, CameraDeviceCallback callback) {
        // With no callback, as from the one-argument openDevice, the error is dropped.
        if (callback != null) {
            MainThreadPoster.post(new CameraErrorNotifier(callback, error));
        }
    }

    /** Whether state changes are reported: only while someone listens for them. */
    public static void updateState(CameraSession3 session, boolean hasListeners, boolean notify) {
        // Set even when notify is false, so the flag follows the listeners without anything being
        // posted.
        session.reportingState = hasListeners;
        if (notify && hasListeners) {
            for (Object listener : session.stateUpdates.listeners) {
                // Only Runnable listeners are posted; others in the set are skipped.
                if (listener instanceof Runnable) {
                    MainThreadPoster.post((Runnable) listener);
                }
            }
        }
    }
}
