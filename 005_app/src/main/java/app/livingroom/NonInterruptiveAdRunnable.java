package app.livingroom;

/** Shows the ad of a non-interruptive break once its delay has passed, unless the player is gone. */
public final class NonInterruptiveAdRunnable implements Runnable {
    private final AdBreakStateMachine2 player;

    public NonInterruptiveAdRunnable(AdBreakStateMachine2 player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (!this.player.destroyed) {
            this.player.stateHandler.sendEmptyMessage(2);
        }
    }
}
