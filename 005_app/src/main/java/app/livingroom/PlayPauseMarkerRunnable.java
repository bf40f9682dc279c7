/*
 * Closes performance marker 14549000 with end code 3, after first marking a point with a string
 * from StringTable. handleSessionEndAndStart passes it to PlayerEventSubscription as the second
 * runnable, alongside PlayStartMarkerRunnable, which ends the same marker with code 2.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Runs when the pending playback wait ends without play: closes the performance marker with end code 3.
 */
public final class PlayPauseMarkerRunnable implements Runnable {

    public final LivingRoomPlayerSynchronizer synchronizer;

    public PlayPauseMarkerRunnable(LivingRoomPlayerSynchronizer newSynchronizer) {
        this.synchronizer = newSynchronizer;
    }

    @Override
    public void run() {
        // Two lookups: the performance logger comes from the synchronizer's scope, and the
        // QuickPerformanceLogger is then fetched from that logger's own scope, once for the point
        // and once for the end.
        LivingRoomPerformanceLogger perfLogger =
                ((LivingRoomPerformanceLogger)
                        ServiceLocator.getService(
                                1,
                                9033,
                                synchronizer.serviceScope));
        ((QuickPerformanceLogger)
                ServiceLocator.getService(
                        1,
                        41587,
                        perfLogger.scope))
                .markerPoint(
                        14549000,
                        StringTable.$const$string(608));
        ((QuickPerformanceLogger)
                ServiceLocator.getService(
                        1,
                        41587,
                        perfLogger.scope))
                .markerEnd(
                        14549000,
                        (short) 3);
    }
}
