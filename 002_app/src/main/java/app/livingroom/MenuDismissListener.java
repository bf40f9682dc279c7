package app.livingroom;

import android.content.DialogInterface;

/**
 * Undoes what {@link MenuShowListener} set up when the commentating menu closes: the permission
 * view is unloaded and the menu delegate counts as not loaded, so the next show loads it again.
 */
public final class MenuDismissListener implements DialogInterface.OnDismissListener {
    public final CommentatingFbbController controller;

    public MenuDismissListener(CommentatingFbbController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.controller.menuView != null) {
            CommentatingFbbController.getPermissionManager(this.controller).unloadView();
            if (this.controller.menuDelegate != null) {
                this.controller.menuDelegate.loaded = false;
            }
        }
    }
}
