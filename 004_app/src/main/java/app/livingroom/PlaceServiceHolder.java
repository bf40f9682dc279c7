/*
 * Bundles a GraphServiceClient, a GraphQLServiceFactory and a BackgroundTaskManager, all taken
 * from one injector. AddPlaceToMapSession builds one of these as its placeHelper.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

public final class PlaceServiceHolder {
    public final GraphServiceClient mapStore;

    public final GraphQLServiceFactory serviceFactory;

    public final BackgroundTaskManager placeStore;

    public PlaceServiceHolder(InjectorContext injector) {
        this.mapStore = GraphServiceClient.create(injector);
        this.serviceFactory = ComposerPrefsInitializer.getServiceFactory(injector);
        ProfileImageSizes.create(injector);
        this.placeStore = BackgroundTaskManager.create(injector);
    }
}
