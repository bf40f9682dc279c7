/*
 * Starts or restarts the controller handler's three-second check when playback begins, unless that
 * check has already been sent.
 */
package app.livingroom;

/** Arms the controller's "played for three seconds" check once its video starts playing. */
public final class PlayerStartTask2 implements Runnable {
    private static final int MSG_CHECK_PLAYED = 2;
    private static final long CHECK_DELAY_MS = 3000L;

    public final PlaybackController3 controller;

    public PlayerStartTask2(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlayedForThreeSecondsHandler handler = controller.messageHandler;
        // Once the status is SENT, later starts leave the handler alone.
        if (handler.status != VisibilityState2.SENT) {
            handler.status = VisibilityState2.PENDING;
            handler.playedPositionMs = handler.clock.now();
            // Dropping any pending check first keeps a single message 2 queued, due 3000 ms after
            // this start.
            handler.removeMessages(MSG_CHECK_PLAYED);
            handler.sendEmptyMessageDelayed(MSG_CHECK_PLAYED, CHECK_DELAY_MS);
        }
    }
}
