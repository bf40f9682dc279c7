/*
 * Turns every scroll change into an ON_SCROLL_CHANGED registry event; all four coordinates are
 * dropped.
 */
package app.livingroom;

public final class ComposerScrollListener implements ScrollListener4 {
    public final ComposerFragment composer;

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        this.composer.componentRegistry.dispatch(ComposerEvent.ON_SCROLL_CHANGED);
    }

    public ComposerScrollListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
