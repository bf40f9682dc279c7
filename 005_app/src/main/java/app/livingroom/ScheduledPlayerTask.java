package app.livingroom;

import java.util.concurrent.Future;

/**
 * A player task that repeats at a fixed rate while the video plays. The player keeps the future of
 * the running schedule so that pausing can cancel it.
 */
public abstract class ScheduledPlayerTask implements VideoPollMarker {
    public Future future;

    public abstract long getStartDelayMs();

    public abstract long getTickIntervalMs();

    /** Runs on the scheduler's thread with the player's position at the tick. */
    public abstract void scheduleTick(int positionMs);

    /** Cancels the running schedule, letting a tick in progress finish. */
    public void stop() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
