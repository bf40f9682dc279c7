/*
 * Final SignalBase subtype that forwards its name and maxLength to its superclass.
 */
package app.livingroom;

public final class StoryRankingTimeSignal extends SignalBase {
        public StoryRankingTimeSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
