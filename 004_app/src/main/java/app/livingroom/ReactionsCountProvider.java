package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

/** The counts a story's footer buttons show (binding 9573): likes and comments of its feedback. */
public final class ReactionsCountProvider {
    public ReactionsCountProvider() {
    }

    /** Buttons other than like and comment carry no count; null feedback counts as zero. */
    public final int getCount(GraphQLFeedback feedback, ReactionAction action) {
        if (feedback == null) {
            return 0;
        }
        switch (action) {
            case LIKE:
                return feedback.getLikersCount();
            case COMMENT:
                return feedback.getCommentCount();
            default:
                return 0;
        }
    }
}
