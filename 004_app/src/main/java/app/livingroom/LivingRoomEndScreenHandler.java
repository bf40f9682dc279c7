/*
 * Runs once a living room has been created. It marks creation complete on the fragment and
 * notifies it. When creation began from LIVING_ROOM_ENDSCREEN_CTA and a target id exists, it also
 * posts an end-screen event for that target.
 */
package app.livingroom;

import android.text.TextUtils;

import com.google.common.base.Objects;

public final class LivingRoomEndScreenHandler {
    public final LivingRoomCreationFragment controller;

    public LivingRoomEndScreenHandler(LivingRoomCreationFragment livingRoomController) {
        this.controller = livingRoomController;
    }

    public final void onLivingRoomCreated() {
        // Set first, so the dismiss listener later sees completion and does not end the creation
        // funnel.
        this.controller.creationCompleted = true;
        LivingRoomCreationFragment.notifyCreated(this.controller);
        if (Objects.equal(this.controller.creationSource, "LIVING_ROOM_ENDSCREEN_CTA") && !TextUtils.isEmpty(this.controller.endScreenTargetId)) {
            ((EventBus7) ServiceLocator.getScoped(17, 9655, this.controller.scope)).post(new LivingRoomEndScreenEvent(this.controller.endScreenTargetId));
        }
    }
}
