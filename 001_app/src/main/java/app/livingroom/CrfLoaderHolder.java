/*
 * Wraps a FeedDataLoader so CrfMessageHandler can reach its state machine.
 */
package app.livingroom;

public final class CrfLoaderHolder {
    public final FeedDataLoader coordinator;

    public CrfLoaderHolder(FeedDataLoader loaderDelegate) {
        this.coordinator = loaderDelegate;
    }
}
