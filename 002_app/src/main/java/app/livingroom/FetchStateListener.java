/*
 * Keyboard listener that drives a CommentStateMachine. Showing the keyboard refreshes the machine.
 * Hiding it either moves state 1 to default after applying the secondary props, or finishes the
 * machine in state 3.
 */
package app.livingroom;

public final class FetchStateListener implements SoftKeyboardStateListener {
  public final CommentStateMachine owner;

  public FetchStateListener(CommentStateMachine owner) {
    this.owner = owner;
  }

  @Override
  public final void onKeyboardHidden() {
    // Without a header view, hiding the keyboard changes nothing.
    if (owner.headerView != null) {
      switch (owner.state) {
        case 1:
          owner.headerView.setSecondaryState(owner.props);
          owner.state = MediaItemType.DEFAULT;
          break;
        case 3:
          CommentStateMachine.finish(owner);
          break;
      }
    }
  }

  @Override
  public final void onKeyboardShown(int state) {
    CommentStateMachine.refresh(owner);
  }

  @Override
  public final void onKeyboardHeightChanged(int state) {
  }
}
