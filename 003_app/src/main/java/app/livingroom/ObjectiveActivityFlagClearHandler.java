/*
 * On PlaceholderModelC events, clears the activity's mForceLoad flag; the event's contents are not
 * read.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityFlagClearHandler extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null, so it must be assigned before the first event.
     */
    public ObjectiveActivityFlagClearHandler() {
    }

    public ObjectiveActivityFlagClearHandler(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return PlaceholderModelC.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.activity.mForceLoad = false;
    }
}
