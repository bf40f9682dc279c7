/*
 * Final SignalBase subtype forwarding name and maxLength to its superclass unchanged.
 */
package app.livingroom;

public final class EdgeFetchTimeMsSignal extends SignalBase {
        public EdgeFetchTimeMsSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
