package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Sets the viewer's guest status (going, maybe, not going) on an event; sent with an "input" param.
 */
public final class GuestStatusMutation extends GraphQLMutationBase {
    public GuestStatusMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "EventUpdateGuestStatusMutation", "event_update_viewer_guest_status", "input", 0L);
    }
}
