package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Whether an attachment is one the story's attachment parts can show: one that links somewhere. */
public final class StoryAttachmentGate {
    public StoryAttachmentGate() {
    }

    public StoryAttachmentGate(InjectorLike injector) {
        this();
    }

    public boolean isSupported(GraphQLStoryAttachment attachment) {
        return attachment != null && attachment.getUrl() != null;
    }
}
