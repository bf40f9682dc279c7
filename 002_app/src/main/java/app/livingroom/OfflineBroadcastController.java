package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * Keeps a broadcast going while the broadcaster's connection is gone: the broadcast records
 * offline and is uploaded later. Remembers the broadcaster's answers to "continue online?" and
 * "stay offline?" so they are asked once.
 */
public final class OfflineBroadcastController extends ControllerBase {
    public final Context context;
    public final EventLogger analytics;
    public BroadcastHost host;
    public PermissionListener liveStatusListener;
    public WeakReference viewRef;
    public Timer timer;
    public Dialog activeDialog;
    /** The camera the broadcast uses; VisibilityState2.FRONT ends the broadcast when it goes offline. */
    public Integer cameraType;
    public Boolean onlineChoice;
    public Boolean offlineChoice;
    public boolean online;
    public boolean terminated;

    public OfflineBroadcastController(ControllerHost controllerHost, Context context, EventLogger analytics) {
        super(controllerHost);
        this.context = context;
        this.analytics = analytics;
    }

    /**
     * Starts recording offline: the listener hears the result once the camera may record; an
     * implicit start is logged apart from one the broadcaster confirmed.
     */
    public static void start(OfflineBroadcastController controller, boolean audioOnly, PermissionListener listener, boolean implicit) {
        controller.liveStatusListener = listener;
        controller.online = false;
        controller.analytics.logEvent(implicit ? "buzz.start_offline_implicit" : audioOnly ? "buzz.start_offline_audio" : "buzz.start_offline");
        listener.onAllGranted();
    }

    /** Goes back online, as the broadcaster chose. */
    public static void resume(OfflineBroadcastController controller, CameraPermissionCallback callback) {
        controller.online = true;
        callback.onPermissionResult(true, false);
    }

    /** Records the broadcaster's answer to staying offline; false ends the offline broadcast. */
    public static void applyChoice(OfflineBroadcastController controller, boolean stayOffline) {
        controller.offlineChoice = stayOffline;
        controller.analytics.logEvent(stayOffline ? "buzz.continue_offline" : "buzz.stop_offline");
        if (!stayOffline && controller.liveStatusListener != null) {
            controller.liveStatusListener.onDenied(new String[0], new String[0]);
        }
    }
}
