package app.livingroom;

import java.util.List;

/**
 * View for displaying a list of comments.
 */
public interface CommentListView {
  void setVisibleCount(int count);

  void setListener(EventsListCoordinator listener);

  void bindState(EventsListItem state, LiveCommentContext mediaData);

  void setAdapter(EventBus9 commentAdapter);

  void setPosition(int mCurrentItem);

  /** Keeps the comments clear of what overlaps the list's end edge, by that many pixels. */
  void setEndPadding(int endPadding);

  void replaceComment(LiveEvent commentEvent, LiveEvent bogusEvent);

  void unpinComment(CommentModel stored);

  void hide();

  void setTitle(String title);

  void clearComments();

  void setComments(List list);

  /**
   * Pinned state is tracked apart from the comment list. setPinnedComment and unpinComment change
   * it.
   */
  boolean hasPinnedComment();

  void addComment(LiveEvent event);

  void setPinnedComment(CommentModel model);

  LiveEvent getFirstComment();

  int getCommentCount();

  /**
   * Index-based reads assume 0 <= index within getCommentCount.
   */
  List getCommentsFrom(int index);

  LiveEvent getCommentAt(int index);
}
