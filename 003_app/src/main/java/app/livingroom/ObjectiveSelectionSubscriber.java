/*
 * On StringHolder events, stores the event's string value as the activity's mBoostId, replacing
 * any earlier value.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveSelectionSubscriber extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null until it is assigned, and an event would then
     * throw.
     */
    public ObjectiveSelectionSubscriber() {
    }

    public ObjectiveSelectionSubscriber(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return StringHolder.class;
    }

    @Override
    public final void onExecute(Event event) {
        StringHolder holder = (StringHolder) event;
        this.activity.mBoostId = holder.value;
    }
}
