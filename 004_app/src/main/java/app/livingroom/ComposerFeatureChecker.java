package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** What a story's feedback lets the viewer attach to a comment. */
public final class ComposerFeatureChecker {
    private ComposerFeatureChecker() {
    }

    public static boolean canPostPhoto(GraphQLFeedback feedback) {
        return feedback != null && feedback.AI2() && feedback.canViewerCommentWithPhoto();
    }

    public static boolean canPostSticker(GraphQLFeedback feedback) {
        return feedback != null && feedback.AI2() && feedback.canViewerCommentWithSticker();
    }
}
