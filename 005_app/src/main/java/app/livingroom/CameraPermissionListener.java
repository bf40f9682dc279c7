/*
 * Turns the outcome of a camera permission request into one LiveStreamController.updatePermission
 * call for Manifest.permission.CAMERA, passing along the shared count listener.
 */
package app.livingroom;

import android.Manifest;

/** Wraps {@link AbstractPermissionCallback} to report the camera permission result. */
public final class CameraPermissionListener extends AbstractPermissionCallback {
  public final LiveStreamController liveStreamController;
  public final CountListener countListener;

  public CameraPermissionListener(LiveStreamController liveStreamController, CountListener countListener) {
    super();
    this.liveStreamController = liveStreamController;
    this.countListener = countListener;
  }

  @Override
  public void onPermissionsGranted() {
    LiveStreamController.updatePermission(liveStreamController, Manifest.permission.CAMERA, true, countListener);
  }

  @Override
  public void onPermissionsDenied(String[] deniedPermissions, String[] neverAskAgainPermissions) {
    // The base class handles the denial first; the camera is then reported as not granted, whether
    // it was plainly denied or marked never ask again.
    super.onPermissionsDenied(deniedPermissions, neverAskAgainPermissions);
    LiveStreamController.updatePermission(liveStreamController, Manifest.permission.CAMERA, false, countListener);
  }
}
