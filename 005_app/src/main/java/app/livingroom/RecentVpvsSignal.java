/*
 * Signal record that forwards a name and boolean to SignalBase and keeps the given FeedSignals
 * publicly.
 */
package app.livingroom;

public final class RecentVpvsSignal extends SignalBase {
  public final FeedSignals signals;

        public RecentVpvsSignal(final FeedSignals signals, final String name, final boolean flag) {
    super(name, flag);
    this.signals = signals;
  }
}
