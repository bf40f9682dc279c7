package app.livingroom;

/**
 * Holds the loader whose state machine CrfMessageHandler dispatches to.
 */
public final class CrfLoaderHolder {
    public final CrfDataLoader coordinator;

    public CrfLoaderHolder(CrfDataLoader loaderDelegate) {
        this.coordinator = loaderDelegate;
    }
}
