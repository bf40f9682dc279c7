/*
 * Closes the controller's menu dialog when a menu item is selected, only if the dialog exists and
 * is showing.
 */
package app.livingroom;

/** Choices made in the commentating menu close it. */
public final class MenuEventListener {
    public final CommentatingFbbController controller;

    public MenuEventListener(CommentatingFbbController controller) {
        this.controller = controller;
    }

    public final void onItemSelected() {
        if (this.controller.menuDialog != null && this.controller.menuDialog.isShowing()) {
            this.controller.menuDialog.dismiss();
        }
    }
}
