package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether the viewer may confirm a place recommended in the comments of a story. */
public final class PlaceAttachmentChecker {
    private PlaceAttachmentChecker() {
    }

    /** The story asked for recommendations and lets the viewer confirm one (can_viewer_confirm_place). */
    public static boolean isConfirmable(StoryAttachmentHolder attachment) {
        GraphQLStory story = attachment == null ? null : StoryResolver.resolveStory(attachment);
        return story != null && story.getBoolean("can_viewer_confirm_place".hashCode());
    }
}
