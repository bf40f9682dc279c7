/*
 * Permission callback for the post-capture picker. On grant it shows and refreshes the picker,
 * then sets permissionGranted, so SelectionChangeListener also shows the picker for media that
 * loads after the grant. On denial it logs a camera-roll tray event and a shown event through two
 * lookups of the chevron helper.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PostCaptureStartAction implements PermissionResultListener {
  public final PostCapturePickerController controller;

  public PostCaptureStartAction(PostCapturePickerController controller) {
    this.controller = controller;
  }

  @Override
  public final void onGranted() {
    PostCapturePickerController.showPicker(controller);
    PostCapturePickerController.refreshPicker(controller);
    // Set after the picker calls, so showPicker and refreshPicker run while the flag is still
    // false.
    controller.permissionGranted = true;
  }

  @Override
  public final void onDenied() {
    Object hostObj = controller.hostProvider.get();
    Preconditions.checkNotNull(hostObj);
    ComposerStateHolder host = (ComposerStateHolder) hostObj;
    ComposerChevronHelper chevronLogger = (ComposerChevronHelper) ServiceLocator.get(3, 18117, controller.injector);
    ComposerModelHolder stateHolder = (ComposerModelHolder) host;
    Logger3 tag = PostCapturePickerController.LOGGER;
    BottomTrayState trayState = BottomTrayState.CAMERA_ROLL;
    ChevronTapEvent event = ChevronTapEvent.UNKNOWN;
    chevronLogger.logTrayEvent(stateHolder, tag, trayState, AnalyticsEvent7.NOT_IMPORTANT, event);

    ComposerChevronHelper chevronLogger2 = (ComposerChevronHelper) ServiceLocator.get(3, 18117, controller.injector);
    chevronLogger2.logShown(tag, stateHolder, 11927607);
  }
}
