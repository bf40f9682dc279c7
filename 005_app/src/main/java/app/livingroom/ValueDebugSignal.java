/*
 * Final SignalBase subtype forwarding its name and maxLength unchanged.
 */
package app.livingroom;

public final class ValueDebugSignal extends SignalBase {
        public ValueDebugSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
