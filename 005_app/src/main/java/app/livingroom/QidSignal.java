/*
 * Final SignalBase subtype that forwards its name and maxLength.
 */
package app.livingroom;

public final class QidSignal extends SignalBase {
        public QidSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
