/*
 * Final SignalBase subtype built from a name, with the other values defaulted.
 */
package app.livingroom;

public final class EmGapHintSignal extends SignalBase {
        public EmGapHintSignal(final String name) {
    super(name);
  }
}
