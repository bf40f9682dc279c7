/*
 * Final SignalBase subtype built from a name alone, taking the superclass defaults.
 */
package app.livingroom;

public final class EmAuctionDistanceSignal extends SignalBase {
        public EmAuctionDistanceSignal(final String name) {
    super(name);
  }
}
