/*
 * Final FeedTypeResolver subtype whose constructor passes name and maxLength upward.
 */
package app.livingroom;

public final class RankingSignal extends FeedTypeResolver {
        public RankingSignal(final String name, final int maxLength) {
    super(name, maxLength);
  }
}
