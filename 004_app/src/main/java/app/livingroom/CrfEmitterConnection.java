/*
 * Receives story batches from the data layer and merges them into the shared user-scoped feed unit
 * collection. It then submits each story to the data store with a callback that later replaces
 * entries still present. Refresh, preload and prefetch batches with at least one story first empty
 * the collection's entries and reset the story tracker; other causes append. New keys may be
 * filtered out, while repeated keys overwrite their entry in place. Server ids are mapped to
 * primary keys for later identifier callbacks. Pool-ready events clear the collection and reset
 * the store on the connection's handler thread.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

@UserScoped
public final class CrfEmitterConnection implements CrfDataListener {
    /**
     * Per-user injection slot, guarded by the class lock in getInstance.
     */
    private static UserScopedInjection sInstance;

    /**
     * Handler from the registry; its looper thread is where pool-ready resets run.
     */
    private final Handler handler;
    public ScopeSnapshot contextProvider;

    private CrfEmitterConnection(InjectorContext context) {
        this.contextProvider = new ScopeSnapshot(5, context);
        HandlerRegistry registry = (HandlerRegistry) ServiceLocator.getService(3, 49397, this.contextProvider);
        Handler handler = registry.getHandler(null, null);
        this.handler = handler;
    }

    /**
     * Creates the instance with the scope-aware injector when enter reports that the slot needs a
     * value, and otherwise returns the cached one. release runs in finally, so the scope is left
     * even if construction throws.
     */
    public static final CrfEmitterConnection getInstance(InjectorContext context) {
        synchronized (CrfEmitterConnection.class) {
            UserScopedInjection temp = sInstance = UserScopedInjection.obtain(sInstance);
            try {
                if (temp.enter(context)) {
                    InjectorContext from = (InjectorContext) sInstance.getScopeAwareInjector();
                    sInstance.value = new CrfEmitterConnection(from);
                }
                temp = sInstance;
                return (CrfEmitterConnection) temp.value;
            } finally {
                sInstance.release();
            }
        }
    }

    /**
     * Does the reset directly on the handler's thread, and from any other thread posts the same
     * work as ResetRunnable. Clearing also drops every listener, so emitters must subscribe again
     * afterward.
     */
    @Override
    public final void onPoolReady() {
        boolean onHandlerThread;
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            onHandlerThread = true;
        } else {
            onHandlerThread = false;
        }

        if (onHandlerThread) {
            ((CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.contextProvider)).clear();
            ((CrfLoaderHolder2) ServiceLocator.getService(0, 9172, this.contextProvider)).store.reset();
        } else {
            this.handler.post(new ResetRunnable(this));
        }
    }

    /**
     * Processes one batch in three stages: an optional reset, an append under the collection lock,
     * then updating the paging flags and submitting each story to the store.
     */
    @Override
    public final void onStoryReturnedToUi(NewStoriesRequest request) {
        ((CrfLogger) ServiceLocator.getService(1, 8813, this.contextProvider)).logEvent("CRF_PROCESS_NEW_STORIES");
        FetchCause fetchCause = request.fetchCause;
        CrfDebugLog connectionLog = CrfUtils.getLoggerFor(((FeedCache) ServiceLocator.getService(4, 8979, this.contextProvider)).getLoader(10));
        CrfDebugLog.logEvent(connectionLog, "GroupsTabCRFEmitterConnectionImpl", "ProcessNewStories", "fetchCause", fetchCause);
        ImmutableList stories = request.stories;
        boolean resetsCollection;
        // Example: REFRESH, PRELOAD and PREFETCH set resetsCollection to true; NORMAL or any other
        // cause leaves it false, and the batch only appends.
        if (fetchCause != FetchCause.REFRESH && fetchCause != FetchCause.PRELOAD) {
            if (fetchCause == FetchCause.PREFETCH) {
                resetsCollection = true;
            } else {
                resetsCollection = false;
            }
        } else {
            resetsCollection = true;
        }

        // These fetch causes replace the collection's current content
        if (resetsCollection && !stories.isEmpty()) {
            // An empty batch never clears, so a refresh that returns nothing keeps the old
            // content. Only entries are cleared here; hidden keys and the server id map remain.
            // The publish pushes an empty list to listeners before the append.
            CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.contextProvider);

            synchronized (collection) {
                ((CrfTrace) ServiceLocator.getService(2, 8822, collection.contextProvider)).mark(-2);
                collection.entries.clear();
                CrfFeedUnitCollection.publish(collection);
                CrfStoryTracker tracker = (CrfStoryTracker) ServiceLocator.getService(0, 9146, collection.contextProvider);
                synchronized (tracker) {
                    // The tracker is reset under its own lock, nested inside the collection lock.
                    tracker.active = false;
                    tracker.index = -1;
                }
            }
        }

        CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.contextProvider);
        synchronized (collection) {
            ((CrfTrace) ServiceLocator.getService(2, 8822, collection.contextProvider)).mark(-5);
            ((CrfTrace) ServiceLocator.getService(2, 8822, collection.contextProvider)).recordCount(stories.size(), "append_history");
            // Keys inserted or overwritten in this batch, collected for the debug log.
            ArrayList keys = new ArrayList();
            for (int i = 0; i < stories.size(); i++) {
                GSTModelShape1S0000000 story = (GSTModelShape1S0000000) stories.get(i);
                String primaryKey = FeedUnitKeys.primaryKeyOf(story);
                // Filtering and tracker recording apply only to keys not already present. An
                // existing key skips both and is overwritten, keeping its original slot in the
                // insertion order.
                if (!collection.entries.containsKey(primaryKey)) {
                    // The filter receives the current entry count, taken before this story is
                    // inserted.
                    boolean isFiltered = FeedUnitKeys.isFiltered(story, (ExperimentConfig10) ServiceLocator.getService(1, 8969, collection.contextProvider), collection.entries.size());
                    ExperimentConfig10 experimentBundle = (ExperimentConfig10) ServiceLocator.getService(1, 8969, collection.contextProvider);
                    // Behind the experiment flag, the story is recorded with the tracker when its
                    // typed model is a Story whose AId result is non-null. It is also recorded
                    // when its category is one of the three listed values, which are checked only
                    // if no such model was found. Stories that will be filtered are recorded too,
                    // and the filter result is passed along.
                    if (experimentBundle.config.isEnabled(285211598263120L)) {
                        TypedModel typedModel = story.A5z(2);
                        GQLTypeModelWTreeShape1S0000000 storyModel = null;
                        if (typedModel != null && "Story".equals(typedModel.getTypeName())) {
                            storyModel = ((GraphQLStory) typedModel).AId();
                        }
                        GraphQLFeedStoryCategory category;
                        if (storyModel != null || (category = story.A4z()) == GraphQLFeedStoryCategory.A07
                                || category == GraphQLFeedStoryCategory.A02 || category == GraphQLFeedStoryCategory.A05) {
                            ((CrfStoryTracker) ServiceLocator.getService(0, 9146, collection.contextProvider)).record(1, story.A8i(131), storyModel, collection.entries.size(), isFiltered);
                        }
                    }
                    // Filtered new stories stay out of the collection but are still submitted to
                    // the store in the loop below.
                    if (isFiltered) {
                        continue;
                    }
                }
                collection.entries.put(primaryKey, story);
                ModelKey modelKey = story.A5z(2);
                // Maps the server id to the primary key so onIdentifier can hide the unit later;
                // stories without a server id are not mapped.
                if (modelKey != null && modelKey.getServerId() != null) {
                    collection.primaryKeysByServerId.put(modelKey.getServerId(), primaryKey);
                }
                keys.add(primaryKey);
            }
            // One publish covers the whole batch rather than one per story.
            CrfFeedUnitCollection.publish(collection);
            CrfDebugLog debugLog = CrfUtils.getLoggerFor(collection.feedCache.getLoader(10));
            Integer dedupKeyToFeedUnitsMapSize = collection.entries.size();
            // The debug log is null when loader 10 is absent or has no logger, and then nothing is
            // logged.
            if (debugLog != null) {
                CrfDebugLog.log(debugLog, "GroupsTabCrfFeedUnitCollectionImpl", "postAppend", "DedupKeyToFeedUnitsMapSize", dedupKeyToFeedUnitsMapSize, "appendedPrimaryKeys", keys, null, null, null, null);
            }
        }

        // Paging flags are set through atomics after the collection lock is released.
        CrfFeedUnitCollection target = (CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.contextProvider);
        boolean hasMore = request.hasMore;
        target.hasMore.set(hasMore);
        target = (CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.contextProvider);
        int fetchIndex = request.fetchIndex;
        target.fetchIndex.set(fetchIndex);
        CrfLoaderHolder2 holder = (CrfLoaderHolder2) ServiceLocator.getService(0, 9172, this.contextProvider);
        CrfUpdateCallback callback = new CrfUpdateCallback(this);

        // Every story is submitted, including filtered ones; the callback only updates keys still
        // present in the collection.
        for (int i = 0; i < stories.size(); ++i) {
            String primaryKey = FeedUnitKeys.primaryKeyOf((GSTModelShape1S0000000) stories.get(i));
            holder.store.submit(primaryKey, stories.get(i), callback, DirectExecutor.INSTANCE);
        }
    }
}
