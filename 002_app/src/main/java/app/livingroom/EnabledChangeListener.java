/*
 * Relays banner visibility changes to the queue bar controller. When the value differs from the
 * controller's isDismissed flag, it stores the value and re-renders the bar into the controller's
 * Litho view; an equal value causes no re-render.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

public final class EnabledChangeListener implements BannerVisibilityListener {
  public final InstreamRewardsBarView view;

  public EnabledChangeListener(InstreamRewardsBarView p0) {
    this.view = p0;
  }

  @Override
  public final void setBannerVisible(boolean value) {
    QueueBarController controller = (QueueBarController) ServiceLocator.resolve(0, 9665, this.view.contextHolder);
    if (controller.isDismissed != value) {
      controller.isDismissed = value;
      QueueBarController.renderBar(controller, (LithoView) ((LivingRoomController2) controller).view);
    }
  }
}
