package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Ends the flow's performance marker when a ResultEvent closes the flow, as the back key does.
 */
public final class PerformanceTTIEventHandler extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public PerformanceTTIEventHandler(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return ResultEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        if (((ResultEvent) event).finish) {
            activity.mPerformanceLogger.markerEnd(9895943, (short) 4);
        }
    }
}
