/*
 * Carries one event model from a clicked row to the list's click handler.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventDataEvent {
    public GSTModelShape1S0000000 eventData;
}
