package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;

/**
 * The story of a living room as the server sends it, and whether the room is live now.
 */
public final class LivingRoomStory {
    public final GSTModelTree graphModel;
    public final boolean isLive;

    public LivingRoomStory(GSTModelTree graphModel, boolean isLive) {
        this.graphModel = graphModel;
        this.isLive = isLive;
    }

    /** The id of the living room, as its subscriptions and links name it. */
    public final String getLivingRoomId() {
        return this.graphModel == null ? null : this.graphModel.getStringField("living_room_id".hashCode());
    }
}
