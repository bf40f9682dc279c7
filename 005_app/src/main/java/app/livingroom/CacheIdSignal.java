/*
 * Final FeedTypeResolver subtype whose constructor only forwards the name it receives.
 */
package app.livingroom;

public final class CacheIdSignal extends FeedTypeResolver {
        public CacheIdSignal(final String name) {
    super(name);
  }
}
