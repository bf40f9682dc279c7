/*
 * Reads and writes the story archive saving mode without a story id, unlike
 * ArchiveSavingModeApiImpl. fetchSavingMode locates the data store and executor through its
 * injector on each call and sends a cache-first query. UnifiedSavingModeResponseCallback turns the
 * response into an ArchiveSavingModeResult, and a lifecycle listener is tied to the caller's
 * activity. updateSavingMode sends the unified saving mode mutation with an optimistic model
 * carrying the new mode, and it reports any thrown Exception instead of passing it on.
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

public final class UnifiedArchiveSavingModeApi implements ArchiveSavingModeApi {
    public ScopeSnapshot injector;
    /** Held weakly, so this api does not keep the activity that the listener is registered on. */
    private WeakReference<UnifiedSavingModeListener> registeredListener;

    public UnifiedArchiveSavingModeApi(InjectorContext injectorContext) {
        // Services are looked up through this snapshot at call time rather than held in fields.
        this.injector = new ScopeSnapshot(5, injectorContext);
    }

    public static final UnifiedArchiveSavingModeApi create(InjectorContext injectorContext) {
        return new UnifiedArchiveSavingModeApi(injectorContext);
    }

    @Override
    public final void fetchSavingMode(String queryKey, Context context, ResultCallback<ArchiveSavingModeResult> callback) {
        // Looked up on each call instead of at construction.
        CrfDataStore crfDataStore = (CrfDataStore) ServiceLocator.getService(1, 27417, this.injector);
        GraphQLRequest request = GraphQLRequest.create(new GQSQStringShape0S0000000_0(80));
        // Cache first here, where the page api uses network first.
        request.setCachePolicy(CachePolicy4.CACHE_FIRST);
        // The query carries no variables; the response callback reads the mode from the viewer and
        // archive settings.
        crfDataStore.fetch(queryKey, request, new UnifiedSavingModeResponseCallback(callback),
                (ExecutorService) ServiceLocator.getService(2, 33958, this.injector));
        Activity dataSource = (Activity) ContextInstanceFinder.findContextOfType(context,
                Activity.class);
        // Without an activity in the context, no listener is added. A call for the activity that
        // already has the listener adds no other.
        if (dataSource != null) {
            UnifiedSavingModeListener registered = this.registeredListener == null ? null : this.registeredListener.get();
            // Example: repeated fetches from the same live activity reuse its listener; a
            // different activity, or a collected listener, causes a new registration and a new
            // weak reference.
            if (registered == null || registered.host != dataSource) {
                registered = new UnifiedSavingModeListener(this, dataSource);
                this.registeredListener = new WeakReference<>(registered);
                dataSource.registerActivityLifecycleCallbacks(registered);
            }
        }
    }

    @Override
    public final void updateSavingMode(boolean enabled) {
        UnifiedStoriesArchiveSavingModeMutation unifiedStoriesArchiveSettingMutation = new UnifiedStoriesArchiveSavingModeMutation();
        GQLCallInputCInputShape1S0000000 input =
                new GQLCallInputCInputShape1S0000000(525);
        // Only the mode is sent; unlike the page mutation, there is no story id field.
        input.A0G((enabled
                ? GraphQLStoryArchiveAutoSavingMode.ENABLED : GraphQLStoryArchiveAutoSavingMode.DISABLED).toString()
                , 217);
        unifiedStoriesArchiveSettingMutation.putArgument("input", input);
        MutationRequest request = GraphQLRequest.createMutation(unifiedStoriesArchiveSettingMutation);
        GSMBuilderShape0S0000000 modelBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.get().newTreeBuilder("UnifiedStoriesSetting",
                        GSMBuilderShape0S0000000.class,
                        665242778);
        ((EnumFieldSetter) modelBuilder).setEnumField("story_archive_saving_mode", enabled
                ? GraphQLStoryArchiveAutoSavingMode.ENABLED : GraphQLStoryArchiveAutoSavingMode.DISABLED);
        // The optimistic model comes from an UnifiedStoriesSetting tree whose
        // story_archive_saving_mode already matches the requested value.
        request.optimisticModel = (GSTModelShape1S0000000) ((TreeBuilderJNI) modelBuilder).getResult(GSTModelShape1S0000000.class, 665242778);
        // An Exception from execute is reported with its message and not rethrown.
        try {
            ((GraphServiceClient) ServiceLocator.getService(0, 27315, this.injector)).execute(request);
        } catch (Exception e) {
            ((ErrorReporter) ServiceLocator.getGlobalService(16967, this.injector)).report(ErrorBuilder.create(
                    UnifiedArchiveSavingModeApi.class.getName(),
                    StringUtil.concat("Failed to update story archive saving mode. ", e.getMessage())).build());
        }
    }
}
