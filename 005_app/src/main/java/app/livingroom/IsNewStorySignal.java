/*
 * Final FeedTypeResolver subtype whose constructor just hands its name upward.
 */
package app.livingroom;

public final class IsNewStorySignal extends FeedTypeResolver {
        public IsNewStorySignal(final String name) {
    super(name);
  }
}
