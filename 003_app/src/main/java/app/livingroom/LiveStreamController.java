package app.livingroom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Drives a game's live stream (service 33426): holds the broadcast settings and views of the
 * hosting fragment, the stream's visibility state (idle, live, paused, picture-in-picture, failed)
 * and the permission results that streaming needs.
 */
public final class LiveStreamController {
    public static final String TAG = "LiveStreamController";

    public final ScopeSnapshot scope;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StreamingServices services;
    public final StreamEventLogger eventLogger;
    public final FbSharedPreferences prefs;
    public final Set backgroundListeners = new CopyOnWriteArraySet();
    public final Map<String, Boolean> permissionResults = new HashMap<>();

    public WeakReference hostFragment;
    public DraggablePreviewView pipView;
    public View privacyWarningView;
    public StateMachineView stateMachine;
    public PipStateListener pipStateListener;

    public Integer visibilityState = VisibilityState2.STATE_IDLE;
    public boolean pausedForPip;
    public boolean pipVisible;
    public boolean preDrawRegistered;
    public boolean sendMessagePending;
    public boolean challengeMeEnabled;

    public String gameId;
    public String gameName;
    public String gameDescription;
    public String sourceId;
    public String sourceType;
    public String broadcastTitle;
    public String eventId;

    public AudienceEngagement audienceEngagement;
    public Bitmap currentBitmap;
    /** The privacy the stream is started with; only the streamer sees it until one is chosen. */
    public PrivacyOption privacyOption = PrivacyOption.ONLY_ME;
    /** Shown over the game until streaming starts, or null. */
    public StreamOverlayView overlayView;
    /** Shows the streamed game's name and description, once the stream's screen is made. */
    public LiveStreamInfoView view;
    /** The size of the surface the stream draws the game into. */
    public int streamWidth;
    public int streamHeight;
    /** Hands each frame of the game's view to the stream coordinator while streaming. */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    public LiveStreamController(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(10, injectorContext);
        this.services = new StreamingServices(injectorContext);
        this.eventLogger = new StreamEventLogger(injectorContext);
        this.prefs = (FbSharedPreferences) ServiceLocator.get(5, 25872, this.scope);
        this.preDrawListener = () -> {
            ((StreamCoordinator) ServiceLocator.getService(1, 41251, this.scope)).handlePreDraw();
            return true;
        };
    }

    public final void setVisibilityState(Integer state) {
        this.visibilityState = state;
    }

    /**
     * Moves to the given state. Going live or failing leaves picture-in-picture, so the preview
     * shows only while a live stream is paused into it.
     */
    public static void transitionTo(LiveStreamController controller, Integer state) {
        if (controller.visibilityState.equals(state)) {
            return;
        }
        if (controller.pausedForPip && (state == VisibilityState2.STATE_LIVE || state == VisibilityState2.STATE_FAILED)) {
            setPipMode(controller, false);
        }
        controller.setVisibilityState(state);
    }

    /**
     * Shows or hides the picture-in-picture preview; entering it moves a live or paused stream to
     * the PiP state, leaving it returns to live.
     */
    public static void setPipMode(LiveStreamController controller, boolean enabled) {
        controller.pausedForPip = enabled;
        if (controller.pipView != null) {
            PipVisibilityController pip = new PipVisibilityController(controller, controller.pipStateListener);
            if (enabled) {
                pip.showPip();
            } else {
                pip.hidePip();
            }
        }
        if (enabled) {
            controller.setVisibilityState(VisibilityState2.STATE_PIP);
        } else if (controller.visibilityState == VisibilityState2.STATE_PIP) {
            controller.setVisibilityState(VisibilityState2.STATE_LIVE);
        }
    }

    /**
     * Runs once the privacy warning has been answered: an unanswered warning stays up; an accepted
     * one is hidden and the stream's announcement message is queued for when streaming starts.
     */
    public static void startAfterPrivacyCheck(LiveStreamController controller, PipStateListener listener, boolean accepted) {
        controller.pipStateListener = listener;
        View warning = controller.privacyWarningView;
        if (warning != null) {
            warning.setVisibility(accepted ? View.GONE : View.VISIBLE);
        }
        if (accepted) {
            controller.sendMessagePending = true;
        }
    }

    /**
     * Records a permission result and tells the listener whether every permission reported so far
     * is granted.
     */
    public static void updatePermission(LiveStreamController controller, String permission, boolean granted, CountListener listener) {
        boolean allGranted;
        synchronized (controller.permissionResults) {
            controller.permissionResults.put(permission, granted);
            allGranted = !controller.permissionResults.containsValue(Boolean.FALSE);
        }
        if (listener != null) {
            listener.onToggle(allGranted);
        }
    }
}
