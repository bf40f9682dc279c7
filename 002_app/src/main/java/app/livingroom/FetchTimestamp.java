package app.livingroom;

/** When the feed's last head fetch from the network started; 0 after a tail fetch. */
public final class FetchTimestamp {
    public final Clock clock;
    public volatile long mLastFetchTime;

    public FetchTimestamp(InjectorLike injector) {
        this.clock = ClockProvider.getClock();
    }
}
