package app.livingroom;

/**
 * Runs 5 s after the UI turned busy: the choreographer works its busy level out again, so it moves
 * on when the screen has settled.
 */
public final class UiBusyTimeoutRunnable implements Runnable {
    public final LightweightAppChoreographer owner;

    public UiBusyTimeoutRunnable(final LightweightAppChoreographer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LightweightAppChoreographer.updateBusyLevel(this.owner);
    }
}
