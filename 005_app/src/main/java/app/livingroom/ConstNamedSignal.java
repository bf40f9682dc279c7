/*
 * Final FeedTypeResolver subtype whose constructor just hands its name upward.
 */
package app.livingroom;

public final class ConstNamedSignal extends FeedTypeResolver {
        public ConstNamedSignal(final String name) {
    super(name);
  }
}
