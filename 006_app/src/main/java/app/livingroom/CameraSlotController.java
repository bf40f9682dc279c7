package app.livingroom;

import android.view.View;

/**
 * Keeps the four slots of the camera tray in step with the tray: each slot's listener forwards
 * what the slot holds, whether it shows, and at which tray position it stands.
 */
public final class CameraSlotController {
    public final InspirationTrayController trayController;
    public final CameraSlotListener[] listeners;
    private final int[] positions = {0, 1, 2, 3};

    public CameraSlotController(InspirationTrayController trayController) {
        this.trayController = trayController;
        this.listeners = new CameraSlotListener[]{new CameraSlotListener0(this), new CameraSlotListener1(this), new CameraSlotListener2(this), new CameraSlotListener3(this)};
    }

    public static void updateValue(CameraSlotController controller, int slot, CameraSlotValue value) {
        InspirationTrayController.setPanelContent(controller.trayController, controller.positions[slot], value);
    }

    public static void updateEnabled(CameraSlotController controller, int slot, boolean enabled) {
        InspirationTrayController.setPanelVisibility(controller.trayController, controller.positions[slot], enabled ? View.VISIBLE : View.GONE);
    }

    public static void updateIndex(CameraSlotController controller, int slot, int index) {
        controller.positions[slot] = index;
    }
}
