/*
 * Final SignalBase subtype that only passes its name and maxLength upward.
 */
package app.livingroom;

public final class EdgeFetchSignal extends SignalBase {
        public EdgeFetchSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
