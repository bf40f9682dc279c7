package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Shows each notice posted on the boost screen's bus, on the activity's main thread.
 */
public final class HostActivityRef extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public HostActivityRef(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getModelClass() {
        return NoticeData.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.activity.runOnUiThread(new NoticeRunnable(this, (NoticeData) event));
    }
}
