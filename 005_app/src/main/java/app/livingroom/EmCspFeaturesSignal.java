/*
 * Final SignalBase subtype built from just a name, using SignalBase's defaults.
 */
package app.livingroom;

public final class EmCspFeaturesSignal extends SignalBase {
        public EmCspFeaturesSignal(final String name) {
    super(name);
  }
}
