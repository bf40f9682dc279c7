/*
 * Holds, once per context scope, a PlaceServiceHolderC, the feed story and feedback mutators, a
 * PlaceRecommendationWriter, a PlaceSaver, a Toaster and a logged-in user provider. All of them
 * are built from one scope-aware injector when getInstance first creates the instance for a scope,
 * and they stay fixed after that. AddPlaceMapErrorCallback reads errorReporter from this session
 * to report failures.
 */
package app.livingroom;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AddPlaceToMapSessionAlt {
    public final PlaceServiceHolderC placeHelper;

    public final FeedStoryMutator placeLoader;

    public final FeedbackMutator placeStore;

    public final PlaceRecommendationWriter placeQueue;

    public final PlaceSaver placeSaver;

    /**
     * AddPlaceMapErrorCallback shows its failure toast through this Toaster.
     */
    public final Toaster errorReporter;

    @LoggedInUser
    public final Provider loggedInUser;

    private static ContextScopedInjection instanceHolder;

    private AddPlaceToMapSessionAlt(InjectorContext context) {
        this.placeHelper = new PlaceServiceHolderC(context);
        this.placeLoader = FeedStoryMutator.getInstance(context);
        this.placeStore = FeedbackMutator.getInstance(context);
        this.placeQueue = new PlaceRecommendationWriter(context);
        this.placeSaver = new PlaceSaver(context);
        this.errorReporter = Toaster.create(context);
        this.loggedInUser = UserIdProviderFactory.create(context);
    }

    // Returns the instance for the injector's context scope, creating it on first use in that scope.
    public static final AddPlaceToMapSessionAlt getInstance(InjectorContext injector) {
        // The class lock serializes every use of the single static instanceHolder, which obtain,
        // enter and release all change.
        synchronized (AddPlaceToMapSessionAlt.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // The constructor gets the scope-aware injector, so the dependencies it builds
                // belong to the same scope as the cached instance.
                if (instanceHolder.enter(injector)) {
                    InjectorContext userScopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new AddPlaceToMapSessionAlt(userScopedInjector);
                }
                return (AddPlaceToMapSessionAlt) instanceHolder.value;
            } finally {
                // Because release is in finally, it runs even when the constructor throws, so the
                // holder is not left entered.
                instanceHolder.release();
            }
        }
    }
}
