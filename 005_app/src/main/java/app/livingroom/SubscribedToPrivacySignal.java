/*
 * FeedTypeResolver subtype that forwards a name and maxLength and keeps a public reference to the
 * FeedSignals passed in.
 */
package app.livingroom;

public final class SubscribedToPrivacySignal extends FeedTypeResolver {
  public final FeedSignals signals;

        public SubscribedToPrivacySignal(final FeedSignals signals, final String name, final int maxLength) {
    super(name, maxLength);
    this.signals = signals;
  }
}
