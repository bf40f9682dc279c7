package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Attachments a comment's video processing check skips: those with no media to process. */
public class AttachmentHelper {
    public final InjectorLike injector;

    public AttachmentHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static boolean isExcluded(GraphQLStoryAttachment attachment) {
        return attachment == null || attachment.getMedia() == null;
    }
}
