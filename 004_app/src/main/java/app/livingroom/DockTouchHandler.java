package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a touch on a social context row while its reactions dock is open: the drag over the
 * dock's icons goes to the selection controller, which highlights and picks the reaction.
 */
public final class DockTouchHandler {
    public final Provider dockProvider;
    public final ReactionsDockSupport dockSupport;
    public final CommentSelectionController controller;

    public DockTouchHandler(Provider dockProvider, ReactionsDockSupport dockSupport, CommentSelectionController controller) {
        this.dockProvider = dockProvider;
        this.dockSupport = dockSupport;
        this.controller = controller;
    }

    /** True while the dock takes the touch. */
    public final boolean onTouch(View view, MotionEvent event) {
        return this.controller.onTouch(view, view, event);
    }
}
