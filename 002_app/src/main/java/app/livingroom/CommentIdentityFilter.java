/*
 * A CommentsState that picks out one comment. It matches a non-null filter that reports that
 * comment visible, and is the same as another CommentIdentityFilter holding an equal comment.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class CommentIdentityFilter implements CommentsState {
  public final GraphQLComment comment;

  public CommentIdentityFilter(GraphQLComment value) {
    this.comment = value;
  }

  @Override
  public final boolean matches(CommentFilter2 filter) {
    return filter != null && filter.isCommentVisible(comment);
  }

  @Override
  public final boolean sameAs(CommentsState state) {
    if (!(state instanceof CommentIdentityFilter)) {
      return false;
    }

    CommentIdentityFilter that = (CommentIdentityFilter) state;

    // A null comment is never the same as anything, not even another null.
    return comment != null && this.comment.equals(that.comment);
  }
}
