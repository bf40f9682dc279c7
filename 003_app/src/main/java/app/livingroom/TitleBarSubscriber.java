/*
 * Subscribes to VisibilityFlagHolder events and sets the activity's done button to VISIBLE or GONE
 * from each event's visible flag.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** Shows or hides the title bar's done button as a VisibilityFlagHolder asks. */
public final class TitleBarSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public TitleBarSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return VisibilityFlagHolder.class;
    }

    @Override
    public final void onExecute(Event event) {
        // When the activity has no done button, the event is ignored.
        if (activity.mActionButtonDone != null) {
            activity.mActionButtonDone.setVisibility(((VisibilityFlagHolder) event).visible ? View.VISIBLE : View.GONE);
        }
    }
}
