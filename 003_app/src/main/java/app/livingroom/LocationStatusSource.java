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

  default void refresh() {
    refreshStatus();
  }

  /** Location is on, available and good enough to search with. */
  default boolean isOk() {
    return isLocationAvailable() && isLocationEnabled() && !isNonOptimal();
  }

  /** The picker is gone; a source that watches anything stops here. */
  default void reset() {
  }
}
