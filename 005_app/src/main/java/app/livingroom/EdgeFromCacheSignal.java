/*
 * Final SignalBase subtype built from a name only, using SignalBase's defaults.
 */
package app.livingroom;

public final class EdgeFromCacheSignal extends SignalBase {
        public EdgeFromCacheSignal(final String name) {
    super(name);
  }
}
