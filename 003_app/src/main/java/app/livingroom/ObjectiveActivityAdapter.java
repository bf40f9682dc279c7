package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityAdapter extends ModelEventSubscriber {
    public AdInterfacesObjectiveActivity activity;

    @Override
    public Class getModelClass() {
        return FetchTimer.class;
    }

    /**
     * Copies the fetch start and end times into the activity's flow timer as its load times.
     */
    @Override
    public void onEvent(Event event) {
        FetchTimer timerEvent = (FetchTimer) event;
        FlowTimer flowTimer = activity.mFlowTimer;
        flowTimer.loadStartTime = timerEvent.startTime;
        flowTimer.loadEndTime = timerEvent.endTime;
    }

    /**
     * The no-argument constructor leaves activity null, and onEvent needs it set.
     */
    public ObjectiveActivityAdapter() {}

    public ObjectiveActivityAdapter(AdInterfacesObjectiveActivity activity) {
        this();
        this.activity = activity;
    }
}
