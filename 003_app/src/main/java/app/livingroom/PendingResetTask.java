package app.livingroom;

/** Runs the reset a game fragment was asked for while a game started, once. */
public final class PendingResetTask implements Runnable {
    public final InstantGameFragment fragment;

    public PendingResetTask(InstantGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Runnable reset = this.fragment.pendingReset;
        this.fragment.pendingReset = null;
        if (reset != null) {
            reset.run();
        }
    }
}
