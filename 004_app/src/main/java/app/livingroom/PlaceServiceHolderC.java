/*
 * Holds a GraphServiceClient and a BackgroundTaskManager taken from one injector.
 * AddPlaceToMapSessionAlt builds one as its placeHelper.
 */
package app.livingroom;

public final class PlaceServiceHolderC {
    public final GraphServiceClient mapStore;

    public final BackgroundTaskManager placeStore;

    public PlaceServiceHolderC(InjectorContext injector) {
        this.mapStore = GraphServiceClient.create(injector);
        ProfileImageSizes.create(injector);
        this.placeStore = BackgroundTaskManager.create(injector);
    }
}
