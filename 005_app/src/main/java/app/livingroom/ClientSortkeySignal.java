/*
 * Final SignalBase subtype that only passes its name and maxLength upward.
 */
package app.livingroom;

public final class ClientSortkeySignal extends SignalBase {
        public ClientSortkeySignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
