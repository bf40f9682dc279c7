/*
 * Adapts a TriggerCallback to RefreshController: each trigger passes the held controller to the
 * static refresh method.
 */
package app.livingroom;

public final class ControllerCallbackAdapter implements TriggerCallback {
    public final RefreshController controller;

    public ControllerCallbackAdapter(RefreshController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTriggered() {
        RefreshController.refresh(this.controller);
    }
}
