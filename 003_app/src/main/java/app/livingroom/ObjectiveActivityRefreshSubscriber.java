/*
 * Answers RefreshObjectiveEvent by calling the static showNoConnectionView, so the activity shows
 * its no-connection view.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityRefreshSubscriber extends EventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    /**
     * With this constructor activity stays null until it is assigned, and that null would be
     * passed to showNoConnectionView.
     */
    public ObjectiveActivityRefreshSubscriber() {
    }

    public ObjectiveActivityRefreshSubscriber(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return RefreshObjectiveEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        AdInterfacesObjectiveActivity.showNoConnectionView(this.activity);
    }
}
