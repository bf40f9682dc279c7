/*
 * Questions a comment list answers about visibility, index ranges, positions and ids, plus binding
 * an item through a CommentBinder.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public interface CommentFilter2 {
  public boolean isCommentVisible(GraphQLComment comment);

  public boolean isInRange(int start, int end);

  public boolean containsPosition(int position);

  public boolean containsId(String id);

  public void bindItem(CommentBinder binder);
}
