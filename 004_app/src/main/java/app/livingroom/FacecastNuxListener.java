/*
 * Forwards an action click to the living-room NUX. It asks the ActionRunner for the controller
 * registered under LIVING_ROOM_TRIGGER and, if there is one, shows its tooltip with the click's
 * context and tag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class FacecastNuxListener implements LivingRoomActionListener {
    public final ActionRunner controller;

    public FacecastNuxListener(ActionRunner actionRunner) {
        this.controller = actionRunner;
    }

    @Override
    public void onActionClicked(ComponentContext componentContext, String tag) {
        LivingRoomNuxTrigger trigger = (LivingRoomNuxTrigger) controller.getController(LivingRoomNuxTrigger.LIVING_ROOM_TRIGGER);
        if (trigger != null) {
            trigger.showNux(componentContext, tag);
        }
    }
}
