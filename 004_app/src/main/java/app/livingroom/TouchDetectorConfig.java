package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of an attachment's touch detector. A press (the long press the gesture
 * detector hands on) opens the attachment's reactions dock; while the dock is open the touches go
 * to the selection controller, which follows the drag and picks the reaction under the finger.
 */
public final class TouchDetectorConfig implements View.OnTouchListener {
    public final boolean openOnPress;
    public final CommentSelectionController selectionController;
    public final ReactionsDockSupport dockSupport;
    // Whether the finger stays down on the dock for a drag selection.
    public final boolean dragSelection;

    public TouchDetectorConfig(boolean openOnPress, CommentSelectionController selectionController, ReactionsDockSupport dockSupport, boolean dragSelection) {
        this.openOnPress = openOnPress;
        this.selectionController = selectionController;
        this.dockSupport = dockSupport;
        this.dragSelection = dragSelection;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CommentSelectionController controller = this.selectionController;
        if (controller.dialog != null && controller.dialog.isShowing()) {
            return controller.onTouch(view, view, event);
        }
        if (this.openOnPress && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            controller.clearImpression(this.dockSupport);
            CommentSelectionController.showSelectionMenu(controller, view, view, this.dragSelection);
            return true;
        }
        return false;
    }
}
