/*
 * Final FeedTypeResolver subtype that only forwards its name.
 */
package app.livingroom;

public final class SeeFirstSignal extends FeedTypeResolver {
        public SeeFirstSignal(final String name) {
    super(name);
  }
}
