/*
 * Forwards a single-permission result to LiveStreamController.updatePermission with the shared
 * count listener, after the base listener has handled the event.
 */
package app.livingroom;

/**
 * Reports the single permission named by StringPool.$const$string(3): true on grant, false on any
 * denial.
 */
public final class PermissionGrantListener extends BasePermissionListener {

  public final LiveStreamController liveStreamController;
  public final CountListener countListener;

  public PermissionGrantListener(LiveStreamController liveStreamController, CountListener countListener) {
    super();
    this.liveStreamController = liveStreamController;
    this.countListener = countListener;
  }

  @Override
  public void onPermissionsGranted() {
    super.onPermissionsGranted();
    LiveStreamController.updatePermission(liveStreamController, StringPool.$const$string(3), true,countListener);
  }

  @Override
  public void onPermissionsNotGranted(String[] deniedPermissions, String[] neverAskAgainPermissions) {
    // Denied and never-ask-again outcomes are treated alike; the arrays reach only the base class,
    // and the report is always false.
    super.onPermissionsNotGranted(deniedPermissions, neverAskAgainPermissions);
    LiveStreamController.updatePermission(liveStreamController, StringPool.$const$string(3), false,countListener);
  }
}
