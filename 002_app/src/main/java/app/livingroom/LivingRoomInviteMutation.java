package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Invites friends to watch a video together in a living room; its "data" argument carries the
 * video, the invitees and the sender. No file gives the persisted id, so the operation name's hash
 * stands in for it.
 */
public final class LivingRoomInviteMutation extends EventLogExtras {
    public static final String QUERY_NAME = "LivingRoomInviteMutation";

    public LivingRoomInviteMutation() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "living_room_invite", QUERY_NAME.hashCode());
    }
}
