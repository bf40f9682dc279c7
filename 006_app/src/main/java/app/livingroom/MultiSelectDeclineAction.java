/*
 * Permission callback whose grant turns multi-select on through the controller instead of setting
 * permissionGranted. Its denial logs a camera-roll tray event marked as a declined permission,
 * followed by the shown event with the same timer id MultiSelectAllowAction uses. The host must be
 * non-null before either log is written.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class MultiSelectDeclineAction implements PermissionResultListener {
  public final ComposerChevronHelper logger;
  public final MultiSelectionCameraRollController controller;

  public MultiSelectDeclineAction(MultiSelectionCameraRollController controller, ComposerChevronHelper logger) {
    this.controller = controller;
    this.logger = logger;
  }

  @Override
  public final void onGranted() {
    boolean v = true;
    MultiSelectionCameraRollController.setMultiSelectEnabled(controller, v);
  }

  @Override
  public final void onDenied() {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerModelHolder host = (ComposerModelHolder) hostObj;
    ComposerChevronHelper logger = this.logger;
    Logger3 tag = MultiSelectionCameraRollController.LOGGER;
    BottomTrayState trayState = BottomTrayState.CAMERA_ROLL;
    ChevronTapEvent event = ChevronTapEvent.DECLINE_PERMISSION;
    AnalyticsEvent7 event7 = AnalyticsEvent7.NOT_IMPORTANT;
    logger.logTrayEvent(host, tag, trayState, event7, event);

    ComposerChevronHelper logger2 = this.logger;
    int timerId = 11927607;
    logger2.logShown(tag, host, timerId);
  }
}
