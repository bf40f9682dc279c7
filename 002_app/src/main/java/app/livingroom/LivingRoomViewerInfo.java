package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The viewer in a living room: their id and name, the viewer context they comment as, and the
 * room's feedback once it has loaded.
 */
public final class LivingRoomViewerInfo {
    public String viewerId;
    public String username;
    public GraphQLFeedback feedback;
    public ViewerContext viewerContext;

    public final String getViewerId() {
        return this.viewerId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isReady() {
        return this.viewerId != null && this.feedback != null;
    }
}
