/*
 * Turns BackPressedEvent events into a call to the objective activity's onBackPressed.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityBackSubscriber extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null until it is assigned, and an event would then
     * throw.
     */
    public ObjectiveActivityBackSubscriber() {
    }

    public ObjectiveActivityBackSubscriber(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return BackPressedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.activity.onBackPressed();
    }
}
