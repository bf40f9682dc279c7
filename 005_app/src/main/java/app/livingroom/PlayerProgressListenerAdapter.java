/*
 * Full-screen player listener that ignores start events and, on each progress report, stores the
 * position in the persistent state's lastPosition before forwarding the state to the optional
 * ProgressUpdater.
 */
package app.livingroom;

public final class PlayerProgressListenerAdapter implements FullScreenListener2 {
    public final PersistentState persistentState;
    public final ProgressUpdater progressUpdater;

    public PlayerProgressListenerAdapter(PersistentState persistentState, ProgressUpdater progressUpdater) {
        this.persistentState = persistentState;
        this.progressUpdater = progressUpdater;
    }

    @Override
    public final void onPlayerStart(PlayReason playReason) {
    }

    @Override
    public final void onPlayerProgress(PlayReason playReason, PlayerState playerState) {
        PersistentState persistentState = this.persistentState;
        float f = playerState.positionMs;
        persistentState.lastPosition = f;
        ProgressUpdater progressUpdater = this.progressUpdater;
        // A null updater only skips the forwarding step.
        if (progressUpdater != null) {
            progressUpdater.updateProgress(playerState);
        }
    }
}
