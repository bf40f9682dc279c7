/*
 * Final FeedSignal subtype that hands its name and maxLength to the superclass.
 */
package app.livingroom;

public final class BumpedByPredSignal extends FeedSignal {
        public BumpedByPredSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
