/*
 * Final SignalBase subtype that hands its name and maxLength upward.
 */
package app.livingroom;

public final class EdgeSeenSignal extends SignalBase {
        public EdgeSeenSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
