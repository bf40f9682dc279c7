package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * A tap on the member badge of a comment's author: logged as a profile click from the comments of
 * a group.
 */
public final class CommentTagLogger {
    private CommentTagLogger() {
    }

    public static void onTagClicked(GraphQLComment comment, ProfileNavigator navigator) {
        if (comment == null || comment.AHk() == null || comment.AHk().getId() == null) {
            return;
        }
        long authorId;
        try {
            authorId = Long.parseLong(comment.AHk().getId());
        } catch (NumberFormatException e) {
            return;
        }
        navigator.logProfileClick("group_member_tag", null, authorId, "comments");
    }
}
