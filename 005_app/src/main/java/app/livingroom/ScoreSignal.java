/*
 * Final SignalBase subtype whose constructor passes its name and maxLength upward.
 */
package app.livingroom;

public final class ScoreSignal extends SignalBase {
        public ScoreSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
