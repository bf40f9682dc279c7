/*
 * Final SignalBase subtype whose constructor just forwards the name it receives.
 */
package app.livingroom;

public final class EmTopAdSignal extends SignalBase {
        public EmTopAdSignal(final String name) {
    super(name);
  }
}
