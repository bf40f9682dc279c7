/*
 * Permission callback for the multi-select camera roll. Granting only sets permissionGranted on
 * the controller. Denying logs a camera-roll tray event with an UNKNOWN chevron event, then a
 * shown event under a fixed timer id, and leaves the flag unchanged.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class MultiSelectAllowAction implements PermissionResultListener {
  public final MultiSelectionCameraRollController controller;
  public final ComposerChevronHelper logger;

  public MultiSelectAllowAction(MultiSelectionCameraRollController controller, ComposerChevronHelper logger) {
    this.controller = controller;
    this.logger = logger;
  }

  @Override
  public final void onGranted() {
    boolean granted = true;
    controller.permissionGranted = granted;
  }

  @Override
  public final void onDenied() {
    Object hostObj = controller.hostProvider.get();
    // checkNotNull throws NullPointerException if the host provider yields null, before anything
    // is logged.
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    ComposerChevronHelper logger = this.logger;
    Logger3 tag = MultiSelectionCameraRollController.LOGGER;
    BottomTrayState trayState = BottomTrayState.CAMERA_ROLL;
    ChevronTapEvent event = ChevronTapEvent.UNKNOWN;
    logger.logTrayEvent(host, tag, trayState, AnalyticsEvent7.NOT_IMPORTANT, event);

    ComposerChevronHelper logger2 = this.logger;
    int timerId = 11927607;
    logger2.logShown(tag, host, timerId);
  }
}
