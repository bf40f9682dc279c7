/*
 * Subscribes by event type through getEventType and ignores the contents of the event itself.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** Renders the boost screen's components again from the current data model on a ComponentRefreshEvent. */
public final class ObjectiveStateChangeSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public ObjectiveStateChangeSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return ComponentRefreshEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        // Skips the re-render once the activity is destroyed or while it has no model yet, so a
        // late event touches no torn-down views.
        if (!activity.mDestroyed && activity.mModel != null) {
            AdInterfacesObjectiveActivity.renderComponents(activity, activity.mModel, null);
        }
    }
}
