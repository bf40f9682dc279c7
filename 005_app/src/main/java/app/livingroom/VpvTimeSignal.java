/*
 * Final FeedSignal subtype that hands its name and maxLength to the superclass.
 */
package app.livingroom;

public final class VpvTimeSignal extends FeedSignal {
        public VpvTimeSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
