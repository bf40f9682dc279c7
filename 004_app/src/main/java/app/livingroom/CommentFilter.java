package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Decides which comments a comment list shows; the list's owner implements it. */
public interface CommentFilter {
    boolean isCommentVisible(GraphQLComment comment);
}
