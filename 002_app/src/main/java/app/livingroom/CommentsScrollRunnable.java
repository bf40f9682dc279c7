/*
 * Measures where the comments sit within the recycler and stores that offset, with the recycler's
 * measured height, on the host's scroller. It then has the scroller's target scroll to the
 * recycler.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

// Original class: ComponentsCommentsHelper$6$1

public final class CommentsScrollRunnable implements Runnable {
  public final CommentsScrollListener helper;

  public final RecyclerView recycler;

  public CommentsScrollRunnable(CommentsScrollListener listener, RecyclerView recyclerView) {
    super();

    helper = listener;
    recycler = recyclerView;
  }

  @Override
  public final void run() {
    int offset;
    int commentsHeight;

    offset = CommentHost2.measureOffset(helper.helper, recycler);
    // The height is read when the runnable executes, not when it was posted, so it reflects the
    // latest measure pass.
    commentsHeight = recycler.getMeasuredHeight();
    helper.helper.scroller.setScrollPosition(
        offset, commentsHeight);
    ScrollController scroller = helper.helper.scroller;
    RecyclerView rv = this.recycler;
    scroller.target.scrollTo(rv);
  }
}
