/*
 * Handles the runtime permission result requested by showMenu. Denial closes the menu and logs it;
 * a grant reopens the menu with the permission source.
 */
package app.livingroom;

public final class PermissionCallback extends PermissionCallbackBase {
    public final CommentatingFbbController controller;

    public PermissionCallback(CommentatingFbbController controller2) {
        this.controller = controller2;
    }

    /**
     * The dismiss is skipped when no menu dialog exists.
     */
    public final void onPermissionDenied() {
        if (this.controller.menuDialog != null) {
            this.controller.menuDialog.dismiss();
        }
        ((FbbLogger) ServiceLocator.getService(4, 25221, this.controller.injector)).log("did_deny_permission");
    }

    @Override
    public final void onPermissionGranted() {
        // showMenu checks the permission again, so a grant does not trigger a new request.
        CommentatingFbbController.showMenu(this.controller, "permission");
        if (this.controller.awaitingPermission) {
            ((FbbLogger) ServiceLocator.getService(4, 25221, this.controller.injector)).log("did_accept_permission");
        }
        // Cleared after every grant, so a later grant logs acceptance only if a new request sets
        // the flag again.
        this.controller.awaitingPermission = false;
    }
}
