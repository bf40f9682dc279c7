package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Drives the camera of a live-with call: opens it through its transaction with retries, closes it,
 * and logs each step as a camera event. The call session listening (listenerRef) hears the
 * outcomes; failures are reported to it after being logged.
 */
public final class CaptureDelegateCameraController {
    public final BroadcastAnalyticsLogger analyticsLogger;
    /** Gives the retry limit and the delay before each retry, in milliseconds. */
    public final ExperimentConfig configHolder;
    public final CameraLogger cameraLogger;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraDevice2 cameraTransaction;
    public WeakReference listenerRef;
    public int retryCount;
    public boolean closeRequested;

    public CaptureDelegateCameraController(BroadcastAnalyticsLogger analyticsLogger, ExperimentConfig configHolder, CameraLogger cameraLogger, CameraDevice2 cameraTransaction) {
        this.analyticsLogger = analyticsLogger;
        this.configHolder = configHolder;
        this.cameraLogger = cameraLogger;
        this.cameraTransaction = cameraTransaction;
    }

    public static Map<String, String> createEventMap(CaptureDelegateCameraController controller, String event) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        map.put("retry_count", String.valueOf(controller.retryCount));
        return map;
    }

    /** Logs the failure and tells the listening call session of it. */
    public static void reportFailure(CaptureDelegateCameraController controller, String message, Throwable error) {
        Map<String, String> event = createEventMap(controller, "camera_failure");
        event.put("message", message);
        if (error != null) {
            event.put("error", error.getMessage());
        }
        controller.analyticsLogger.logEvent(event);
        if (controller.listenerRef != null) {
            LiveWithGuestCallSession session = (LiveWithGuestCallSession) controller.listenerRef.get();
            if (session != null) {
                LiveWithGuestCallSession.invokeCallback(session, "onCameraError", new Object[]{message});
            }
        }
    }

    public static void openCamera(CaptureDelegateCameraController controller) {
        controller.closeRequested = false;
        controller.analyticsLogger.logEvent(createEventMap(controller, "camera_device_open"));
        controller.cameraTransaction.openCamera(new VideoCameraOpenCallback(controller));
    }

    /** The open went through: the retry budget is full again and the call session is told. */
    public static void finishOpen(CaptureDelegateCameraController controller) {
        controller.retryCount = 0;
        controller.analyticsLogger.logEvent(createEventMap(controller, "notify_on_camera_opened"));
        if (controller.listenerRef != null) {
            LiveWithGuestCallSession session = (LiveWithGuestCallSession) controller.listenerRef.get();
            if (session != null) {
                LiveWithGuestCallSession.invokeCallback(session, "onCameraOpened", new Object[0]);
            }
        }
    }

    /** Closes the camera; the release is logged and told, a failure reported with failureMessage. */
    public static void closeCamera(CaptureDelegateCameraController controller, String failureMessage) {
        controller.closeRequested = true;
        controller.analyticsLogger.logEvent(createEventMap(controller, "camera_device_close"));
        controller.cameraTransaction.closeCamera(new ControllerCloseCallback(controller, new CameraReleasedCallback(controller, failureMessage)));
    }
}
