/*
 * Scroll listener that refreshes its CommentStateMachine when the scroll state changes to 1. Other
 * states and scroll offsets are ignored.
 */
package app.livingroom;

public final class ProgressListener3 implements ScrollEventListener {
  public final CommentStateMachine owner;

  public ProgressListener3(CommentStateMachine owner) {
    this.owner = owner;
  }

  @Override
  public final void onScrollStateChanged(ListProxy view, int state) {
    if (state == 1) {
      CommentStateMachine.refresh(owner);
    }
  }

  @Override
  public final void onScrolled(
      ListProxy view,
      int newItemStart, int newItemEnd, int firstVisibleItemIndex) {
  }
}
