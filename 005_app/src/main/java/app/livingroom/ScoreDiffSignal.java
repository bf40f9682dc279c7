/*
 * Final SignalBase subtype forwarding its name and maxLength unchanged.
 */
package app.livingroom;

public final class ScoreDiffSignal extends SignalBase {
        public ScoreDiffSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
