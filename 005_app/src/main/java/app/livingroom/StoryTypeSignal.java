/*
 * Final SignalBase subtype passing its name and boolean to SignalBase, with length defaulted to 1.
 */
package app.livingroom;

public final class StoryTypeSignal extends SignalBase {
        public StoryTypeSignal(final String name, final boolean flag) {
    super(name, flag);
  }
}
