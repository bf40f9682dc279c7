/*
 * Holds the state of one heartbeat session. The subscriber that starts the session, the timer task
 * ticking on the main-thread handler and the runnables that check progress and report all share
 * it. isStarted guards start and stop, and statusRef holds the counters that each check updates.
 * The plain fields are filled on each start and read later by the runnables.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ShowreelHeartbeatTracker {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean isStarted = new AtomicBoolean();
    public final AtomicReference statusRef = new AtomicReference();
    public ShowreelNativeLoggingIdentifiers loggingIdentifiers;
    public ShowreelAttributes requestInfo;
    public PlayerType playerType;
    public ScopeSnapshot serviceLocator;
    public String sessionKey;
    public String trackerId;
    public WeakReference videoPluginRef;

    // Stops the periodic checks and posts a final status report.
    public final void stop() {
        // compareAndSet lets only one caller end a running session; a second call, or a stop
        // before any start, at most writes a debug log.
        if (this.isStarted.compareAndSet(true, false)) {
            // Clearing the handler cancels the pending tick, which ends the timer task's
            // self-reposting loop before the final report is queued.
            this.mainHandler.removeCallbacksAndMessages(null);
            ((ExecutorService) ServiceLocator.getService(1, 33945, this.serviceLocator)).execute(new HeartbeatReportRunnable(this));
        } else if (Logger.isLoggable(5) && ((GatekeeperStore) ServiceLocator.getService(3, 49377, this.serviceLocator)).getBoolean(1160, false)) {
            Logger.logDebug("ShowreelNativeHeartbeatTracker", "ShowreelNativeHeartbeatTracker haven't started yet");
        }
    }

    public ShowreelHeartbeatTracker(InjectorContext injectorContext) {
        this.serviceLocator = new ScopeSnapshot(5, injectorContext);
    }
}
