package app.livingroom;

/**
 * Marker extended by CounterReporter; no file here declares any member on it.
 */
public interface Hook {
}
