/*
 * Final SignalBase subtype whose constructor passes only its name upward.
 */
package app.livingroom;

public final class InstantFeedSignal extends SignalBase {
        public InstantFeedSignal(final String name) {
    super(name);
  }
}
