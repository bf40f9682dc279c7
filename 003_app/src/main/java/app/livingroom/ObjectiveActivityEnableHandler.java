/*
 * On EnableFlowEvent, sets the resumed flag of the activity's flow timer to true and does not read
 * the event.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityEnableHandler extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null until it is assigned, and an event would then
     * throw.
     */
    public ObjectiveActivityEnableHandler() {
    }

    public ObjectiveActivityEnableHandler(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return EnableFlowEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.activity.mFlowTimer.resumed = true;
    }
}
