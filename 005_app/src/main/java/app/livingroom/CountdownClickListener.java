/*
 * Click handler for the controller's countdown ring. It toggles the countdown, chains if the
 * countdown has already finished, and logs each outcome with the current and chained video ids.
 */
package app.livingroom;

import android.view.View;

/** Manages pausing and resuming chaining countdown. */
public final class CountdownClickListener implements View.OnClickListener {

    public final EndscreenChainingController controller;

    public CountdownClickListener(EndscreenChainingController syntheticField) {
        controller = syntheticField;
    }

    @Override
    public final void onClick(View view) {
        EndscreenChainingController controller = this.controller;
        EndscreenEventLogger logger;
        String eventType;
        // Before the chained model has arrived, or when no ring is bound, a tap changes nothing
        // and is only logged as a click before the download completes.
        if (controller.chainedVideoModel != null
                && controller.countdownRing != null) {
            CountdownRingView countdownRing = controller.countdownRing;

            // A running ring is stopped and logged right away, so one tap never both stops and
            // restarts it.
            if (countdownRing.isRunning) {
                countdownRing.stop();
                logger = (EndscreenEventLogger) ServiceLocator.resolve(
                        2, 33093, controller.injector
                );
                eventType = "USER_STOP_COUNTDOWN";
                logger.logEvent(
                        eventType, controller.currentVideoId, EndscreenChainingController.getChainedVideoId(controller)
                );
                return;
            }
            // Once the countdown has finished, a tap chains instead of restarting; startChaining
            // writes its own events, so nothing more is logged here.
            if (controller.countdownFinished) {
                EndscreenChainingController.startChaining(controller);
                return;
            }
            // A stopped, unfinished ring restarts and then reaches the shared log call with
            // USER_START_COUNTDOWN.
            countdownRing.start();
            logger = (EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector);
            eventType = "USER_START_COUNTDOWN";
        } else {
            logger = (EndscreenEventLogger) ServiceLocator.resolve(2, 33093, controller.injector);
            eventType = "USER_CLICK_COUNTDOWN_BEFORE_DOWNLOAD_COMPLETE";
        }
        logger.logEvent(eventType, controller.currentVideoId, EndscreenChainingController.getChainedVideoId(controller));
    }
}
