/*
 * Delayed task that shows the share shortcuts tooltip above an anchor view when it runs. It first
 * clears the controller's pending-runnable reference and shows the tooltip only if the anchor is
 * still on screen. After showing the tooltip, it cancels and clears the controller's navigate-away
 * subscription.
 */
package app.livingroom;

import android.view.View;

public final class ShareShortcutsTooltipRunnable implements Runnable {
  public final ShareShortcutsNuxController controller;
  public final View anchorView;

  public ShareShortcutsTooltipRunnable(
      final ShareShortcutsNuxController controller, final View anchorView) {
    this.controller = controller;
    this.anchorView = anchorView;
  }

  @Override
  public final void run() {
    // Cleared before the visibility check, so the controller sees no pending task even when
    // nothing ends up shown.
    controller.delayedRunnable = null;
    // isShown is false when the view is detached or it or an ancestor is not visible. In that case
    // the tooltip is skipped and the subscription is kept.
    if ((anchorView != null) && anchorView.isShown()) {
      ShareShortcutsNuxController nuxController = controller;
      View view = anchorView;
      final Tooltip tooltip = new Tooltip(view.getContext(), 2);
      tooltip.setTitle(R.string.share_shortcuts_nux_title);
      tooltip.setPosition(TooltipPosition.ABOVE);
      // 3000 ms, so the tooltip stays for three seconds.
      tooltip.setDurationMs(3000);
      tooltip.setIcon(((DrawableResolver) ServiceLocator.get(
          1, 33698, nuxController.scope)).getTintedDrawable(
          R.drawable.share_shortcuts_nux_icon,
          ColorResolver2.getColor(
              view.getContext(), ColorToken.SURFACE_BACKGROUND)));

      tooltip.show(view);
      final ShareShortcutsNuxController subscriptionOwner = controller;
      if (subscriptionOwner.navigateAwaySubscription != null) {
        subscriptionOwner.navigateAwaySubscription.cancel();
        subscriptionOwner.navigateAwaySubscription = null;
      }
    }
  }
}
