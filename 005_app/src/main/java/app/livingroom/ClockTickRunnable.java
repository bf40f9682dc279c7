/*
 * Game-clock tick that forwards the clock's current time to GemController.onTimestampUpdate.
 */
package app.livingroom;

public final class ClockTickRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livepolls.controllers.GemController$4";
    public final GemController controller;

    public ClockTickRunnable(GemController gemController) {
        this.controller = gemController;
    }

    @Override
    public final void run() {
        LivePositionReader clock = this.controller.clock;
        if (clock == null) {
            DebugLog.logWarning("GemController", "Timer delegate is null!");
            return;
        }
        // A reading of 0 is treated as a clock that is not working, so the tick is skipped rather
        // than pushing time 0 into the controller.
        if (clock.getLatencyMs() == 0L) {
            DebugLog.logWarning("GemController", "Timer delegate not working for game clock! Time is 0");
            return;
        }
        GemController gemController = this.controller;
        gemController.onTimestampUpdate(gemController.clock.getLatencyMs());
    }
}
