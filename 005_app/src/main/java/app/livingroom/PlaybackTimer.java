/*
 * Estimates the stream's live position from player values and an observed server clock. The plugin
 * builds it once the base time is known. Before each getLiveTimeMs read, the plugin refreshes
 * bufferedMs and positionMs and calls recomputeLag, and it removes the timer from serverClock on
 * reset. initialOffsetMs holds the target distance behind live: first maxLatencyMs, later the rate
 * controller's value.
 */
package app.livingroom;

import android.content.Context;
import android.os.SystemClock;

public final class PlaybackTimer implements ObservationListener, ServiceComponent {
    public ObservationScheduler serverClock;
    public long baseTimeMs;
    public long bufferedMs;
    public long positionMs;
    public long initialOffsetMs;
    public long lagMs;

    public PlaybackTimer(Context context, long baseTimeMs, long bufferedMs, long positionMs, long initialOffsetMs) {
        this.initialOffsetMs = initialOffsetMs;
        this.baseTimeMs = baseTimeMs;
        this.bufferedMs = bufferedMs;
        this.positionMs = positionMs;
        recomputeLag(this);
        // Registers with the new clock; the owner removes it with removeObserver before dropping
        // the timer.
        this.serverClock = new ObservationScheduler(ServiceLocator.get(context));
        this.serverClock.addObserver(this);
    }

    @Override
    public final void onObservation(long observedServerTimeMs, long localReceiveTimeMs, long roundTripMs) {
    }

    /**
     * Lag is zero unless both values are positive; for example, buffered 50000, base 10000 and
     * position 30000 give a lag of 10000.
     */
    public static void recomputeLag(PlaybackTimer timer) {
        if (timer.bufferedMs <= 0 || timer.positionMs <= 0) {
            timer.lagMs = 0L;
        } else {
            timer.lagMs = (timer.bufferedMs - timer.baseTimeMs) - timer.positionMs;
        }
    }

    public final long getLiveTimeMs() {
        ObservationScheduler clock = this.serverClock;
        // Adds the clock's offset and last observation to elapsedRealtime, then subtracts base
        // time plus lag, giving a time relative to the estimated stream start.
        return ((SystemClock.elapsedRealtime() + clock.clockOffsetMs) + clock.lastObservedAt) - (this.baseTimeMs + this.lagMs);
    }
}
