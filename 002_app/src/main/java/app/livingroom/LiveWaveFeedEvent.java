/*
 * Queue event carrying a wave payload from LiveWaveDeliverRunnable.
 */
package app.livingroom;

public final class LiveWaveFeedEvent extends QueueEvent {
    public Object payload;

    public LiveWaveFeedEvent(Object payload) {
        this.payload = payload;
    }
}
