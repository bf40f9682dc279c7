package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentContext;

/** The notice shown in place of a comment held back as spam. */
public final class CommentSpamChecks {
    private CommentSpamChecks() {
    }

    /** The author is told their own comment is hidden; everyone else that a comment is. */
    public static String getBodyText(ComponentContext c, GraphQLComment comment, boolean isViewerAuthor) {
        return c.getResources().getString(isViewerAuthor ? R.string.comment_spam_notice_author : R.string.comment_spam_notice);
    }
}
