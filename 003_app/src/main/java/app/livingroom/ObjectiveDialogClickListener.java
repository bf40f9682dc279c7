/*
 * Dialog button handler that posts a new, empty AdInterfacesActionEvent to the stored event bus.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ObjectiveDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the EventBus2 that receives the event.
     */
    public final EventBus2 activity;

    public ObjectiveDialogClickListener(EventBus2 activity) {
        this.activity = activity;
    }

    /**
     * Both arguments are ignored.
     */
    @Override
    public final void onClick(DialogInterface dialog, int n) {
        activity.post(new AdInterfacesActionEvent());
    }
}
