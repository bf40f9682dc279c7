package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

/**
 * Follows the state of one Showreel load: the plugin fills in the session and resets the state when
 * it loads, and registers the tracker on the global bus until it unloads. Until another listener
 * is set, the tracker hears its own changes and logs them.
 */
public final class PlayerStateTracker implements TrackerStateListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EventBus7 bus;
    public final Clock2 clock = MonotonicClock3.instance;
    public TrackerStateListener listener = this;
    public String sessionId;
    public String clientName;
    public ShowreelAttributes attributes;
    public ShowreelNativeLoggingIdentifiers loggingIdentifiers;
    public PlayerType playerType;
    public PlayerOrigin playerOrigin;
    public long startTimeMs;
    public String state;
    public Throwable lastError;

    public PlayerStateTracker(InjectorLike injector) {
        this.bus = EventBus7.getInstance(injector);
    }

    @Override
    public void onStateChanged(PlayerStateTracker tracker) {
        Logger2.logDebug("ShowreelPlayerStateTracker", tracker.sessionId + ": " + tracker.state + " after " + (tracker.clock.now() - tracker.startTimeMs) + "ms");
    }
}
