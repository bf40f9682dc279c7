/*
 * Final SignalBase subtype that forwards its name and maxLength unchanged.
 */
package app.livingroom;

public final class DedupSignal extends SignalBase {
        public DedupSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
