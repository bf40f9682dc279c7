package app.livingroom;

import android.os.Looper;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's entry to live-with calls: the calls going on, by call id, and for each role the party
 * told of them. An RTC backend reports invitations, joins and ends here; this build has no backend
 * connected, so no invitation arrives and the guest plugin stays idle.
 */
public final class WebrtcEngine {
    private static final String TAG = "WebrtcEngine";
    private static WebrtcEngine sInstance;

    public final Map<String, LiveWithGuestRtcController> controllers = new ConcurrentHashMap<>();
    private final Map<LiveWithRole, LiveWithGuestCallbacks> roleCallbacks = new EnumMap<>(LiveWithRole.class);

    public static synchronized WebrtcEngine create(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new WebrtcEngine();
        }
        return sInstance;
    }

    /** Makes callbacks the party told of calls in role; null clears the role. */
    public final synchronized void setRole(LiveWithRole role, LiveWithGuestCallbacks callbacks) {
        if (callbacks == null) {
            roleCallbacks.remove(role);
        } else {
            roleCallbacks.put(role, callbacks);
        }
    }

    public final synchronized LiveWithGuestCallbacks getCallbacks(LiveWithRole role) {
        return roleCallbacks.get(role);
    }

    /** Call events are handled on the main thread; elsewhere this logs an error. */
    public static void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            DebugLog.error(TAG, "Call event handled off the main thread");
        }
    }

    public static LiveWithGuestRtcController findController(WebrtcEngine engine, String callId) {
        return callId == null ? null : engine.controllers.get(callId);
    }

    /** An invitation: the call is kept and the party of its role told; with no party it is declined. */
    public final void onIncomingCall(LiveWithGuestRtcController call, int callStatus) {
        verifyThread();
        controllers.put(call.callInfo.callId, call);
        LiveWithGuestCallbacks callbacks = getCallbacks(call.getRole());
        if (callbacks == null) {
            call.disconnect(false);
            return;
        }
        callbacks.onIncomingCall(call, callStatus);
    }

    public final void onCallJoined(String callId) {
        verifyThread();
        LiveWithGuestRtcController call = controllers.get(callId);
        if (call != null) {
            LiveWithGuestCallbacks callbacks = getCallbacks(call.getRole());
            if (callbacks != null) {
                callbacks.onCallJoined(call);
            }
        }
    }

    /** The end of a call: it is dropped, destroyed, and its plugin told with the error, if any. */
    public final void onCallEnded(String callId, Integer errorCode, String errorMessage, boolean remoteEnded) {
        verifyThread();
        LiveWithGuestRtcController call = controllers.remove(callId);
        if (call == null) {
            return;
        }
        call.remoteEnded = remoteEnded;
        call.stateMachine.transition(LiveWithGuestEvent.DESTROY);
        call.callResources.release();
        LiveWithGuestCallbacks callbacks = call.getCallbacks();
        if (callbacks != null) {
            callbacks.onCallEndedWithError(errorCode, errorMessage, remoteEnded);
        }
    }
}
