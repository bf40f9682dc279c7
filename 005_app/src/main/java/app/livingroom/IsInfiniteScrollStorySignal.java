/*
 * Final SignalBase subtype forwarding its name and maxLength unchanged.
 */
package app.livingroom;

public final class IsInfiniteScrollStorySignal extends SignalBase {
        public IsInfiniteScrollStorySignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
