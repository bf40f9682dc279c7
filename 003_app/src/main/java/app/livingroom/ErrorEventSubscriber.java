/*
 * Subscribes to ErrorEvent and, for each event with a message, shows a long toast over the
 * activity it was built with.
 */
package app.livingroom;

import android.widget.Toast;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/** Shows an ErrorEvent's message as a toast over the boost screen. */
public final class ErrorEventSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public ErrorEventSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        // onExecute casts to ErrorEvent, so it relies on this type being the only one it receives.
        return ErrorEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        String message = ((ErrorEvent) event).message;
        // A null or empty message shows nothing.
        if (!StringUtil.isNullOrEmpty(message)) {
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
