/*
 * Subscribes to ResultCancelEvent and, when one arrives, gives RESULT_CANCELED to the listener
 * that listeners.get(0) returns in the registry.
 */
package app.livingroom;

import android.app.Activity;

public final class ObjectiveEventAdapter extends ModelEventSubscriber {
    public ActivityResultRegistry presenter;

    @Override
    public Class getModelClass() {
        return ResultCancelEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        // Only that single entry is notified, and when it is null the event is dropped.
        ActivityResultListener listener = (ActivityResultListener) presenter.listeners.get(0);
        if (listener != null) {
            // Data is null, so the listener must not read it on this path.
            listener.onActivityResult(Activity.RESULT_CANCELED, null);
        }
    }

    public ObjectiveEventAdapter() {}

    public ObjectiveEventAdapter(ActivityResultRegistry presenter) {
        this();
        this.presenter = presenter;
    }
}
