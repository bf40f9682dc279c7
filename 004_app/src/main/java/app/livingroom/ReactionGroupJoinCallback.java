/*
 * Undoes the join button's optimistic toggle when the join or readd request fails, then asks the
 * callback to refresh the story.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.common.util.TriState;

public final class ReactionGroupJoinCallback implements FutureCallback {
  public final ReactionGroupJoinState joinState;
  public final boolean wasJoinedBefore;
  public final AdBreakController3 callback;
  public final FeedProps story;

  public ReactionGroupJoinCallback(ReactionGroupJoinState state, boolean joined, AdBreakController3 ctrl, FeedProps feedProps) {
    this.joinState = state;
    this.wasJoinedBefore = joined;
    this.callback = ctrl;
    this.story = feedProps;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // The state is restored from wasJoinedBefore, so a state that was UNSET before the click
    // becomes NO.
    this.joinState.state = this.wasJoinedBefore ? TriState.YES : TriState.NO;
    this.callback.dispatchWithValues(this.story);
  }

  @Override
  public final void onSuccess(Object obj) {}
}
