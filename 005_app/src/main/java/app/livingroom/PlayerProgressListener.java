/*
 * On each player transition, records the position in milliseconds as the persistent state's
 * lastPosition, then passes the state on to the optional ProgressUpdater.
 */
package app.livingroom;

public final class PlayerProgressListener implements TransitionCallback {
    public final PersistentState persistentState;
    public final ProgressUpdater progressUpdater;

    public PlayerProgressListener(PersistentState persistentState, ProgressUpdater progressUpdater) {
        this.persistentState = persistentState;
        this.progressUpdater = progressUpdater;
    }

    @Override
    public final void onTransition(PlayerState playerState) {
        PersistentState persistentState = this.persistentState;
        float f = playerState.positionMs;
        persistentState.lastPosition = f;
        ProgressUpdater progressUpdater = this.progressUpdater;
        // A null updater only skips forwarding; the position is still recorded.
        if (progressUpdater != null) {
            progressUpdater.updateProgress(playerState);
        }
    }
}
