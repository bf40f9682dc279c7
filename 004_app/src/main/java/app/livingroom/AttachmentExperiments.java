package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The settings of feed attachments' watch-and-more player (a video playing above the page its
 * call to action opens): on for attachments with a video, closed by a close action.
 */
public class AttachmentExperiments {
    public AttachmentExperiments(InjectorLike injector) {
    }

    /** Whether the attachment's call to action opens watch-and-more: it has a video to keep playing. */
    public boolean isWatchAndMoreEnabled(Object item) {
        return item instanceof GraphQLStoryAttachment && ((GraphQLStoryAttachment) item).getMedia() != null;
    }

    /** Whether watch-and-more is left with a close action rather than by dismissing the player. */
    public static boolean useCloseAction() {
        return true;
    }
}
