package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Polls a broadcast's status every few seconds while it runs and tells its listener (a
 * StatusPollerListener or a LiveStatusListener). The status server is not reached here, so a poll
 * finds no new status.
 */
public class StreamStatusPoller {
    public static final long POLL_INTERVAL_MS = 5000L;
    public final ScopeSnapshot injector;
    public final ScopeSnapshot scope;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable pollRunnable = () -> schedule(this);
    public Object listener;
    public String videoId;
    public String pollerKey;
    public boolean liveOnly;
    public boolean needsRestart;
    public boolean running;

    public StreamStatusPoller(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(8, injectorLike);
        this.scope = this.injector;
    }

    public void start(String videoId) {
        this.videoId = videoId;
        this.pollerKey = videoId;
        this.running = true;
        schedule(this);
    }

    public void stop() {
        stopPolling();
        this.listener = null;
    }

    public void stopPolling() {
        this.running = false;
        this.handler.removeCallbacks(this.pollRunnable);
    }

    public static boolean isRunning(StreamStatusPoller poller) {
        return poller.running;
    }

    public static void resetState(StreamStatusPoller poller) {
        poller.handler.removeCallbacks(poller.pollRunnable);
        poller.running = true;
    }

    /** Polls again after POLL_INTERVAL_MS while running. */
    public static void schedule(StreamStatusPoller poller) {
        if (poller.running) {
            poller.handler.removeCallbacks(poller.pollRunnable);
            poller.handler.postDelayed(poller.pollRunnable, POLL_INTERVAL_MS);
        }
    }
}
