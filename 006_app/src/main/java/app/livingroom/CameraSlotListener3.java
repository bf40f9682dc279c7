/*
 * Forwards each value, enabled and index callback to CameraSlotController's static update methods
 * with the fixed slot index 3, so one controller can tell which listener reported; the sibling
 * listeners pass 0, 1 and 2.
 */
package app.livingroom;

public final class CameraSlotListener3 implements CameraSlotListener {
    public final CameraSlotController controller;

    public CameraSlotListener3(CameraSlotController cameraSlotController) {
        this.controller = cameraSlotController;
    }

    public final void onValueChanged(CameraSlotValue cameraSlotValue) {
        CameraSlotController.updateValue(this.controller, 3, cameraSlotValue);
    }

    public final void onEnabledChanged(boolean z) {
        CameraSlotController.updateEnabled(this.controller, 3, z);
    }

    public final void onIndexChanged(int i) {
        CameraSlotController.updateIndex(this.controller, 3, i);
    }
}
