package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** Closes the flow's screen on a ResultEvent that asks for it; the result is already set. */
public final class ResultSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public ResultSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return ResultEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        if (((ResultEvent) event).finish) {
            this.activity.finish();
        }
    }
}
