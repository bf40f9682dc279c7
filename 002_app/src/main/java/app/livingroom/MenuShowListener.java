/*
 * When the commentating menu dialog appears, loads the menu delegate, gives the permission manager
 * the menu view's data and logs did_show_menu_view.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class MenuShowListener implements DialogInterface.OnShowListener {
    public final CommentatingFbbController controller;

    public MenuShowListener(CommentatingFbbController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Does nothing when the menu view is gone.
        if (this.controller.menuView != null) {
            // The delegate is set before getPermissionManager, which reads its sheetController
            // when it first builds the manager.
            if (this.controller.menuDelegate == null) {
                this.controller.menuDelegate = (MenuDelegate) ServiceLocator.getProvider(33393, this.controller.injector);
            }
            this.controller.menuDelegate.load();
            ((LivingRoomController2) CommentatingFbbController.getPermissionManager(this.controller)).setView(this.controller.menuView.state.data);
            ((FbbLogger) ServiceLocator.getService(4, 25221, this.controller.injector)).log("did_show_menu_view");
        }
    }
}
