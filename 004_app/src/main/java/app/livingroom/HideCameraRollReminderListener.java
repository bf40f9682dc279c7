/*
 * Reacts to announced actions: when the action name is the hide-camera-roll reminder, it queues
 * state update type 2 on its component, which sets the component's hidden flag.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class HideCameraRollReminderListener implements AnnounceActionListener {
    public final ComponentContext component;

    public HideCameraRollReminderListener(ComponentContext componentContext) {
        this.component = componentContext;
    }

    public final void onEvent(Object obj, Object obj2) {
        // obj2 is cast to String, so a non-String action name throws ClassCastException.
        if (((String) obj2).contentEquals("hide_camera_roll_photo_reminder")) {
            ComponentContext componentContext = this.component;
            // The update is skipped when the context has no current component.
            if (componentContext.currentComponent != null) {
                componentContext.updateState(new StateUpdate(2), "updateState:FBPagesPhotoReminderCameraRollComponent.onNTHideAction");
            }
        }
    }
}
