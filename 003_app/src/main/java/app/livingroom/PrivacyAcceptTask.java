/*
 * Deferred form of accepting the privacy warning: it carries the checkbox value captured at
 * creation and passes it as the don't-show-again flag to the view's warning controller.
 */
package app.livingroom;

public final class PrivacyAcceptTask implements Runnable {
    public final PrivacyPageComponent page;
    public final boolean checked;

    public PrivacyAcceptTask(PrivacyPageComponent page, boolean checked) {
        this.page = page;
        this.checked = checked;
    }

    @Override
    public final void run() {
        PrivacyPageComponent component = this.page;
        // A null component or a missing controller makes the task do nothing.
        if (component != null) {
            boolean isChecked = this.checked;
            PrivacyWarningController warningController = component.view.warningController;
            if (warningController != null) {
                warningController.onAccepted(isChecked);
            }
        }
    }
}
