/*
 * Posted on the subscriber's handler for each wave. When run, it wraps the payload in a
 * LiveWaveFeedEvent and posts that to the subscriber's event bus.
 */
package app.livingroom;

public final class LiveWaveDeliverRunnable implements Runnable {
    public final LiveWaveSubscriptionCallback callback;
    public final Object payload;

    public LiveWaveDeliverRunnable(LiveWaveSubscriptionCallback callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.callback.subscriber.eventBus.post(new LiveWaveFeedEvent(this.payload));
    }
}
