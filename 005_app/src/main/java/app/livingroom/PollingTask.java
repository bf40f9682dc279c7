package app.livingroom;

import java.util.concurrent.Future;

/**
 * The polling of one game session: runs every 500 ms while a game is bound and keeps how long the
 * session has polled and when it last did. The plugin keeps the future to cancel it.
 */
public final class PollingTask {
    public final ScopeSnapshot injector;
    public final TimerEntry pollingClock = new TimerEntry(Clock.SYSTEM, 0L);
    public Future pollingFuture;
    public long lastPollTime;

    public PollingTask(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public final void poll() {
        this.pollingClock.start();
        this.lastPollTime = this.pollingClock.clock.now();
    }
}
