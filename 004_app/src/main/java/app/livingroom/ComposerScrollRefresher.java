/*
 * On each scroll change, passes the composer's scroll target to the static scroll updater; the
 * coordinates are ignored.
 */
package app.livingroom;

public final class ComposerScrollRefresher implements ScrollListener4 {
    public final ComposerFragment composer;

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The scroll target is read from the composer on every call.
        ComposerFragment.updateScroll(composer.scrollTarget);
    }

    public ComposerScrollRefresher(ComposerFragment composer) {
        this.composer = composer;
    }
}
