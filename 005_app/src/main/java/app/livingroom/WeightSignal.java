/*
 * Final SignalBase subtype whose constructor only forwards its name and maxLength.
 */
package app.livingroom;

public final class WeightSignal extends SignalBase {
        public WeightSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
