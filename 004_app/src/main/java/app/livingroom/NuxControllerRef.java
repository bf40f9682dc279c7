/*
 * Holds a LivingRoomNuxController so the dialog listeners can reach its config and dialog holder.
 */
package app.livingroom;

public final class NuxControllerRef {
    public final LivingRoomNuxController controller;

    public NuxControllerRef(LivingRoomNuxController livingRoomNuxController) {
        this.controller = livingRoomNuxController;
    }
}
