package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.TreeModelShape;

/**
 * The living room a video plays in, as its model from the server.
 */
public final class LivingRoomInfo {
    public TreeModelShape shape;
    /** Whether the room's pinned comment shows at the leading edge. */
    public boolean isPinned;
    /** The state of the room's content, of its host and of the viewer in it; null until known. */
    public Object contentState;
    public Object hostState;
    public Object viewerState;

    public LivingRoomInfo() {
    }

    public LivingRoomInfo(LivingRoomInfoBuilder builder) {
        this.shape = builder.livingRoom == null ? null : builder.livingRoom.reinterpret(TreeModelShape.class, builder.livingRoom.mTypeTag);
        this.contentState = builder.contentState;
        this.hostState = builder.hostState;
        this.viewerState = builder.viewerState;
    }

    /** The room's feedback, as its model gives it; null without a model or feedback. */
    public final GraphQLFeedback getFeedback() {
        return this.shape == null ? null : (GraphQLFeedback) this.shape.getTree(-308320201, GraphQLFeedback.class, -1096498488);
    }

    public final String getId() {
        return this.shape == null ? null : this.shape.getStringValue(3355);
    }
}
