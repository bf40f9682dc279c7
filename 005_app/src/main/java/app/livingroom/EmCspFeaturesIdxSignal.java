/*
 * Final SignalBase subtype whose constructor forwards only its name upward.
 */
package app.livingroom;

public final class EmCspFeaturesIdxSignal extends SignalBase {
        public EmCspFeaturesIdxSignal(final String name) {
    super(name);
  }
}
