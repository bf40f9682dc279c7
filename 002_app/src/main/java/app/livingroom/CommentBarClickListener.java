package app.livingroom;

import android.view.View;

public final class CommentBarClickListener implements View.OnClickListener {
  public final FeedbackController owner;
  /** Whether a click has already added the comment view. */
  private boolean attached;

  public CommentBarClickListener(FeedbackController controller) {
    owner = controller;
  }

  @Override
  public final void onClick(View v) {
    // Only the first click adds the comment view; later clicks do nothing.
    if (!this.attached) {
      this.attached = true;
      if (owner.fragmentContainer != null) {
        owner.addComposerView(owner.fragmentContainer.getView());
      }
    }
  }
}
