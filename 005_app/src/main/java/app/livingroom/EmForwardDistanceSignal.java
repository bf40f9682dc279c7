/*
 * Final SignalBase subtype that passes only its name to the superclass.
 */
package app.livingroom;

public final class EmForwardDistanceSignal extends SignalBase {
        public EmForwardDistanceSignal(final String name) {
    super(name);
  }
}
