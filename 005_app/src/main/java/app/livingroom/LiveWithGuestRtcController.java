package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * One live-with call as the guest's side runs it: the call's state machine, its media engine and
 * audio resources, the camera session once video is configured, who is in the call, and the
 * plugin told of it (weakly, through pluginRef). The RTC backend makes it when an invitation
 * arrives and hands it to WebrtcEngine.
 */
public class LiveWithGuestRtcController extends LiveWithGuestController {
    private static final String TAG = "LiveWithGuestController";

    public final LiveWithGuestStateMachine stateMachine = new LiveWithGuestStateMachine();
    public final RtcEngine rtcEngine;
    public final LiveWithCallResources callResources;
    public final LiveWithCallInfo callInfo;
    public final LiveWithRole role;
    public final boolean isHost;
    public final LiveWithCallTimer timer;
    /** Participant id to the view its video is drawn in. */
    public final Map<String, View> rendererViews = new HashMap<>();
    /** The plugin told of the call; empty once the plugin has torn the call down. */
    public WeakReference pluginRef = new WeakReference<>(null);
    public LiveWithGuestPluginHolder pluginHolder;
    public LiveWithGuestCallSession videoSession;
    public boolean remoteEnded;
    public boolean connected;
    public boolean suspended;
    public boolean paused;

    public LiveWithGuestRtcController(RtcEngine rtcEngine, LiveWithCallResources callResources, LiveWithCallInfo callInfo, LiveWithRole role, boolean isHost, long invitedAtMs) {
        this.rtcEngine = rtcEngine;
        this.callResources = callResources;
        this.callInfo = callInfo;
        this.role = role;
        this.isHost = isHost;
        this.timer = new LiveWithCallTimer(invitedAtMs);
    }

    public final LiveWithRole getRole() {
        return role;
    }

    public final void logDebug(String tag, String format, Object... args) {
        Logger2.logFormattedDebug(tag, String.format(java.util.Locale.US, format, args));
    }

    /** The callbacks of the plugin holding the call, or null. */
    public final LiveWithGuestCallbacks getCallbacks() {
        return (LiveWithGuestCallbacks) pluginRef.get();
    }

    /** Marks the call paused and stops sending the local camera and microphone. */
    public static void markPaused(LiveWithGuestRtcController controller) {
        controller.paused = true;
        controller.rtcEngine.setEnableLocalMediaChannels(false);
    }

    /**
     * Lets a paused call go on: when the state machine takes RESUME_PLAYBACK, local media is sent
     * again and the plugin hears that the call is no longer paused.
     */
    public final void release() {
        LiveWithGuestState state = stateMachine.transition(LiveWithGuestEvent.RESUME_PLAYBACK);
        logDebug(TAG, "release() new state %s", state);
        if (state != LiveWithGuestState.INVALID_TRANSITION && paused) {
            paused = false;
            if (!suspended) {
                rtcEngine.setEnableLocalMediaChannels(true);
            }
            LiveWithGuestCallbacks callbacks = getCallbacks();
            if (callbacks != null) {
                callbacks.onPausedStateChanged(false);
            }
        }
    }

    /** While suspended the local media stays off, whatever the pause state. */
    public final void setSuspended(boolean suspended) {
        this.suspended = suspended;
        rtcEngine.setEnableLocalMediaChannels(!suspended && !paused);
    }

    /**
     * Leaves the call when the state machine allows it; the engine reports the end afterwards
     * through WebrtcEngine.onCallEnded. The camera session stops and the audio is given back.
     */
    public final void disconnect(boolean byUser) {
        logDebug(TAG, "disconnect() state %s", stateMachine.mState);
        LiveWithGuestState state = stateMachine.transition(LiveWithGuestEvent.LEAVE);
        if (state == LiveWithGuestState.INVALID_TRANSITION) {
            return;
        }
        LiveWithGuestCallSession session = videoSession;
        if (session != null && session.videoEngine != null) {
            session.videoEngine.pause();
        }
        callResources.release();
        rtcEngine.leave(0, byUser ? "Guest hung up" : "Call disconnected");
    }
}
