/*
 * On PlaceholderModelA events, sets the paused flag of the activity's flow timer back to false.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityFlagResetHandler extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null, so it must be assigned before the first event.
     */
    public ObjectiveActivityFlagResetHandler() {
    }

    public ObjectiveActivityFlagResetHandler(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return PlaceholderModelA.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.activity.mFlowTimer.paused = false;
    }
}
