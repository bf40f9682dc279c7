package app.livingroom;

/** A render listener that ignores what it hears. */
public final class NoOpRenderListener implements InvalidationListener {
    @Override
    public final void onEvent(Object obj) {
    }
}
