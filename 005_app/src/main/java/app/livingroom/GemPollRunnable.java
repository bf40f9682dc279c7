package app.livingroom;

/**
 * Runs every 500 ms while a game plays: hands the controller the game time read off the live
 * player, so the payloads due by then are rendered. Nothing happens before the clock is bound.
 */
public final class GemPollRunnable implements Runnable {
    public final GemController controller;

    public GemPollRunnable(GemController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        LivePositionReader clock = controller.clock;
        if (clock != null) {
            controller.onTimestampUpdate(clock.getLatencyMs());
        }
    }
}
