package app.livingroom;

/**
 * Action that does nothing when run.
 */
public final class NoOpAction implements Action {
    @Override
    public final void run() {
    }
}
