package app.livingroom;

/**
 * Run when the end screen opened no player: with nothing open, leaving full screen has nothing of
 * this state's to close.
 */
public final class EndScreenStateUpdate implements Runnable {
    public final EndScreenState state;

    public EndScreenStateUpdate(EndScreenState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        this.state.dismissOnExit = false;
    }
}
