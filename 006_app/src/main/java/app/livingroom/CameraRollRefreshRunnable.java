/*
 * Runnable that, when run, calls onRefresh on the refresh listener held by the given camera-roll
 * controller.
 */
package app.livingroom;

public final class CameraRollRefreshRunnable implements Runnable {
  public final MultiSelectionCameraRollController controller;

  public CameraRollRefreshRunnable(MultiSelectionCameraRollController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.refreshListener.onRefresh();
  }
}
