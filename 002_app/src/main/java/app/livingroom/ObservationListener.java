/*
 * Receives one clock observation: source time, server-reported time and drift in milliseconds.
 */
package app.livingroom;

public interface ObservationListener {

  void onObservation(long timeSource, long timeServerReported, long clockDriftAmountMs);
}
