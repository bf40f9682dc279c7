/*
 * Final FeedTypeResolver subtype that only forwards its name.
 */
package app.livingroom;

public final class IdSignal extends FeedTypeResolver {
        public IdSignal(final String name) {
    super(name);
  }
}
