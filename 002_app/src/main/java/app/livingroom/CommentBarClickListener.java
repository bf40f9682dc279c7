package app.livingroom;

import android.view.View;

public final class CommentBarClickListener implements View.OnClickListener {
  public final FeedbackController owner;

  public CommentBarClickListener(FeedbackController controller) {
    owner = controller;
  }

  @Override
  public final void onClick(View v) {
    BaseFragment fragment = owner;
    // Only a click while detached attaches the lifecycle and adds the comment view; later clicks
    // do nothing.
    if (!fragment.getLifecycle().isAttached()) {
      fragment.getLifecycle().attach();
      if (owner.fragmentContainer != null) {
        owner.addCommentView(owner.fragmentContainer.getView());
      }
    }
  }
}
