package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.IOException;

/**
 * What a living room's story says of how the room is tracked, under keys of its own: whether the
 * first play is marked, and the tracking codes (a JSON array) its videos are logged with.
 */
public final class LivingRoomDetails {
    private static final int TRACK_INITIAL_PLAY = "track_initial_play".hashCode();
    private static final int TRACKING_CODES = "tracking".hashCode();

    private LivingRoomDetails() {
    }

    public static boolean trackInitialPlay(LivingRoomModel livingRoom) {
        return livingRoom != null && livingRoom.story != null && livingRoom.story.graphModel != null
                && livingRoom.story.graphModel.getBooleanValue(TRACK_INITIAL_PLAY);
    }

    /** Null when the room has none, or they are not a JSON array. */
    public static ArrayNode trackingCodes(LivingRoomModel livingRoom) {
        if (livingRoom == null || livingRoom.story == null || livingRoom.story.graphModel == null) {
            return null;
        }
        String json = livingRoom.story.graphModel.getStringValue(TRACKING_CODES);
        if (json == null) {
            return null;
        }
        try {
            JsonNode node = new ObjectMapper().readTree(json);
            return node instanceof ArrayNode ? (ArrayNode) node : null;
        } catch (IOException e) {
            return null;
        }
    }
}
