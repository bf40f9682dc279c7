/*
 * Final SignalBase subtype built from a name alone, taking SignalBase's defaults.
 */
package app.livingroom;

public final class DisallowFirstPositionSignal extends SignalBase {
        public DisallowFirstPositionSignal(final String name) {
    super(name);
  }
}
