package app.livingroom;

import android.view.View;

public final class ReactionClickListener implements View.OnClickListener {
  public final ReactionEnvironment clickDispatcher;
  public final ReactionClickModel clickModel;

  public ReactionClickListener(
      ReactionEnvironment clickDispatcher, ReactionClickModel clickModel) {
    this.clickDispatcher = clickDispatcher;
    this.clickModel = clickModel;
  }

  @Override
  public final void onClick(View v) {
    // storyTarget can be null, for example when a single photo's id is not numeric.
    clickDispatcher.handleClick(
        clickModel.reactionId,
        clickModel.reactionType,
        clickModel.storyTarget);
  }
}
