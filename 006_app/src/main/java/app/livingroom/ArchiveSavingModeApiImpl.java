/*
 * Reads and writes the archive saving mode for the one story id given at construction.
 * fetchSavingMode sends a network-first query through the data store with the background executor.
 * SavingModeResponseCallback turns the response into an ArchiveSavingModeResult, and a lifecycle
 * listener is tied to the caller's activity. updateSavingMode sends a page stories archive setting
 * mutation with an optimistic model that already carries the new mode, and it reports any thrown
 * Exception instead of passing it on.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public final class ArchiveSavingModeApiImpl implements ArchiveSavingModeApi {
    private ScopeSnapshot injector;
    private final GraphServiceClient graphQlClient;
    public final CrfDataStore queryFetcher;
    private final ExecutorService executor;
    /**
     * Story id sent both as the query variable and as a field of the mutation's input.
     */
    public final String storyId;
    /** Held weakly, so this api does not keep the activity that the listener is registered on. */
    private WeakReference<SavingModeListener> registeredListener;

    /**
     * Takes the client, data store and background executor from the injector once; the story id
     * stays fixed for this instance's life.
     */
    public ArchiveSavingModeApiImpl(InjectorContext injectorContext, String storyId) {
        this.injector = new ScopeSnapshot(0, injectorContext);
        this.graphQlClient = GraphServiceClient.create(injectorContext);
        this.queryFetcher = CrfDataStore.create(injectorContext);
        this.executor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.storyId = storyId;
    }

    @Override
    public final void fetchSavingMode(String queryKey, Context context, ResultCallback<ArchiveSavingModeResult> callback) {
        CrfDataStore crfDataStore = this.queryFetcher;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(79);
        query.A0H(this.storyId, 53);
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setCachePolicy(CachePolicy4.NETWORK_FIRST);
        // The raw response is converted by the wrapping callback before the caller's callback sees
        // it, and the fetch is handed the executor taken at construction.
        crfDataStore.fetch(queryKey, request, new SavingModeResponseCallback(callback), this.executor);
        // An Activity is looked up from the caller's context rather than cast from it directly.
        Activity dataSource = (Activity) ContextInstanceFinder.findContextOfType(context,
                Activity.class);
        // Without an activity in the context, no listener is added, but the fetch still runs. A
        // call for the activity that already has the listener adds no other.
        if (dataSource != null) {
            SavingModeListener registered = this.registeredListener == null ? null : this.registeredListener.get();
            // Example: a second fetch from activity A keeps A's listener; a fetch from B, or one
            // made after A's listener was collected, registers a new listener and replaces the
            // weak reference.
            if (registered == null || registered.host != dataSource) {
                registered = new SavingModeListener(this, dataSource);
                this.registeredListener = new WeakReference<>(registered);
                dataSource.registerActivityLifecycleCallbacks(registered);
            }
        }
    }

    @Override
    public final void updateSavingMode(boolean enabled) {
        PageStoriesArchiveSettingMutation pageStoriesArchiveSettingMutation = new PageStoriesArchiveSettingMutation();
        GQLCallInputCInputShape1S0000000 input =
                new GQLCallInputCInputShape1S0000000(505);
        // The mode goes in as the enum's string form, ENABLED for true and DISABLED for false.
        input.A0G((enabled
                ? GraphQLStoryArchiveAutoSavingMode.ENABLED : GraphQLStoryArchiveAutoSavingMode.DISABLED).toString()
                , 217);
        input.A0G(this.storyId, 156);
        pageStoriesArchiveSettingMutation.putArgument("input", input);
        MutationRequest request = GraphQLRequest.createMutation(pageStoriesArchiveSettingMutation);
        GSMBuilderShape0S0000000 modelBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("StoryArchiveSettings",
                        GSMBuilderShape0S0000000.class,
                        -866782178);
        ((EnumFieldSetter) modelBuilder).setEnumField("story_archive_saving_mode", enabled
                ? GraphQLStoryArchiveAutoSavingMode.ENABLED : GraphQLStoryArchiveAutoSavingMode.DISABLED);
        // The optimistic model is built from a StoryArchiveSettings tree whose
        // story_archive_saving_mode already equals the requested value, and it is attached before
        // the request runs.
        request.optimisticModel = (GSTModelShape1S0000000) ((TreeBuilderJNI) modelBuilder).getResult(GSTModelShape1S0000000.class, -866782178);
        try {
            // An Exception from execute is caught and reported with its message, so it does not
            // propagate to the caller.
            this.graphQlClient.execute(request);
        } catch (Exception e) {
            ((ErrorReporter) ServiceLocator.getGlobalService(16967, this.injector)).report(ErrorBuilder.create(
                    ArchiveSavingModeApiImpl.class.getName(),
                    StringUtil.concat("Failed to update story archive saving mode. ", e.getMessage())).build());
        }
    }
}
