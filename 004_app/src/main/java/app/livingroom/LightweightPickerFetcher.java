/*
 * Composer component that fetches nearby events for the lightweight picker when the model's
 * attachments or audience educator state change. It keeps only a weak reference to the model
 * holder. It takes a location from the attachments or falls back to a location spec, then builds a
 * query from a time window and coordinates. The query goes to a background task manager whose
 * tasks are cancelled when the view is destroyed.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class LightweightPickerFetcher implements AttachmentHost {
    public static final Logger3 LOGGER = Logger3.forClass(LightweightPickerFetcher.class);
    /**
     * Used for its clock when no attachment location is found.
     */
    public final LocationQueryBuilder queryBuilder = new LocationQueryBuilder();
    public final ImageLoader locationProvider;
    public final GraphServiceClient serviceClient;
    public final LocationExtractor locationCache;
    public final BackgroundTaskManager eventsLoader;
    /**
     * Weak reference to the holder; each use checks that it is non-null, so a holder that has been
     * collected makes the check fail.
     */
    public final WeakReference ownerRef;

    public LightweightPickerFetcher(InjectorContext injector, ComposerModelHolder modelHolder) {
        this.locationProvider = ImageLoaderProvider.get(injector);
        this.serviceClient = GraphServiceClient.get(injector);
        this.locationCache = new LocationExtractor(injector);
        this.eventsLoader = BackgroundTaskManager.get(injector);
        Preconditions.checkNotNull(modelHolder);
        this.ownerRef = new WeakReference(modelHolder);
    }

    /**
     * ON_DESTROY_VIEW cancels every pending task so no callback reaches a destroyed view; all
     * other events are ignored.
     */
    public final void onLifecycleEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_DESTROY_VIEW) {
            this.eventsLoader.cancelAll();
        }
    }

    public final void onComposerModelChanged(Object model, Object previousModel) {
        boolean audienceChanged;
        ComposerModelImpl reader = (ComposerModelImpl) model;
        ComposerModelHolder holder = (ComposerModelHolder) this.ownerRef.get();
        Preconditions.checkNotNull(holder);
        // audienceChanged is true only when the incoming model has the audience educator disabled
        // while the holder's model has it enabled.
        if (!((AudienceEducatorEnabledCheck) reader).isAudienceEducatorEnabled()
                && ((ComposerModelImpl) holder.getComposerModel()).isAudienceEducatorEnabled()) {
            audienceChanged = true;
        } else {
            audienceChanged = false;
        }
        // Attachments are compared by reference, so an equal but distinct list counts as a change.
        boolean attachmentsChanged = ((AttachmentListSupplier) reader).getAttachments() != ((ComposerModelImpl) holder.getComposerModel()).getAttachments();
        // A fetch needs one of the two changes as well as the LIGHTWEIGHT_PICKER capability.
        if ((!audienceChanged ? attachmentsChanged : true)) {
            holder = (ComposerModelHolder) this.ownerRef.get();
            Preconditions.checkNotNull(holder);
            IntegerFlagChecker experiments = ((ComposerExperimentHost) ((ComposerStateHolder) holder).getComposerState()).getCapabilityChecker();
            if (experiments.isEnabled(VisibilityState2.LIGHTWEIGHT_PICKER)) {
                holder = (ComposerModelHolder) this.ownerRef.get();
                Preconditions.checkNotNull(holder);
                ComposerModelHolder composerModel = holder;
                LocationExtractor locationExtractor = this.locationCache;
                // A location from the holder's attachments takes precedence; the location spec is
                // requested only when none is found.
                Location cachedLocation = ComposerMediaUtil.getLocation(((ComposerModelImpl) composerModel.getComposerModel()).getAttachments(), locationExtractor);
                LocationSpec locationSpec = null;
                if (cachedLocation == null) {
                    locationSpec = this.locationProvider.getLocationSpec();
                }
                LocationQueryBuilder builder = this.queryBuilder;
                GQLCallInputCInputShape0S0000000 timeWindow;
                GQLCallInputCInputShape0S0000000 locationInput;
                // A found location centres the time window on its own time and supplies its
                // coordinates. Otherwise the window uses the builder's clock and the spec, and a
                // null spec leaves the coordinates unset.
                if (cachedLocation != null) {
                    timeWindow = LocationQueryBuilder.buildTimeWindowInput(cachedLocation.getTime());
                    locationInput =
                            new GQLCallInputCInputShape0S0000000(351);
                    locationInput.setDoubleField(cachedLocation.getLatitude(), 4);
                    locationInput.setDoubleField(cachedLocation.getLongitude(), 6);
                } else {
                    timeWindow = LocationQueryBuilder.buildTimeWindowInput(builder.clock.now());
                    locationInput = LocationQueryBuilder.buildLocationInput(locationSpec);
                }
                GQSQStringShape0S0000000_0 query =
                        new GQSQStringShape0S0000000_0(117);
                query.putInputArgument(timeWindow, 16);
                query.putInputArgument(locationInput, 17);
                // Tells the query whether the coordinates came from an attachment.
                query.putBooleanArgument(cachedLocation != null, 23);
                GraphQLRequest request = GraphQLRequest.create(query);
                FetchTask fetchTask = this.serviceClient.execute(request);
                // Submitted under a fixed key, with a callback bound to the holder.
                this.eventsLoader.submit("fetch_events_for_lightweight_picker", fetchTask, new EventsFetchCallback(composerModel));
            }
        }
    }
}
