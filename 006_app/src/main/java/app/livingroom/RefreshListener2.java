/*
 * Single-method callback run by CameraRollRefreshRunnable to refresh the camera roll.
 */
package app.livingroom;

public interface RefreshListener2 {
  void onRefresh();
}
