package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomVideoEvent;
import com.facebook.graphql.enums.GraphQLVideoPlayerStates;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * Reads a living room player callback: the video it plays (the media of its item), the room's
 * video event and the shared player's state (from the item's data, under keys of their own).
 */
public final class PlaybackStateHelper {
    private static final int VIDEO_EVENT = "video_event".hashCode();
    private static final int PLAYER_STATE = "player_state".hashCode();

    private PlaybackStateHelper() {
    }

    /**
     * Where a living room's full-screen player starts in its content item: the configured offset
     * when one is given (0 or more), otherwise -1, which leaves the player where the item stands.
     */
    public static long resolveSeekPosition(Object contentItem, long offsetMs) {
        return contentItem != null && offsetMs >= 0 ? offsetMs : -1L;
    }

    public static String getVideoId(LivingRoomCallback callback) {
        GraphQLMedia media = callback == null ? null : LivingRoomMediaUtil.getMedia(callback.contentItem);
        return media == null ? null : media.AId();
    }

    public static GraphQLLivingRoomVideoEvent getEvent(LivingRoomCallback callback) {
        if (callback == null || !(callback.contentData instanceof GraphQLModel)) {
            return GraphQLLivingRoomVideoEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return ((GraphQLModel) callback.contentData).getEnumValue(VIDEO_EVENT, GraphQLLivingRoomVideoEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public static GraphQLVideoPlayerStates getPlayerState(LivingRoomCallback callback) {
        if (callback == null || !(callback.contentData instanceof GraphQLModel)) {
            return GraphQLVideoPlayerStates.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return ((GraphQLModel) callback.contentData).getEnumValue(PLAYER_STATE, GraphQLVideoPlayerStates.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
