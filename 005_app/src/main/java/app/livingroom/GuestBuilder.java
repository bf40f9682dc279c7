/*
 * Mutable holder of guest fields that GuestFactory fills and hands to the EventUser constructor.
 */
package app.livingroom;

import com.facebook.events.model.EventUser;
import com.facebook.graphql.enums.GraphQLEventSeenState;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;

public final class GuestBuilder {
    /**
     * Starts true, so guests built by GuestFactory count as invitable unless a caller clears it.
     */
    public boolean canInvite = true;
    public GraphQLFriendshipStatus friendshipStatus;
    public String userId;
    public String displayName;
    public String email;
    public String imageUrl;
    public String name;
    public GuestUserType type;
    public int guestCount;
    public GraphQLEventSeenState seenState;

    public GuestBuilder() {
    }

    /**
     * Reads an existing EventUser back into a builder, mapping each EventUser field onto the
     * builder field shown, for example shortName into userId and rank into guestCount.
     */
    public GuestBuilder(EventUser gst) {
        this.type = gst.guestStatus;
        this.displayName = gst.userName;
        this.userId = gst.shortName;
        this.imageUrl = gst.profilePicUrl;
        this.email = gst.subtitle;
        this.guestCount = gst.rank;
        this.friendshipStatus = gst.friendshipStatus;
        this.seenState = gst.eventSeenState;
        this.canInvite = gst.selected;
    }
}
