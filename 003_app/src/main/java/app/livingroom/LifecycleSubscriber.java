package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Loads the flow's data again on an AdInterfacesActionEvent, as after a new boost intent or a
 * result that changed the boost. The event's component type, when given, is scrolled to once the
 * flow renders.
 */
public final class LifecycleSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public LifecycleSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return AdInterfacesActionEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        AdInterfacesActionEvent action = (AdInterfacesActionEvent) event;
        if (activity.mDestroyed) {
            return;
        }
        if (action.type != null) {
            activity.mComponentTypeToScroll = action.type;
        }
        activity.mDataLoaded = false;
        AdInterfacesObjectiveActivity.loadBoostedComponentData(activity, null);
    }
}
