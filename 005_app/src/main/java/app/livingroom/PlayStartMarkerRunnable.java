/*
 * Ends performance marker 14549000 with code 2 after a VIDEO_PLAY point, then logs an
 * initial_video_play funnel event. handleSessionEndAndStart runs it at once when the player is
 * already playing; otherwise it hands it to a PlayerEventSubscription as the first runnable.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Runs once the player starts playing: closes the performance marker and logs the first play.
 */
public final class PlayStartMarkerRunnable implements Runnable {

    public final LivingRoomPlayerSynchronizer synchronizer;

    public PlayStartMarkerRunnable(LivingRoomPlayerSynchronizer newSynchronizer) {
        this.synchronizer = newSynchronizer;
    }

    @Override
    public void run() {
        // The synchronizer's scope only supplies this logger; the QuickPerformanceLogger and the
        // FunnelLogger are both looked up in the logger's own scope.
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
                        "VIDEO_PLAY");
        ((QuickPerformanceLogger)
                ServiceLocator.getService(
                        1,
                        41587,
                        perfLogger.scope))
                .markerEnd(
                        14549000,
                        (short) 2);

        ((FunnelLogger)
                ServiceLocator.getService(
                        0,
                        49375,
                        perfLogger.scope))
                .logEvent(
                        LivingRoomLoggingConstants
                                .cancelEvent,
                        "initial_video_play");
    }
}
