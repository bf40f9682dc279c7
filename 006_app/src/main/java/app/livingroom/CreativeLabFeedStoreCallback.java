package app.livingroom;

/**
 * Hears the photo tools loaders of a feed store finish: the photos they fetched can change the
 * units, so the store's controller builds its list again. A failed fetch changes nothing.
 */
public final class CreativeLabFeedStoreCallback implements ResultCallback6 {
    public final CreativeLabFeedStore store;

    public CreativeLabFeedStoreCallback(CreativeLabFeedStore store) {
        this.store = store;
    }

    @Override
    public void onResult(Object result) {
        CreativeLabFeedController controller;
        synchronized (store) {
            controller = store.controller;
        }
        if (controller != null) {
            CreativeLabFeedController.refreshUnits(controller);
        }
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
