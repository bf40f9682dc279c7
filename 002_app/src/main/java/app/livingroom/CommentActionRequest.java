package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** A request to delete a comment of the feedback under the key; the logger hears how it ends. */
public class CommentActionRequest extends CommentKeyedItem {
    public DeleteCommentLogger deleteLogger;

    public CommentActionRequest(GraphQLComment comment, String key) {
        super(comment, key);
    }
}
