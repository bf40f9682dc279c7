/*
 * Final SignalBase subtype that only hands its name and maxLength upward.
 */
package app.livingroom;

public final class ScoreBaseSignal extends SignalBase {
        public ScoreBaseSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
