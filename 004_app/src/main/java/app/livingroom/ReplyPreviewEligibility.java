package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Whether a reply preview shows its author's group member tag. */
public final class ReplyPreviewEligibility {
    private ReplyPreviewEligibility() {
    }

    /** The author has a member tag and the preview sits in a story's feedback. */
    public static boolean shouldShowTag(GraphQLComment comment, FeedProps feedbackModel) {
        return feedbackModel != null && GroupsMemberTagBuilder.hasMemberTag(comment);
    }
}
