/*
 * Signal record built from a name alone, keeping a public reference to the FeedSignals passed in.
 */
package app.livingroom;

public final class PresenceStateSignal extends SignalBase {
  public final FeedSignals signals;

        public PresenceStateSignal(final FeedSignals signals, final String name) {
    super(name);
    this.signals = signals;
  }
}
