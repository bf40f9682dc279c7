/*
 * Signal record forwarding a name and boolean to SignalBase while keeping the given FeedSignals
 * publicly.
 */
package app.livingroom;

public final class SeenSignal extends SignalBase {
  public final FeedSignals signals;

        public SeenSignal(final FeedSignals signals, final String name, final boolean flag) {
    super(name, flag);
    this.signals = signals;
  }
}
