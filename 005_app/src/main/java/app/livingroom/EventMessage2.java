/*
 * Holds an optional IABEvent and Bundle; dispatch writes the event first, then the bundle, as
 * transaction code 4.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.iabeventlogging.model.IABEvent;

public final class EventMessage2 extends CallbackMessage {
    public final Bundle bundle;
    public final IABEvent event;

    public EventMessage2(IABEvent event, Bundle bundle) {
        this.event = event;
        this.bundle = bundle;
    }
}
