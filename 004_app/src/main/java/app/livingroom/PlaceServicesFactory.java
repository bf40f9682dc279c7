/*
 * Holds a GraphServiceClient and a BackgroundTaskManager taken from an injector. The constructor
 * is private, so instances come only from the static create method.
 */
package app.livingroom;

public final class PlaceServicesFactory {
    public final GraphServiceClient mapStore;

    public final BackgroundTaskManager placeStore;

    private PlaceServicesFactory(InjectorContext injector) {
        this.mapStore = GraphServiceClient.create(injector);
        this.placeStore = BackgroundTaskManager.create(injector);
        ProfileImageSizes.create(injector);
    }

    public static final PlaceServicesFactory create(InjectorContext injector) {
        return new PlaceServicesFactory(injector);
    }
}
