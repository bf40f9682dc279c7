package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Makes the list item that shows one comment.
 */
public interface CommentItemFactory {
    CommentActionBase createItem(GraphQLComment comment);
}
