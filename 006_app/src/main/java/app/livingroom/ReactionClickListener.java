/*
 * Forwards a view click to the dispatcher, along with the target and unit data held in a
 * ReactionClickModel.
 */
package app.livingroom;

import android.view.View;

public final class ReactionClickListener implements View.OnClickListener {
  public final AnalyticsProvider2 clickDispatcher;
  public final ReactionClickModel clickModel;

  public ReactionClickListener(
      AnalyticsProvider2 clickDispatcher, ReactionClickModel clickModel) {
    this.clickDispatcher = clickDispatcher;
    this.clickModel = clickModel;
  }

  @Override
  public final void onClick(View v) {
    // Arguments go in type, id, target order, unlike the model constructor's target, id, type
    // order.
    clickDispatcher.dispatchAction(
        clickModel.reactionType,
        clickModel.reactionId,
        clickModel.storyTarget);
  }
}
