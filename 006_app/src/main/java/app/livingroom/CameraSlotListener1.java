/*
 * Forwards each value, enabled and index callback to CameraSlotController's static update methods
 * with the fixed slot index 1, so one controller can tell which listener reported; the sibling
 * listeners pass 0, 2 and 3.
 */
package app.livingroom;

public final class CameraSlotListener1 implements CameraSlotListener {
    public final CameraSlotController controller;

    public CameraSlotListener1(CameraSlotController cameraSlotController) {
        this.controller = cameraSlotController;
    }

    public final void onValueChanged(CameraSlotValue cameraSlotValue) {
        CameraSlotController.updateValue(this.controller, 1, cameraSlotValue);
    }

    public final void onEnabledChanged(boolean z) {
        CameraSlotController.updateEnabled(this.controller, 1, z);
    }

    public final void onIndexChanged(int i) {
        CameraSlotController.updateIndex(this.controller, 1, i);
    }
}
