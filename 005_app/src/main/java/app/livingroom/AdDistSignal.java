/*
 * Declares a final FeedSignal subclass that only forwards its name and maxLength.
 */
package app.livingroom;

public final class AdDistSignal extends FeedSignal {
        public AdDistSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
