package app.livingroom;

/**
 * Action that does nothing when fired.
 */
public final class NoOpAction implements Action {
    @Override
    public final void fire() {
    }
}
