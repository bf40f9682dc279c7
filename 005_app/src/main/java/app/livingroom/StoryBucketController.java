/*
 * Builds the bucket list a story viewer shows by splicing story-feed buckets after the viewer's
 * own. onBucketsConsumed binds to the stories feed controller, registers the fetch and pager
 * callbacks, and makes this the feed adapter's selector. Those callbacks fill prependedBuckets or
 * pendingBucket and call requestRefresh. requestRefresh runs selectBuckets over the viewer's
 * buckets under the viewer's lock and posts the result to the main thread. parseFeedUnit turns
 * story and tray units into buckets, caching tray results by cache id, and filterBuckets removes
 * the current bucket on some surfaces. These steps share state through plain fields.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit;
import com.facebook.graphql.model.GraphQLStoriesTrayFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.jni.HybridData;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Vector;

public final class StoryBucketController implements StoryBucketSelector, Refreshable2 {
    /**
     * Created once per controller. onBucketsConsumed adds it to the feed controller's listeners
     * only if it is not already there.
     */
    private final FeedStoriesListener callback = new FeedStoriesCallback(this);
    private String currentBucketId;
    public FeedController feedController;
    private String feedSurface;
    public FeedUnitCollection feedList;
    public ScopedProvider injectorContext;
    private String highlightedBucketId;
    /**
     * Buckets from the latest fetch. selectBuckets appends them instead of re-parsing feedList,
     * then sets this to null.
     */
    public ImmutableList prependedBuckets;
    /**
     * Set by requestRefresh and cleared by the next selectBuckets. While it is true, the current
     * bucket is kept on the in_feed surface.
     */
    private boolean refreshRequested = false;
    /**
     * While this is null, the fetch callback, the pager callback and requestRefresh all do
     * nothing.
     */
    public RefreshCallback refreshCallback;
    /**
     * An updated story waiting to replace the type 19 bucket with the same id. selectBuckets uses
     * it once and then clears it.
     */
    public StoryBucketItem pendingBucket;
    /**
     * When this is true, selectBuckets leaves out the trailing FeedFooterItem.
     */
    public boolean isEndOfFeed;
    /**
     * The collection that already has a StoriesPagerCallback, so no collection gets a second one.
     */
    private FeedUnitCollection pagerListenerCollection;

    /**
     * Does nothing; refreshes go through requestRefresh.
     */
    @Override
    public final void refresh() {
    }

    /**
     * The current bucket id, highlighted bucket id and feed surface copied here later drive
     * filterBuckets and selectBuckets.
     */
    public StoryBucketController(InjectorContext injectorContext, StoryBucketLaunchConfig storyBucketLaunchConfig) {
        this.injectorContext = new ScopedProvider(6, injectorContext);
        this.currentBucketId = storyBucketLaunchConfig.currentBucketId;
        this.feedSurface = storyBucketLaunchConfig.feedSurface;
        this.highlightedBucketId = storyBucketLaunchConfig.highlightedBucketId;
    }

    /**
     * Returns the story's attachment only when it has media and that media passes validation;
     * otherwise returns null. For example, an attachment with no media yields null, and the
     * validator is never called because the && stops at the first false.
     */
    public static GraphQLStoryAttachment resolveAttachment(StoryBucketController storyBucketController, GraphQLStory graphQLStory) {
        GraphQLStoryAttachment attachment = null;
        FeedProps attachmentProps = ((StoryAttachmentUtil) ServiceLocator.getService(1, 61008, storyBucketController.injectorContext)).findAttachment(graphQLStory);
        if (attachmentProps != null) {
            Object value = attachmentProps.value;
            if (value != null && ((GraphQLStoryAttachment) value).getMedia() != null && ((APAProvider) ServiceLocator.getService(2,
                    27173, storyBucketController.injectorContext)).createMediaValidator(FeedProps.of(graphQLStory), ((GraphQLStoryAttachment) attachmentProps.value).getMedia(), -1).isValid()) {
                attachment = (GraphQLStoryAttachment) attachmentProps.value;
            }
        }
        return attachment;
    }

    /**
     * Maps one feed unit to buckets by its type name. A Story becomes a single StoryBucketItem.
     * Either tray unit type is parsed into its tray's buckets and then filtered. Any other type
     * returns null, which callers skip.
     */
    public static ImmutableList parseFeedUnit(StoryBucketController storyBucketController, FeedUnit feedUnit) {
        String typeName = ((GraphStoryTree) feedUnit).getTypeName();
        String string;
        ImmutableList buckets;
        if ("Story".equals(typeName)) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
            resolveAttachment(storyBucketController, graphQLStory);
            return ImmutableList.of(new StoryBucketItem(graphQLStory));
        } else if (StringTable.getString(57).equals(typeName)) {
            GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit graphQLStoriesTopOfFeedTrayEquivalentFeedUnit = (GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit) feedUnit;
            // When this string is null, filterBuckets returns the list unchanged.
            string = ((BaseModelWithTree) graphQLStoriesTopOfFeedTrayEquivalentFeedUnit).getString2(-346720382, 11);
            FeedUnitParserHolder feedUnitParserHolder = (FeedUnitParserHolder) ServiceLocator.getService(3, 33805, storyBucketController.injectorContext);
            String cacheId = graphQLStoriesTopOfFeedTrayEquivalentFeedUnit.getCacheId();
            // With the cache on, a list already cached for this cache id is used as is and the
            // tray is not parsed again. With the cache off, the tray is parsed every time.
            boolean cacheEnabled = ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, feedUnitParserHolder.injector)).isEnabled();
            if (!cacheEnabled || (buckets = ((ScopedListCache) ServiceLocator.getService(1, 24632, feedUnitParserHolder.injector)).getList(cacheId)) == null) {
                GQLTypeModelWTree tray = graphQLStoriesTopOfFeedTrayEquivalentFeedUnit.getTrayConnection();
                // A missing or empty tray yields an empty list, which is never cached.
                if (tray != null && !tray.getTreeList(121).isEmpty()) {
                    BucketListProcessor processor = (BucketListProcessor) ServiceLocator.getService(2, 49303, feedUnitParserHolder.injector);
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    // Buckets recorded as coming from the story tray are appended after the others
                    Vector storyTrayBuckets = new Vector<>();
                    ImmutableList edges = graphQLStoriesTopOfFeedTrayEquivalentFeedUnit.getTrayConnection().getTreeList(121);
                    int size = edges.size();
                    for (int i = 0; i < size; i++) {
                        GQLTypeModelWTree node = (GQLTypeModelWTree) ((GQLTypeModelWTree) edges.get(i)).getTree(335);
                        if (node != null) {
                            // Throws IllegalArgumentException when the node's native data is no
                            // longer valid.
                            Preconditions.checkArgument(((HybridData) node).isValid());
                            // Edges whose node is null, or whose node cannot be reinterpreted as a
                            // bucket, are skipped.
                            EditableStoryBucket bucket = (EditableStoryBucket) ((TreeJNI) node).reinterpret(EditableStoryBucketImpl.class, -928367788);
                            if (bucket != null) {
                                boolean fromStoryTray = false;
                                // The source lookup runs only when this config flag is on.
                                // Otherwise every bucket keeps its tray order.
                                if (((ConfigReader) ServiceLocator.getService(0, 41425,
                                        ((StoryTrayFlagGate) ServiceLocator.getService(0, 26106, ((BucketSourceTracker) ServiceLocator.getService(3, 8269, feedUnitParserHolder.injector)).injector)).injector))
                                        .getBoolean(289386306675860L)) {
                                    BucketSourceTracker tracker = (BucketSourceTracker) ServiceLocator.getService(3, 8269, feedUnitParserHolder.injector);
                                    String id = bucket.getId();
                                    // Reads the tracker's source map under the tracker's lock. A
                                    // null or empty id counts as not from the story tray.
                                    synchronized (tracker) {
                                        if (!StringHelper.isNullOrEmpty(id)) {
                                            String source = (String) tracker.sources.get(id);
                                            fromStoryTray = source != null && source.equals("story_tray");
                                        }
                                    }
                                }
                                if (fromStoryTray) {
                                    storyTrayBuckets.add(bucket);
                                } else {
                                    builder.add(bucket);
                                }
                            }
                        }
                    }
                    // For example, tray order A, B, C with only B recorded as story_tray becomes
                    // A, C, B.
                    builder.addAll(storyTrayBuckets);
                    // The processor receives the reordered list, and its result is what gets
                    // cached and filtered.
                    buckets = processor.process(builder.build(), false);
                    if (cacheEnabled) {
                        ScopedListCache cache = (ScopedListCache) ServiceLocator.getService(1, 24632, feedUnitParserHolder.injector);
                        // Writes under the cache's own lock, so a later call with the same cache
                        // id reads this list back.
                        synchronized (cache) {
                            cache.cache.put(cacheId, buckets);
                        }
                    }
                } else {
                    buckets = ImmutableList.of();
                }
            }
            return storyBucketController.filterBuckets(buckets, string);
        } else if (!StringTable.getString(58).equals(typeName)) {
            return null;
        } else {
            GraphQLStoriesTrayFeedUnit graphQLStoriesTrayFeedUnit = (GraphQLStoriesTrayFeedUnit) feedUnit;
            string = ((BaseModelWithTree) graphQLStoriesTrayFeedUnit).getString2(-346720382, 14);
            TrayUnitParserHolder trayUnitParserHolder = (TrayUnitParserHolder) ServiceLocator.getService(0, 33806, storyBucketController.injectorContext);
            // The trace section is ended in finally, so it closes even when parsing throws.
            TraceSection.start("StoriesTrayFeedUnitParser.parse");
            try {
                String cacheId = graphQLStoriesTrayFeedUnit.getCacheId();
                boolean cacheEnabled = ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, trayUnitParserHolder.injector)).isEnabled();
                if (!cacheEnabled || (buckets = ((ScopedListCache) ServiceLocator.getService(1, 24632, trayUnitParserHolder.injector)).getList(cacheId)) == null) {
                    GQLTypeModelWTree tray = graphQLStoriesTrayFeedUnit.getTrayConnection();
                    // Same steps as the other tray type, but with its own edge list and no
                    // story-tray reordering.
                    if (tray != null && !tray.getTreeList(122).isEmpty()) {
                        BucketListProcessor processor = (BucketListProcessor) ServiceLocator.getService(3, 49303, trayUnitParserHolder.injector);
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        ImmutableList edges = graphQLStoriesTrayFeedUnit.getTrayConnection().getTreeList(122);
                        int size = edges.size();
                        for (int i = 0; i < size; i++) {
                            GQLTypeModelWTree node = (GQLTypeModelWTree) ((GQLTypeModelWTree) edges.get(i)).getTree(335);
                            if (node != null) {
                                Preconditions.checkArgument(((HybridData) node).isValid());
                                EditableStoryBucket bucket = (EditableStoryBucket) ((TreeJNI) node).reinterpret(EditableStoryBucketImpl.class, -928367788);
                                if (bucket != null) {
                                    builder.add(bucket);
                                }
                            }
                        }
                        ScopedServiceK scopedServiceK = (ScopedServiceK) ServiceLocator.getService(2, 17007, trayUnitParserHolder.injector);
                        // Adds a point to this performance marker only when the marker is already
                        // running.
                        if (((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, scopedServiceK.services)).isMarkerOn(25165827)) {
                            ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, scopedServiceK.services)).markerPoint(25165827, "parsing_to_fragment_finished");
                        }
                        buckets = processor.process(builder.build(), false);
                        if (cacheEnabled) {
                            ScopedListCache cache = (ScopedListCache) ServiceLocator.getService(1, 24632, trayUnitParserHolder.injector);
                            synchronized (cache) {
                                cache.cache.put(cacheId, buckets);
                            }
                        }
                    } else {
                        buckets = ImmutableList.of();
                    }
                }
            } finally {
                TraceSection.end();
            }
            return storyBucketController.filterBuckets(buckets, string);
        }
    }

    /**
     * On the in_feed and story_tray surfaces, drops the bucket whose id equals currentBucketId,
     * unless the unit's string equals highlightedBucketId, in which case all buckets are kept.
     * Other surfaces, or a null string, return the list unchanged. For example, buckets X and Y
     * with currentBucketId Y give just X.
     */
    private ImmutableList filterBuckets(ImmutableList immutableList, String str) {
        if (str != null && ("in_feed".equals(this.feedSurface) || "story_tray".equals(this.feedSurface))) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            for (int i = 0; i < immutableList.size(); i++) {
                StoryBucket storyBucket = (StoryBucket) immutableList.get(i);
                if (!storyBucket.getId().equals(this.currentBucketId) || str.equals(this.highlightedBucketId)) {
                    builder.add(storyBucket);
                }
            }
            immutableList = builder.build();
        }
        return immutableList;
    }

    /**
     * Returns at once when there is no refresh callback. Otherwise it sets refreshRequested so the
     * selectBuckets call below keeps the current bucket. Then, holding the viewer's lock, it
     * replaces the viewer's buckets and snapshot and posts a PublishDataRunnable to the
     * main-thread executor.
     */
    public static void requestRefresh(StoryBucketController storyBucketController) {
        RefreshCallback refreshCallback = storyBucketController.refreshCallback;
        if (refreshCallback != null) {
            storyBucketController.refreshRequested = true;
            // The tracing state is read once, so the start and end of the trace section stay
            // paired.
            boolean tracing = TraceState.isEnabled();
            if (tracing) {
                TraceSection.startFormatted("%s.Callback.requestRefresh", storyBucketController.getClass().getSimpleName());
            }
            try {
                synchronized (refreshCallback.controller.lock) {
                    StoryViewerSystemController storyViewerSystemController = refreshCallback.controller;
                    FetchParamsBuilder fetchParamsBuilder = new FetchParamsBuilder();
                    fetchParamsBuilder.setDataSource("feed_posts_insertion");
                    FetchParams fetchParams = new FetchParams(fetchParamsBuilder);
                    ImmutableList selectBuckets = storyBucketController.selectBuckets(storyViewerSystemController.buckets, false);
                    // This is the same viewer lock already held, and Java monitors are reentrant,
                    // so taking it again does not block.
                    synchronized (storyViewerSystemController.lock) {
                        storyViewerSystemController.buckets = selectBuckets;
                        storyViewerSystemController.bucketSnapshot = new StoryBucketIndex(selectBuckets);
                        ((MainThreadExecutor2) ServiceLocator.getService(2, 17994, storyViewerSystemController.provider)).execute(new PublishDataRunnable(storyViewerSystemController, fetchParams, storyViewerSystemController.bucketSnapshot, false));
                    }
                }
            } finally {
                if (tracing) {
                    TraceSection.end();
                }
            }
        }
    }

    /**
     * Returns the input unchanged when the feature gate is off. Otherwise it copies the input,
     * dropping type 20 buckets and, on in_feed without a requested refresh, the current bucket. It
     * then appends either the prepended or the freshly parsed feed buckets, and a footer unless
     * the feed has ended.
     */
    @Override
    public final ImmutableList selectBuckets(ImmutableList immutableList, boolean z) {
        if (!((FeatureGate11) ServiceLocator.getService(4, 10370, this.injectorContext)).isEnabled()) {
            return immutableList;
        }
        boolean z2 = this.refreshRequested;
        // The flag is cleared before the loop, so it affects only this one call.
        this.refreshRequested = false;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        int i = 0;
        while (i < immutableList.size()) {
            StoryBucket storyBucket = (StoryBucket) immutableList.get(i);
            boolean skip = storyBucket.getBucketType() == 20 || (!z2 && "in_feed".equals(this.feedSurface) && storyBucket.getId().equals(this.currentBucketId));
            if (skip) {
                i++;
            } else {
                // For example, input A, P, B, where P has type 19 and matches pendingBucket's id,
                // gives A, pendingBucket, B. B is copied without the type or current-bucket
                // checks.
                if (storyBucket.getBucketType() == 19 && this.pendingBucket != null && storyBucket.getId().equals(this.pendingBucket.getId())) {
                    builder.add(this.pendingBucket);
                    this.pendingBucket = null;
                    for (int i2 = i + 1; i2 < immutableList.size(); i2++) {
                        builder.add(immutableList.get(i2));
                    }
                    // Replacing the pending bucket ends the list: no feed buckets or footer follow
                    return builder.build();
                }
                builder.add(storyBucket);
                i++;
            }
        }
        // Fetched buckets take priority; feedList is parsed only when no fetched buckets are
        // waiting.
        if (this.prependedBuckets != null) {
            builder.addAll(this.prependedBuckets);
            this.prependedBuckets = null;
        } else if (this.feedList != null) {
            FeedUnitCollection collection = this.feedList;
            ImmutableList.Builder feedBuilder = new ImmutableList.Builder();
            // Every unit in the collection is re-parsed on each call, and units of unknown type
            // add nothing.
            for (int i2 = 0; i2 < collection.size(); i2++) {
                ImmutableList parsed = parseFeedUnit(this, collection.getEdge(i2).getNode());
                if (parsed != null) {
                    feedBuilder.addAll(parsed);
                }
            }
            builder.addAll(feedBuilder.build());
        }
        // The footer item marks that more buckets can still be fetched.
        if (!this.isEndOfFeed) {
            builder.add(new FeedFooterItem());
        }
        return builder.build();
    }

    /**
     * When the feature gate is on, binds this controller to the stories feed controller and its
     * collection. It then points the feed adapter at that collection with this as selector, loads
     * the data store and logs exposure.
     */
    @Override
    public final void onBucketsConsumed(ImmutableList immutableList) {
        if (((FeatureGate11) ServiceLocator.getService(4, 10370, this.injectorContext)).isEnabled()) {
            this.feedController = ((FeedControllerFactory) ServiceLocator.getServiceById(33763, this.injectorContext)).getController(FeedType.STORIES_FEED);
            FeedStoriesListener listener = this.callback;
            Preconditions.checkNotNull(listener);
            // The contains check keeps repeated calls from registering the callback twice.
            if (!this.feedController.callbacks.listeners.contains(listener)) {
                this.feedController.callbacks.listeners.add(listener);
            }
            FeedUnitCollection collection = ((FeedController) this.feedController).collection;
            this.feedList = collection;
            FeedAdapter feedAdapter = (FeedAdapter) ServiceLocator.getService(5, 33758, this.injectorContext);
            // The adapter's old collection and selector are cleared before the new ones are set
            // and it is marked not loaded.
            feedAdapter.collection = null;
            feedAdapter.selector = null;
            feedAdapter.collection = collection;
            feedAdapter.selector = this;
            feedAdapter.loaded = false;
            feedAdapter.addItems(collection);
            // The pager listener is added once per collection.
            if (this.pagerListenerCollection != this.feedList) {
                StoriesPagerCallback storiesPagerCallback = new StoriesPagerCallback(this);
                this.feedList.pendingEdges.addListener(storiesPagerCallback);
                this.pagerListenerCollection = this.feedList;
            }
            ((CrfDataStore) ServiceLocator.getService(0, 27417, ((FeedAdapter) ServiceLocator.getService(5, 33758, this.injectorContext)).injector)).load();
            ((ExposureLogger) ((FeatureGate11) ServiceLocator.getService(4, 10370, this.injectorContext)).config).logExposure(570874168281677L);
        }
    }
}
