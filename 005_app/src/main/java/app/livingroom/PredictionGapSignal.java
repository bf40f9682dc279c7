/*
 * Final FeedSignal subtype that passes its name and maxLength to the superclass.
 */
package app.livingroom;

public final class PredictionGapSignal extends FeedSignal {
        public PredictionGapSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
