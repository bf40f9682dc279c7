/*
 * A final FeedSignal subclass whose constructor just passes name and maxLength upward.
 */
package app.livingroom;

public final class AdServerDistSignal extends FeedSignal {
        public AdServerDistSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
