/*
 * Final SignalBase subtype built from a name, with the other values defaulted by SignalBase.
 */
package app.livingroom;

public final class InitTypeSignal extends SignalBase {
        public InitTypeSignal(final String name) {
    super(name);
  }
}
