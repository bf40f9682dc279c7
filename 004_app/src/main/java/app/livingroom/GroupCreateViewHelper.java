package app.livingroom;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells the group creation screen whether the soft keyboard is up: with it up, the name hint rows
 * show only while the name field has focus.
 */
public final class GroupCreateViewHelper {
    public final GroupCreateState state;
    public final Resources resources;

    public GroupCreateViewHelper(InjectorContext injector, Resources resources) {
        this.state = GroupCreateState.getInstance(injector);
        this.resources = resources;
    }

    /** The keyboard counts as up when it covers more than 100dp of the root view. */
    public final void onLayout(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getRootView().getHeight() - visible.height();
        boolean keyboardShown = covered > 100 * this.resources.getDisplayMetrics().density;
        if (keyboardShown != this.state.showNameHint) {
            this.state.setShowNameHint(keyboardShown);
        }
    }
}
