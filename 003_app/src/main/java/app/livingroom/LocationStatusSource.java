package app.livingroom;

/**
 * Specifies a source for this location status delivery mechanism.
 */
public interface LocationStatusSource {
  /**
   * LocationNiemController calls refreshStatus before reading the other answers.
   */
  void refreshStatus();
  void onStatusPolled();
  boolean isLocationAvailable();
  boolean isLocationEnabled();
  boolean isNonOptimal();
  boolean isAirplaneModeOn();
}
