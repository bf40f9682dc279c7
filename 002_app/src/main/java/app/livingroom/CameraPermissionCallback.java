/*
 * Turns the outcome of a permission request for one broadcast id into recording state. A permanent
 * denial sets PERMISSION_DENIED with the id. Otherwise the live controller's host is set live or
 * not according to the grant. A grant then refreshes any pending plugin and sets OFFLINE, while a
 * plain denial sets ONLINE.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class CameraPermissionCallback implements PermissionListener {

  public final String broadcastId;
  public final BroadcastStateHandler owner;

  public CameraPermissionCallback(BroadcastStateHandler ownersDerivedInstance, String broadcastId) {
    super();
    this.owner = ownersDerivedInstance;
    this.broadcastId = broadcastId;
  }

  @Override
  public final void onAllGranted() {
    onPermissionResult(true, false);
  }

  @Override
  public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    // A denial counts as permanent only when at least one permission was denied with never-ask.
    // For example, one plain denial and zero never-ask denials take the non-permanent path.
    onPermissionResult(false, deniedNeverAskPermissions.length > 0);
  }

  public final void onPermissionResult(boolean granted, boolean permanent) {
    if (permanent) {
      ((FacecastRecordingStateManager)ServiceLocator.getService(7, 25683, owner.composer.injectionContext))
        .setState(PresenceStatus.PERMISSION_DENIED, broadcastId);
    } else {
      LiveController videoBroadcastController = (LiveController) ServiceLocator.getService(9, 25960, owner.composer.injectionContext);
      videoBroadcastController.stateHost.setLive(granted);
      if (granted) {
        EndingCountdownState viewHost = owner.composer.eventListener;
        // checkNotNull throws if the composer has no event listener at the time of the grant.
        Preconditions.checkNotNull(viewHost);
        PendingPlugin pendingPlugin = viewHost.pendingPlugin;
        if (pendingPlugin != null) {
          pendingPlugin.refreshState();
        }

        FacecastRecordingStateManager stateManager = (FacecastRecordingStateManager) ServiceLocator
            .getService(7, 25683, owner.composer.injectionContext);
        stateManager.setState(PresenceStatus.OFFLINE, null);
      } else {
        FacecastRecordingStateManager stateManager = (FacecastRecordingStateManager) ServiceLocator
            .getService(7, 25683, owner.composer.injectionContext);
        stateManager.setState(PresenceStatus.ONLINE, null);
      }
    }

  }
}
