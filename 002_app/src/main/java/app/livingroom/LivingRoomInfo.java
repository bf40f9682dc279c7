package app.livingroom;

import com.facebook.graphservice.modelutil.TreeModelShape;

/**
 * The living room a video plays in, as its model from the server.
 */
public final class LivingRoomInfo {
    public TreeModelShape shape;
    /** Whether the room's pinned comment shows at the leading edge. */
    public boolean isPinned;

    public final String getId() {
        return this.shape == null ? null : this.shape.getStringValue(3355);
    }
}
