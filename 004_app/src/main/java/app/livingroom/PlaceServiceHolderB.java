/*
 * Holds a GraphServiceClient and a BackgroundTaskManager taken from one injector.
 * PlaceSessionTertiary builds one as its placeHelper.
 */
package app.livingroom;

public final class PlaceServiceHolderB {
    public final GraphServiceClient mapStore;

    public final BackgroundTaskManager placeStore;

    public PlaceServiceHolderB(InjectorContext injector) {
        this.mapStore = GraphServiceClient.create(injector);
        ProfileImageSizes.create(injector);
        this.placeStore = BackgroundTaskManager.create(injector);
    }
}
