package app.livingroom;

/**
 * Listener used by {@link LivingRoomEndScreenLauncher} for the full screen
 * player it opens; closes the host on exit when the end screen asks for it.
 */
public final class FullScreenPlayerListener implements FullScreenListener2 {

    public final EndScreenState endScreenState;
    public final FullScreenHost host;

    public FullScreenPlayerListener(EndScreenState endScreenState, FullScreenHost host) {
        this.endScreenState = endScreenState;
        this.host = host;
    }

    /**
     * Entering full screen has no effect.
     */
    @Override
    public final void onFullScreenEnter(PlayReason playReason) {
        EndScreenState state = this.endScreenState;
    }

    @Override
    public final void onFullScreenExit(PlayReason playReason, PlayerState playerState) {
        // The host closes only when a state exists and its dismissOnExit flag is set. With a null
        // state the host stays open.
        EndScreenState state = this.endScreenState;
        if (state != null) {
            FullScreenHost host = this.host;
            if (state.dismissOnExit) {
                host.close();
            }
        }
    }
}
