/*
 * Notified by LocationNiemController.setStatus with the old status, then the new one.
 */
package app.livingroom;

public interface StatusChangeListener {
  void onStatusChanged(Integer paramInteger1, Integer paramInteger2);

  void onStatusCleared();
}
