package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/** The guest status that goes with an event watch status. */
public final class GuestStatusMapper {
    private GuestStatusMapper() {
    }

    /**
     * Going is going and declined is not going; watching an event or not, and every other status,
     * leaves the viewer no guest.
     */
    public static GraphQLEventGuestStatus toGuestStatus(GraphQLEventWatchStatus watchStatus) {
        if (watchStatus == null) {
            return GraphQLEventGuestStatus.NONE;
        }
        switch (watchStatus) {
            case GOING:
                return GraphQLEventGuestStatus.GOING;
            case DECLINED:
                return GraphQLEventGuestStatus.NOT_GOING;
            default:
                return GraphQLEventGuestStatus.NONE;
        }
    }
}
