/*
 * Final FeedSignal subtype whose constructor just passes its name and maxLength upward.
 */
package app.livingroom;

public final class TimeSincePrepareSignal extends FeedSignal {
        public TimeSincePrepareSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
