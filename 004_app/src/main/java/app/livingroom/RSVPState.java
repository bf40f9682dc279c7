/*
 * Holds the two state values of an RSVP button and applies Litho state updates to them, each
 * update setting one field from its first argument.
 */
package app.livingroom;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * State of EventPreviewRSVPButtonComponent. Update type 0 sets the button type, type 1 the
 * privacy selector input; other types are ignored.
 */
public final class RSVPState extends StateContainer {
    @Comparable(type = 13)
    public EventRSVPType eventPreviewRSVPType;
    @Comparable(type = 13)
    public EventsPrivacySelectorInputData eventsPrivacySelectorInputData;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        // Each update carries its new value in args[0]; an argument of the wrong type fails here
        // with a ClassCastException.
        switch (stateUpdate.type) {
            case 0:
                this.eventPreviewRSVPType = (EventRSVPType) args[0];
                return;
            case 1:
                this.eventsPrivacySelectorInputData = (EventsPrivacySelectorInputData) args[0];
                return;
            default:
                return;
        }
    }
}
