package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/**
 * Which broadcast status changes a live video goes through: a broadcast moves forward from
 * upcoming, through live and its end, to its recording; only a stopped broadcast may go live
 * again. From an unknown status any known one may follow.
 */
public final class BroadcastStatusTransitions {
    private BroadcastStatusTransitions() {
    }

    public static boolean isValid(GraphQLVideoBroadcastStatus from, GraphQLVideoBroadcastStatus to) {
        final int toStage = stage(to);
        if (toStage < 0) {
            return false;
        }
        final int fromStage = stage(from);
        if (fromStage < 0) {
            return true;
        }
        if (from == GraphQLVideoBroadcastStatus.LIVE_STOPPED && to == GraphQLVideoBroadcastStatus.LIVE) {
            return true;
        }
        return toStage > fromStage;
    }

    /** Where the status stands in a broadcast's life; -1 for an unknown one. */
    private static int stage(GraphQLVideoBroadcastStatus status) {
        if (status == null) {
            return -1;
        }
        switch (status) {
            case UPCOMING:
                return 0;
            case LIVE:
                return 1;
            case LIVE_STOPPED:
                return 2;
            case SEAL_STARTED:
            case PROCESSING:
                return 3;
            case VOD_READY:
            case REPLAY_READY:
            case ENDED:
            case ARCHIVED:
                return 4;
            case EXPIRED:
                return 5;
            default:
                return -1;
        }
    }
}
