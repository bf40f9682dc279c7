/*
 * Recycler listener that acts only when scrolling settles. It then posts a CommentsScrollRunnable
 * to the RecyclerView, so the work runs from the view's message queue rather than inside the
 * callback. The idle and scrolling callbacks do nothing.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

// Original class: ComponentsCommentsHelper$6

public final class CommentsScrollListener implements RecyclerListener {

  public final CommentHost2 helper;

  public CommentsScrollListener(CommentHost2 commentHelper) {
    super();

    this.helper = commentHelper;
  }

  /** The comments of the feedback screen, once its load made them. */
  public CommentsScrollListener(FeedbackController controller) {
    // Reads feedbackPresenter at construction time, so the controller must already have it set.
    this(controller.feedbackPresenter);
  }

  @Override
  public final void onRecyclerIdle() {
  }

  @Override
  public final void onRecyclerScrolling(RecyclerView rv) {
  }

  @Override
  public final void onRecyclerSettled(RecyclerView rv) {
    rv.post(new CommentsScrollRunnable(this, rv));
  }
}
