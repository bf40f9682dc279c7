/*
 * Shows a photos feed: a RecyclerView of media items under a single story, with optional Litho
 * header views and an action-link button above it. onFragmentCreate builds the collaborators from
 * the service locator and the A0H bundle. It then either starts a media fetch plus a single-story
 * GraphQL fetch, or, when "should_use_data_fetch" is set, leaves loading to a data-fetch task
 * given to the coordinator. bindStory pushes a story into the shared holders (storyWrapper,
 * storyState, headerStoryState, feedbackProps), seeds the media list from the story's attachments
 * and fills the header views. The lifecycle callbacks attach and detach scroll listeners, save
 * scroll position and media, and tear down fetches and subscriptions.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Most state sits in public fields, which the static helpers below read and write through the
 * fragment they take as their first argument.
 */
public final class PhotosFeedFragment extends FeedFragmentBase implements FeedFragmentInterface, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.photosfeed.PhotosFeedFragment";
    /**
     * Saved under "photos_feed_max_index_viewed" in A1K and read back in onViewCreated when a
     * saved bundle exists.
     */
    public int maxIndexViewed;
    public LinearLayout photosContainer;
    public LinearLayout headerContainer;
    public LinearLayout actionLinkContainer;
    public AspectRatioHelper aspectRatioHelper;
    public ErrorReporter7 errorReporter;
    public PhotosFeedStoryMutator feedStoryMutator;
    public EventSubscriptions eventSubscriptions;
    public FeedScopeHelper feedScopeHelper;
    public ScrollFrameTracker scrollFrameTracker;
    public ClockProvider2 clock;
    public FeedPerfLogger feedEventLogger;
    /**
     * Wraps the story currently shown; stays null until bindStory first runs, so every reader
     * checks for null.
     */
    public FeedProps storyWrapper;
    public StoryData storyData;
    public HeaderStoryHolder headerStoryState;
    /**
     * Created only when "should_use_data_fetch" is false; otherwise it stays null and every use
     * below is guarded.
     */
    public PhotosFeedDataController mediaFetcher;
    public PhotosPerfLoggerHolder perfLogger;
    public FeedbackProps2 feedbackProps;
    public PhotosFeedCoordinator feedAdapterHelper;
    public StoryFeatureGate photoHeaderController;
    public PhotosFeedHelper photosFeedHelper;
    public PhotosFeedFactory photosFeedFactory;
    public ControlsHelper lifecycleTracker;
    public ActionEventBus actionEventBus;
    public FeedbackSession headerSubscription;
    public ExpandButton actionLinkButton;
    public APAProviderShape0S0000000 photosFeedHelperProvider;
    public APAProviderShape0S0000000 storyKeyProvider;
    public APAProviderShape0S0000000 scrollFrameTrackerProvider;
    public APAProviderShape0S0000000 photosFeedDataProvider;
    public APAProviderShape0S0000000 storyStateProvider;
    public APAProviderShape0S0000000 headerSubscriptionProvider;
    public APAProviderShape0S0000000 coordinatorProvider;
    public ScopeSnapshot scopeSnapshot;
    public LithoView headerLithoView;
    public LithoView headerHeaderLithoView;
    public FeedListState listState;
    public PerfTracer perfTracer;
    public ScreenTracker screenTracker;
    public PhotosFeedServices photosFeedServices;
    public BackgroundTaskManager backgroundTaskManager;
    public LoadingIndicatorView loadingIndicatorView;
    /**
     * Built in onViewCreated around the recycler; lifecycle methods that run after that use it.
     */
    public FeedRowState recyclerHolder;
    public Callable storyCallable;
    public InstanceProvider provider9078;
    public boolean isAttached;
    /**
     * Hash of the data-fetch token; passed to the coordinator and to screenTracker.leaveScreen so
     * both use the same key.
     */
    private int fetchRequestHash;
    /**
     * Set in onResume; onPause subtracts it from the clock to get the visible duration.
     */
    private long startTimeMillis;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private PhotosFeedHeaderController headerController;
    private ComponentContext contextWrapper;
    private ConfigFetchTask dataFetcher;
    private ListenerDispatchBase scrollListener;
    public final PhotosFeedScrollListeners scrollListeners = new PhotosFeedScrollListeners();
    /**
     * Holds the activity's requested orientation, recorded in onViewCreated and restored in A16.
     */
    private int savedOrientation;
    private StorySource storyState;

    public PhotosFeedFragment() {
        // -1 marks that no orientation has been recorded yet.
        this.savedOrientation = -1;
        this.storyState = new StorySource();
    }

    /**
     * Linear scan of storyData.stories that returns the position of the first item whose id equals
     * the argument. Returns -1 when storyData is null or nothing matches. Example: ids [a, b, c]
     * and "b" return 1.
     */
    public static int indexOfStoryId(PhotosFeedFragment photosFeedFragment, String string) {
        int n = 0;
        StoryData storyData = photosFeedFragment.storyData;
        if (storyData == null) {
            return -1;
        }
        // A null list is treated as empty, so the loop runs zero times and -1 is returned.
        ImmutableList imm = storyData.stories;
        if (imm == null) {
            imm = EmptyListHolder.EMPTY;
        }
        int n2 = imm.size();
        for (int i = 0; i < n2; ++i) {
            String id = ((FeedUnitItem) imm.get(i)).getId();
            // Items with a null id never match. A null argument never matches either, because
            // equals(null) is false.
            if (id != null && id.equals(string)) {
                return n;
            }
            ++n;
        }
        return -1;
    }

    /**
     * Turns a photo index into an adapter position by adding the number of rows in
     * storyBundle.source, which come before the photos. Example: 3 source rows and n = 2 give
     * position 5. The row view is then unwrapped to the view that shows the photo. A null view
     * returns null with no report.
     */
    public static View viewAtIndex(final PhotosFeedFragment photosFeedFragment, final int n) {
        View view = photosFeedFragment.recyclerHolder.getViewAtPosition(photosFeedFragment.feedAdapterHelper.storyBundle.source.size() + n);
        if ((Object) view instanceof ViewWrapper) {
            view = ((ViewWrapper) (Object) view).getWrappedView();
        }
        if (view instanceof ComponentHost) {
            // Inside a Litho host, looks for a descendant matched by string constant 513 and falls
            // back to the host itself when none is found.
            View describedView = ViewFinder.findDescendant(view, StringConstants5.getStringConstant(513));
            if (describedView != null) {
                return describedView;
            }
            return view;
        }
        if (view instanceof PhotoAttachmentView) {
            return ((PhotoAttachmentView) view).innerView;
        }
        // Any other view type is unexpected here. Its index, list sizes, view and story id are
        // reported, and null is returned.
        if (view != null) {
            PhotosFeedCoordinator photosFeedCoordinator = photosFeedFragment.feedAdapterHelper;
            FeedProps storyWrapper = photosFeedFragment.storyWrapper;
            ErrorReporter7 errorReporter = photosFeedCoordinator.errorReporter;
            Object[] args = new Object[6];
            args[0] = n;
            StoryBundle units = photosFeedCoordinator.storyBundle;
            args[1] = units.source.size();
            args[2] = units.data.size();
            args[3] = n;
            args[4] = view;
            // The story id is left null when no story has been bound yet.
            args[5] = storyWrapper != null ? ((GraphQLStory) storyWrapper.story).getStoryId() : null;
            errorReporter.report("PhotosFeedFragment_incorrectPhotoAttachmentView",
                    StringFormatUtil.formatStrLocaleSafe(
                            "Looking for startingPhotoIndex of %s, head story has size of %s, the whole feed has elements size of %s, IndexToFirstRow is %s,"
                                    + "View is %s, GraphQLStory Id is %s",
                            args));
        }
        return null;
    }

    /**
     * Lazily creates and caches the ComponentContext. If the context chain contains a
     * ThemedContextWrapper, that wrapper's base context is used instead of getContext(). Once
     * created, the same instance is returned on every later call.
     */
    private ComponentContext contextHelper() {
        if (this.contextWrapper == null) {
            Context context = this.getContext();
            Object themedContext = ContextInstanceFinder.findContextOfType(context, ThemedContextWrapper.class);
            this.contextWrapper = new ComponentContext(themedContext != null ? ((ThemedContextWrapper) themedContext).getBaseContext() : context);
        }
        return this.contextWrapper;
    }

    /**
     * Returns null when there is no media fetcher or when n is at or past the end of the list;
     * otherwise delegates to getStoryAt. Example: with 4 items, n = 4 returns null.
     */
    public static FeedUnitItem attachmentAtIndex(PhotosFeedFragment photosFeedFragment, int n) {
        if (photosFeedFragment.mediaFetcher == null) {
            return null;
        }
        ImmutableList imm = photosFeedFragment.mediaFetcher.controller.stories;
        if (imm == null) {
            imm = EmptyListHolder.EMPTY;
        }
        if (n >= imm.size()) {
            return null;
        }
        return photosFeedFragment.mediaFetcher.controller.getStoryAt(n);
    }

    /**
     * Converts each sub-attachment's media into a media item, copying the sub-attachment's
     * "attachment_details" tree onto the media before mapping. Sub-attachments with null media are
     * reported and skipped, so the result can be shorter than the input.
     */
    private ImmutableList attachmentsToMedia(GraphQLStoryAttachment graphQLStoryAttachment) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList subattachments = graphQLStoryAttachment.getSubAttachments();
        int size = subattachments.size();
        for (int i = 0; i < size; ++i) {
            GraphQLStoryAttachment subattachment = (GraphQLStoryAttachment) subattachments.get(i);
            GraphQLMedia media = subattachment.getMedia();
            if (media == null) {
                this.errorReporter.report(this.getClass().getName(), "attachment with null media received, skipping attachment");
            }
            else {
                GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GQLTypeModelMBuilderShape0S0000000.from(media);
                mediaBuilder.setTree("attachment_details", subattachment.getAttachmentDetails());
                builder.add(MediaItemMapper.fromModel(mediaBuilder.buildMedia()));
            }
        }
        return builder.build();
    }

    /**
     * Does nothing without a media fetcher. The cache is built only when fetchCache is null, so
     * repeated calls do not fetch again. onConfigurationChanged clears fetchCache first to force a
     * new cache and a new initial fetch.
     */
    private void startMediaFetch() {
        if (mediaFetcher == null) {
            return;
        }
        MediaFetcherConstructionRule mediaFetcherConstructionRule = (MediaFetcherConstructionRule) super.A0H.getParcelable("media_fetcher_rule");
        // Absent when the arguments have no "starting_media_id"; the fetch then starts without an
        // anchor item.
        Optional optional = Optional.fromNullable(super.A0H.getString("starting_media_id"));
        PhotosFeedDataController mediaFetcher = this.mediaFetcher;
        if (mediaFetcher.fetchCache == null) {
            mediaFetcher.fetchCache = mediaFetcher.perfLogger.get(mediaFetcherConstructionRule, PhotosFeedDataController.CALLER_CONTEXT);
            // The listener is registered before fetch() so the first results reach adapterUpdater.
            mediaFetcher.fetchCache.addListener(mediaFetcher.adapterUpdater);
            int n = PhotosFeedDataController.resolveLimit(mediaFetcher);
            if (mediaFetcher.fetchCache.canFetchMore()) {
                mediaFetcher.scrollTracker.logger.markPoint("initial_media_fetch_started");
                mediaFetcher.fetchCache.fetch(n, optional);
                // cachedLimit is recorded only when a fetch was actually issued.
                mediaFetcher.cachedLimit = n;
            }
        }
    }

    /**
     * Installs a story as the feed's head story. The holders are updated first so that every later
     * step, and the header subscription, sees the new story. When the flag is true, the
     * coordinator's data fetcher is rewound to index 0.
     */
    public static void bindStory(PhotosFeedFragment photosFeedFragment, GraphQLStory graphQLStory, boolean unit) {
        // The first bind creates the wrapper; later binds keep the existing wrapper and swap in
        // the story through withStory.
        if (photosFeedFragment.storyWrapper == null) {
            photosFeedFragment.storyWrapper = FeedProps.of(graphQLStory);
        }
        else {
            photosFeedFragment.storyWrapper = photosFeedFragment.storyWrapper.withStory(graphQLStory);
        }
        photosFeedFragment.storyState.story = graphQLStory;
        HeaderStoryHolder headerStoryState = photosFeedFragment.headerStoryState;
        headerStoryState.ref = FeedProps.of(graphQLStory);
        ControlsHelper lifecycleTracker = photosFeedFragment.lifecycleTracker;
        // Setup runs only once; later binds reuse the listeners, which read from headerStoryState.
        if (!lifecycleTracker.initialized) {
            lifecycleTracker.setup(new StoryBinder(headerStoryState), new FeedbackStatusListener(headerStoryState), new StoryFeedbackUpdater(headerStoryState));
        }
        // Feedback is passed only when the story's feedback state equals MediaItemType.DEFAULT; in
        // every other case null is bound.
        GraphQLFeedback feedback = graphQLStory != null && graphQLStory.getFeedbackState() == MediaItemType.DEFAULT ? graphQLStory.getFeedback() : null;
        FeedbackSession headerSubscription = photosFeedFragment.headerSubscription;
        FeedProps storyWrapper = photosFeedFragment.storyWrapper;
        headerSubscription.bind(storyWrapper != null ? new StoryAttachmentHolder(feedback, storyWrapper) : null);
        PhotosFeedDataController mediaFetcher = photosFeedFragment.mediaFetcher;
        if (mediaFetcher != null) {
            ImmutableList imm = mediaFetcher.controller.stories;
            if (imm == null) {
                imm = EmptyListHolder.EMPTY;
            }
            // Seeds media from the story only while the fetched list is still empty, so media
            // already loaded or restored is not replaced.
            if (imm != null && imm.isEmpty()) {
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(graphQLStory);
                if (attachment != null) {
                    PhotosFeedDataController mediaFetcher2 = photosFeedFragment.mediaFetcher;
                    if (mediaFetcher2 != null) {
                        ImmutableList media;
                        // For a MULTI_MEDIA attachment, only sub-attachments styled MEDIA are
                        // kept, each expanded through its own sub-attachments. Example: two MEDIA
                        // sub-attachments holding 3 media each give up to 6 items. Any other
                        // attachment is expanded directly.
                        if (attachment.getStyleList().contains(GraphQLStoryAttachmentStyle.MULTI_MEDIA)) {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            ImmutableList subattachments = attachment.getSubAttachments();
                            int size = subattachments.size();
                            for (int i = 0; i < size; ++i) {
                                GraphQLStoryAttachment subattachment = (GraphQLStoryAttachment) subattachments.get(i);
                                if (subattachment.getStyleList().contains(GraphQLStoryAttachmentStyle.MEDIA)) {
                                    builder.addAll(photosFeedFragment.attachmentsToMedia(subattachment));
                                }
                            }
                            media = builder.build();
                        }
                        else {
                            media = photosFeedFragment.attachmentsToMedia(attachment);
                        }
                        mediaFetcher2.adapterUpdater.update(media);
                    }
                }
            }
        }

        photosFeedFragment.feedbackProps.storyProps = photosFeedFragment.storyWrapper;
        // In the ordinary fetch mode the coordinator is reset so its rows are rebuilt around the
        // new story.
        if (!((Fragment) photosFeedFragment).A0H.getBoolean("should_use_data_fetch")) {
            PhotosFeedCoordinator.reset(photosFeedFragment.feedAdapterHelper);
        }
        if (unit) {
            PhotosFeedCoordinator photosFeedCoordinator = photosFeedFragment.feedAdapterHelper;
            if (photosFeedCoordinator != null) {
                ConfigFetchTask dataFetcher = photosFeedCoordinator.dataFetcher;
                if (dataFetcher != null) {
                    dataFetcher.setIndex(0);
                }
            }
        }
        LinearLayout actionLinkContainer = photosFeedFragment.actionLinkContainer;
        // The action link is configured only while its container exists and is not yet visible,
        // the story has an attachment, and no photo header applies. Once shown, later binds leave
        // it as it is.
        if (actionLinkContainer != null && actionLinkContainer.getVisibility() != View.VISIBLE && graphQLStory != null && StoryAttachmentFinder.findAttachment(graphQLStory) != null && !photosFeedFragment.hasPhotoHeader(graphQLStory)) {
            GraphQLStoryActionLink actionLink = PhotosFeedFragment_Messenger.findMessengerActionLink(StoryAttachmentFinder.findAttachment(graphQLStory));
            if (actionLink != null) {
                // When this gate is off, the container is hidden even though a messenger action
                // link exists.
                if (!((GatekeeperStore) ServiceLocator.getService(2, 41425, photosFeedFragment.scopeSnapshot)).getBoolean(282011847689251L)) {
                    photosFeedFragment.actionLinkContainer.setVisibility(View.GONE);
                }
                else {
                    String name = null;
                    if (AudienceValidator.getActor(graphQLStory) != null) {
                        name = ActorConverter2.getName(AudienceValidator.getActor(graphQLStory));
                    }
                    String string;
                    // Without an actor name the string with no placeholder is used; otherwise the
                    // name is formatted into the other string.
                    if (Strings.isNullOrEmpty(name)) {
                        string = photosFeedFragment.A0n().getString(2131821695);
                    }
                    else {
                        string = photosFeedFragment.A0n().getString(2131821694, name);
                    }
                    photosFeedFragment.actionLinkButton.setText(string);
                    photosFeedFragment.actionLinkButton.setType(0x102);
                    photosFeedFragment.actionLinkButton.setGlyph(2131231359);
                    String actorId = null;
                    if (AudienceValidator.getActor(graphQLStory) != null) {
                        actorId = AudienceValidator.getActor(graphQLStory).getId();
                    }
                    String metadata = FeedItemUtils.getMetadata(photosFeedFragment.storyWrapper);
                    String url = actionLink.getUrl();
                    // The listener captures the actor id, the story metadata and the link URL as
                    // they are at bind time.
                    photosFeedFragment.actionLinkButton.setOnClickListener(
                            new PhotosFeedActionLinkClickListener(photosFeedFragment, actorId, metadata, url));
                    photosFeedFragment.actionLinkContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        // The header shows the story's attachments, with click props tagged PHOTO_HEADER. Making
        // the container visible makes later hasPhotoHeader calls return false, so the header is
        // built only once per view.
        if (photosFeedFragment.hasPhotoHeader(graphQLStory)) {
            LithoView lithoView = photosFeedFragment.headerHeaderLithoView;
            ComponentContext renderContext = photosFeedFragment.contextHelper();
            PhotosFeedHeaderComponent header = new PhotosFeedHeaderComponent(renderContext.androidContext);
            Component parentComponent = renderContext.component;
            // Links the new component to the context's current component through its global key
            // when the context has one.
            if (parentComponent != null) {
                ((Component) header).ownerGlobalKey = parentComponent.globalKey;
            }
            header.attachments = graphQLStory.getAttachments();
            header.clickProps = new ClickHandlerProps(FeedProps.of(graphQLStory), graphQLStory.getStoryId(), MediaItemType.PHOTO_HEADER);
            lithoView.setComponent(header);
            photosFeedFragment.headerContainer.setVisibility(View.VISIBLE);
        }
        // The story header below needs its container and a header-eligible story.
        if (photosFeedFragment.photosContainer == null || graphQLStory == null || !graphQLStory.isHeaderEligible()) {
            return;
        }

        StoryFeatureGate storyFeatureGate = photosFeedFragment.photoHeaderController;
        boolean prefetchEnabled;
        // Both gate values are cached in static fields of StoryFeatureGate, so the first lookup
        // holds for every later bind in the process. The prefetch gate is read only when the
        // controller is neither disabled nor forced.
        if (!storyFeatureGate.isDisabled() && !StoryFeatureGate.isForced()) {
            if (StoryFeatureGate.cachedPrefetchGate == null) {
                StoryFeatureGate.cachedPrefetchGate = ((ExperimentConfig3) storyFeatureGate.gatekeeper).getBoolean(289201622950934L);
            }
            prefetchEnabled = StoryFeatureGate.cachedPrefetchGate;
        }
        else {
            prefetchEnabled = false;
        }
        if (prefetchEnabled) {
            storyFeatureGate = photosFeedFragment.photoHeaderController;
            if (StoryFeatureGate.cachedPhotoGate == null) {
                StoryFeatureGate.cachedPhotoGate = ((ExperimentConfig3) storyFeatureGate.gatekeeper).getBoolean(2306132210836710423L);
            }
            // With the photo gate off any story qualifies; with it on, only photo stories get the
            // header.
            if (!StoryFeatureGate.cachedPhotoGate || StoryAttachmentFinder.isPhotoStory(graphQLStory)) {
                // The key is built with a no-op runnable and the fragment's shared story callable.
                StoryKey storyKey = photosFeedFragment.storyKeyProvider.createStoryKey(photosFeedFragment.getContext(), StoryKeySource.DEFAULT, photosFeedFragment.photosFeedHelper, new NoOpRunnable3(), photosFeedFragment.storyCallable, null);
                LithoView lithoView2 = photosFeedFragment.headerLithoView;
                ComponentContext renderContext2 = photosFeedFragment.contextHelper();
                FeedStoryComponent storyComponent = new FeedStoryComponent();
                Component parentComponent2 = renderContext2.component;
                if (parentComponent2 != null) {
                    ((Component) storyComponent).ownerGlobalKey = parentComponent2.globalKey;
                }
                storyComponent.storyProps = FeedProps.of(graphQLStory);
                storyComponent.storyKey = storyKey;
                lithoView2.setComponent(storyComponent);
                photosFeedFragment.photosContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the head story over GraphQL. The call site passes the story id, the cache id and the
     * referrer as the three strings, and the flag goes to FetchStoryCallback. The task is
     * submitted under FETCH_STORY, which A15 cancels.
     */
    public static void fetchStory(PhotosFeedFragment photosFeedFragment, String string, String string2, String string3, boolean b) {
        photosFeedFragment.perfLogger.logger.markPoint("fetch_story_start");
        photosFeedFragment.perfLogger.logger.markPoint("data_fetch_started");
        // The extra "group" argument is sent only when the referrer equals the type string of
        // GROUP or GROUP_FEED; otherwise null is sent.
        String string4 = !MediaTypeUtil.toTypeString(MediaItemType.GROUP).equals(string3) && !MediaTypeUtil.toTypeString(MediaItemType.GROUP_FEED).equals(string3) ? null : "group";
        BackgroundTaskManager backgroundTaskManager = photosFeedFragment.backgroundTaskManager;
        FetchAction fetchAction = FetchAction.FETCH_STORY;
        PhotosFeedServices photosFeedServices = photosFeedFragment.photosFeedServices;
        Integer n = MediaItemType.DEFAULT;
        CachePolicy3 cachePolicy = CachePolicy3.STANDARD;
        CommentOrder commentOrder = CommentOrder.DEFAULT_ORDER;
        boolean prefetchEnabled = ((FeedFeatureFlags) ServiceLocator.getService(8, 61122, photosFeedServices.injector)).isPrefetchEnabled();
        boolean cacheEnabled = ((FeedFeatureFlags) ServiceLocator.getService(8, 61122, photosFeedServices.injector)).isCacheEnabled();
        boolean experimentEnabled = ((PhotosFeedConfigHolder) ServiceLocator.getService(9, 9450, photosFeedServices.injector)).config.getBoolean(287505111063907L);
        // The gatekeeper value is a long narrowed to int before it is used as the request limit.
        int limit = (int) ((GatekeeperStore) ServiceLocator.getService(10, 41425, photosFeedServices.injector)).getLong(563839011848709L);

        FetchSingleStoryParams fetchSingleStoryParams = new FetchSingleStoryParams(string, cachePolicy, n, limit,
                string2, commentOrder, null, null, false, prefetchEnabled,
                true,
                cacheEnabled,
                experimentEnabled, string4, null, false, null, false, false, false);
        GraphQLRequest request = ((GraphQlQueryExecutor) ServiceLocator.getService(5, 25276, photosFeedServices.injector))
                .buildRequest(fetchSingleStoryParams);
        // The network result is mapped through StoryResultMapper before the callback sees it.
        backgroundTaskManager.submitTask(fetchAction, FutureChain.chain(
                ((GraphServiceClient) ServiceLocator.getService(6, 27315, photosFeedServices.injector)).execute(request),
                new StoryResultMapper(n)
        ), new FetchStoryCallback(photosFeedFragment, b));
    }

    /**
     * Schedules a ScrollRunnable carrying the flag through a global layout listener on the
     * recycler's view. When that view is null, nothing is registered and no scroll happens.
     */
    public static void scrollWhenLaidOut(PhotosFeedFragment photosFeedFragment, boolean b) {
        View view = photosFeedFragment.recyclerHolder.getView();
        OneShotLayoutListener listener = new OneShotLayoutListener((new ScrollRunnable(photosFeedFragment, b)), view);
        if (view !=null) view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * True only when the header container exists and is not yet visible, and the story is
     * non-null, has attachments, and BucketFilterUtil.getFirstItem finds an item. Any other case
     * returns false.
     */
    private boolean hasPhotoHeader(final GraphQLStory graphQLStory) {
        if (headerContainer != null && headerContainer.getVisibility() != View.VISIBLE && graphQLStory != null) {
            ImmutableList imm = graphQLStory.getAttachments();
            if (imm.isEmpty()) {
                return false;
            }
            Object extract = BucketFilterUtil.getFirstItem(imm);
            if (extract != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * When a loading indicator exists, it hosts the content layout and becomes the root view.
     * Without one, the layout is inflated directly. Both roots get a background color resolved
     * from provider9078. The finally block always closes the trace section, even if inflation
     * throws.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        TraceSection.begin("PhotosFeedFragment.onCreateView");
        try {
            PerfTracer tracer = perfTracer;
            if (tracer.enabled) {
                PerfTracer.markPoint(tracer, "CONTENT_INFLATE_START");
            }
            View view;
            if (loadingIndicatorView != null) {
                loadingIndicatorView.setContentLayout(2132215078);
                // provider9078 yields the value that ColorResolver turns into the background
                // color.
                ViewBackgrounds.setBackground(loadingIndicatorView, new ColorDrawable(ColorResolver.resolve(super.getContext(), ((Integer) provider9078.get()).intValue())));
                tracer = perfTracer;
                if (tracer.enabled) {
                    PerfTracer.markPoint(tracer, "CONTENT_INFLATE_END");
                }
                view = loadingIndicatorView;
            }
            else {
                view = layoutInflater.inflate(2132215738, viewGroup, false);
                ViewBackgrounds.setBackground(view, new ColorDrawable(ColorResolver.resolve(super.getContext(), ((Integer) provider9078.get()).intValue())));
                tracer = perfTracer;
                if (tracer.enabled) {
                    PerfTracer.markPoint(tracer, "CONTENT_INFLATE_END");
                }
            }
            return view;
        }
        finally {
            TraceSection.end();
        }
    }

    /**
     * Tears down work that outlives the view. It cancels the feedback background tasks,
     * unsubscribes the header, stops perf logging, detaches the adapter, cancels the coordinator's
     * updaters and the story fetch, destroys any data-fetch task and finally drops the media and
     * event subscriptions.
     */
    @Override
    public final void A15() {
        super.A15();
        FeedbackController2 feedbackController = this.headerStoryState.feedbackController;
        ((BackgroundTaskManager) ServiceLocator.getService(5, 41280, feedbackController.injector)).cancelAll();
        ((BackgroundTaskManager) ServiceLocator.getService(4, 41280, ((CommentMutationContext) ServiceLocator.getService(7, 25127, feedbackController.injector)).injector)).cancelAll();
        ((BackgroundTaskManager) ServiceLocator.getService(1, 41280, ((StoryLoader) ServiceLocator.getService(8, 17022, feedbackController.injector)).injector)).cancelAll();
        FeedbackSession.unsubscribeAll(headerSubscription);
        PhotosPerfLoggerHolder perfLogger = this.perfLogger;
        perfLogger.logger.stop();
        // Replacing the logger with a no-op keeps perfLogger.logger non-null, so later markPoint
        // or stop calls do nothing.
        perfLogger.logger = new NoOpTtiLogger();
        PhotosFeedCoordinator photosFeedCoordinator = this.feedAdapterHelper;
        FeedRowState feedRowState = this.recyclerHolder;
        // The adapter is detached only if the view was created and still holds a recycler.
        if (feedRowState != null) {
            RecyclerView recyclerView = feedRowState.recyclerView;
            if (recyclerView != null) {
                photosFeedCoordinator.scrollHelper.adapter.removeFromRecyclerView(recyclerView);
            }
        }
        photosFeedCoordinator.listUpdater.cancel();
        photosFeedCoordinator.scrollHelper.stop();
        this.backgroundTaskManager.cancel(FetchAction.FETCH_STORY);
        ConfigFetchTask fetchTask = this.dataFetcher;
        if (fetchTask != null) {
            fetchTask.destroy();
            // Cleared so the null checks elsewhere skip the destroyed task.
            this.dataFetcher = null;
        }
        this.unsubscribeAll();
    }

    /**
     * Undoes onViewCreated. It removes the layout listener it added, drops the view references
     * that bindStory and hasPhotoHeader check for null, restores the saved orientation, and pauses
     * any data fetch while reporting the screen exit under fetchRequestHash.
     */
    @Override
    public final void A16() {
        super.A16();
        ViewBackgrounds.removeGlobalLayoutListener(recyclerHolder.getView(), globalLayoutListener);
        this.actionLinkButton = null;
        this.actionLinkContainer = null;
        this.headerLithoView = null;
        this.photosContainer = null;
        this.headerHeaderLithoView = null;
        this.headerContainer = null;
        if (this.A0t() != null) {
            OrientationHelper.setOrientation(this.A0t(), this.savedOrientation);
        }
        ConfigFetchTask dataFetcher = this.dataFetcher;
        if (dataFetcher != null) {
            dataFetcher.pauseFetch();
            this.screenTracker.leaveScreen(this.getFeedName(), this.fetchRequestHash);
        }
    }

    @Override
    public final void A19() {
        super.A19();
        PhotosPerfLoggerHolder photosPerfLoggerHolder = this.perfLogger;
        photosPerfLoggerHolder.logger.stop();
        photosPerfLoggerHolder.logger = new NoOpTtiLogger();
    }

    /**
     * Saves the fetched media and the scroll state. The offset is the first child's top minus the
     * top padding, for example 40 − 16 = 24. onViewCreated reads the index, offset and max index
     * back, and onFragmentCreate reads the media back.
     */
    @Override
    public final void A1K(final Bundle bundle) {
        super.A1K(bundle);
        PhotosFeedDataController mediaFetcher = this.mediaFetcher;
        if (mediaFetcher != null) {
            MediaListConverter mediaListConverter = (MediaListConverter) ServiceLocator.getService(0, 16952, this.scopeSnapshot);
            ImmutableList stories = mediaFetcher.controller.stories;
            if (stories == null) {
                // A null list is saved as empty, so the restore path always finds a list.
                stories = EmptyListHolder.EMPTY;
            }
            bundle.putParcelableArrayList("photos_feed_extra_media", mediaListConverter.toParcelableList(stories, true));
        }
        bundle.putInt("photos_feed_list_visible_index", recyclerHolder.getFirstVisiblePosition());
        View child = recyclerHolder.getChildAt(0);
        int n = 0;
        if (child != null) {
            n = child.getTop() - recyclerHolder.getPaddingTop();
        }
        bundle.putInt("photos_feed_list_offset", n);
        bundle.putInt("photos_feed_max_index_viewed", this.maxIndexViewed);
    }

    /**
     * Wires the recycler and chooses a layout listener. With a saved bundle it restores the saved
     * position and offset; otherwise it focuses on the "starting_index" argument. It then looks up
     * the header and action-link views and changes the activity's orientation after saving the old
     * value.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        TraceSection.begin("PhotosFeedFragment.onViewCreated");
        try {
            super.onViewCreated(view, bundle);
            this.perfLogger.logger.markPoint("view_created");
            final BaseRecyclerView baseRecyclerView = (BaseRecyclerView) findViewById(2131303873);
            ((RecyclerView) baseRecyclerView).setLayoutManager(new PhotosFeedLayoutManager(baseRecyclerView));
            baseRecyclerView.setLayoutChangesListener(new LayoutChangesListener(this.feedAdapterHelper));
            this.recyclerHolder = new FeedRowState(baseRecyclerView);
            ((RecyclerView) baseRecyclerView).setItemAnimator(null);
            if (bundle != null) {
                this.globalLayoutListener = new RestoreLayoutListener(this, bundle.getInt("photos_feed_list_visible_index"), bundle.getInt("photos_feed_list_offset"));
                this.maxIndexViewed = bundle.getInt("photos_feed_max_index_viewed");
            }
            else {
                TraceSection.begin("PhotosFeedFragment.createExpandAndCenterOnLayoutListener");
                try {
                    int startingIndex = super.A0H.getInt("starting_index");
                    TraceSection.begin("PhotosFeedFragment.createFocusOnInitiallySelectedPhotoMediaFetcherListener");
                    PhotosFeedLayoutListener layoutListener;
                    try {
                        layoutListener = new PhotosFeedLayoutListener(this, startingIndex);
                    }
                    finally {
                        TraceSection.end();
                    }
                    this.globalLayoutListener = layoutListener;
                }
                finally {
                    TraceSection.end();
                }
            }
            // The same listener is removed in A16, which is why it is kept in a field.
            recyclerHolder.getView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

            final PerfTracer tracer = perfTracer;
            if (tracer.enabled) {
                tracer.performanceLogger.markerEnd(tracer.markerConfig.markerId, (short) 2);
            }
            // These references stay set until A16 nulls them; bindStory checks for null before
            // using them.
            actionLinkContainer = (LinearLayout)view.findViewById(2131300949);
            this.actionLinkButton = (ExpandButton)view.findViewById(2131300948);
            this.headerContainer = (LinearLayout)view.findViewById(2131300947);
            this.headerHeaderLithoView = (LithoView)view.findViewById(2131302276);
            this.photosContainer = (LinearLayout)view.findViewById(2131300927);
            this.headerLithoView = (LithoView)view.findViewById(2131300928);
            if (this.A0t() != null) {
                // The previous value is saved first so that A16 can restore it.
                this.savedOrientation = this.A0t().getRequestedOrientation();
                OrientationHelper.setOrientation(this.A0t(), 1);
            }
        }
        finally {
            TraceSection.end();
        }
    }

    /**
     * Detaches adapterUpdater before closing the cache, then clears fetchCache so a later
     * startMediaFetch builds a new one. It also clears the fetcher's back-reference to the
     * fragment and unregisters the event listeners from the action bus.
     */
    @Override
    public final void unsubscribeAll() {
        super.unsubscribeAll();
        PhotosFeedDataController mediaFetcher = this.mediaFetcher;
        if (mediaFetcher != null) {
            PrefetchCache fetchCache = mediaFetcher.fetchCache;
            if (fetchCache != null) {
                AdapterUpdater adapterUpdater = mediaFetcher.adapterUpdater;
                fetchCache.listeners.remove(adapterUpdater);
                mediaFetcher.fetchCache.close();
                mediaFetcher.fetchCache = null;
            }
            this.mediaFetcher.fragment = null;
        }
        EventSubscriptions eventSubscriptions = this.eventSubscriptions;
        if (eventSubscriptions != null) {
            eventSubscriptions.unregister(this.actionEventBus);
        }
    }

    @Override
    public final String getFeedName() {
        return "photos_feed";
    }

    /**
     * Wraps the Scroller found for the recycler id used in onViewCreated into a new
     * TransitionInfo.
     */
    @Override
    public final TransitionInfo getTransitionInfo() {
        Scroller scroller = ScrollerLookup.findScroller(this.A0q(), 2131303873);
        final TransitionInfo transitionInfo = new TransitionInfo();
        transitionInfo.scroller = scroller;
        return transitionInfo;
    }

    /**
     * Drops the current fetch cache and starts over. startMediaFetch then builds a new cache and
     * issues a new initial fetch from "starting_media_id".
     */
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        final PhotosFeedDataController mediaFetcher = this.mediaFetcher;
        if (mediaFetcher != null) {
            final PrefetchCache fetchCache = mediaFetcher.fetchCache;
            if (fetchCache != null) {
                AdapterUpdater adapterUpdater = mediaFetcher.adapterUpdater;
                fetchCache.listeners.remove(adapterUpdater);
                mediaFetcher.fetchCache.close();
                mediaFetcher.fetchCache = null;
            }
            this.startMediaFetch();
        }
    }

    /**
     * Mirrors onResume. It stops perf logging, removes the scroll listeners, detaches the header
     * controller, ends the session when that gate allows, logs the time visible and detaches the
     * story mutator.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PhotosPerfLoggerHolder perfLogger = this.perfLogger;
        perfLogger.logger.stop();
        perfLogger.logger = new NoOpTtiLogger();
        this.lifecycleTracker.pause();
        recyclerHolder.removeScrollListener(this.scrollListener);
        // The same gate as in onFragmentCreate. headerController exists only if the gate was on at
        // creation, so both checks are needed.
        if (headerController != null && recyclerHolder != null && ((GatekeeperStore) ServiceLocator.getService(2, 41425, this.scopeSnapshot)).getBoolean(285082749244152L)) {
            recyclerHolder.removeScrollListener(headerController.scrollListener);
            headerController.detach();
        }
        if (((SessionTrackingGate) ServiceLocator.getService(5, 61019, this.scopeSnapshot)).isEnabled()) {
            SessionTracker.endSession("exit_photos_feed");
        }
        // Time since onResume; for example, resumed at 10000 ms and paused at 13500 ms gives 3500.
        final long n = this.clock.currentTimeMillis() - this.startTimeMillis;
        final FeedPerfLogger feedEventLogger = this.feedEventLogger;
        final FeedProps storyWrapper = this.storyWrapper;
        feedEventLogger.logFeedEvent(storyWrapper != null ? ArrayNodeFactory.create(storyWrapper) : null, n, this.getFeedName(), null, -1, null, 0, 3, -1, null);
        this.feedStoryMutator.detach(recyclerHolder);
    }

    /**
     * Re-adds the scroll listeners that onPause removed, attaches the header controller under the
     * same gate, and restarts the visible-time clock.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.lifecycleTracker.resume();
        recyclerHolder.addScrollListener(this.scrollListener);
        if (headerController != null && recyclerHolder != null && ((GatekeeperStore) ServiceLocator.getService(2, 41425, this.scopeSnapshot)).getBoolean(285082749244152L)) {
            headerController.attach(recyclerHolder);
            recyclerHolder.addScrollListener(headerController.scrollListener);
        }
        this.feedEventLogger.start();
        this.startTimeMillis = this.clock.currentTimeMillis();
    }


    /**
     * Builds every collaborator from the service locator and the arguments. Order matters: the
     * data-fetch task and its hash, storyData, mediaFetcher, the loading indicator and the header
     * controller must all exist before the coordinator is built from them. Saved media is restored
     * before the initial media fetch starts.
     */
    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        TraceSection.begin("PhotosFeedFragment.onFragmentCreate");
        try {
            super.onFragmentCreate(bundle);
            final ServiceLocator context = ServiceLocator.get(this.getContext());
            this.scopeSnapshot = new ScopeSnapshot(6, context);
            this.scrollFrameTrackerProvider = new APAProviderShape0S0000000(context, 465);
            this.photosFeedServices = PhotosFeedServices.get(context);
            this.backgroundTaskManager = BackgroundTaskManager.get(context);
            this.feedScopeHelper = FeedScopeHelper.get(context);
            this.storyStateProvider = new APAProviderShape0S0000000(context, 714);
            this.lifecycleTracker = new ControlsHelper(context);
            this.headerSubscriptionProvider = new APAProviderShape0S0000000(context, 750);
            this.photosFeedHelperProvider = new APAProviderShape0S0000000(context, 718);
            this.aspectRatioHelper = AspectRatioHelper.get(context);
            this.provider9078 = ProviderFactory2.getProvider(9078, context);
            this.errorReporter = LoggerProvider2.get(context);
            this.feedEventLogger = FeedPerfLogger.get(context);
            this.perfTracer = PerfTracer.get(context);
            this.perfLogger = PhotosPerfLoggerHolder.get(context);
            this.photosFeedDataProvider = new APAProviderShape0S0000000(context, 715);
            this.feedStoryMutator = PhotosFeedStoryMutator.get(context);
            this.feedbackProps = new FeedbackProps2(context);
            this.eventSubscriptions = new EventSubscriptions();
            this.actionEventBus = ActionEventBus.get(context);
            PerfTestConfig.A00(context);
            this.coordinatorProvider = new APAProviderShape0S0000000(context, 717);
            MobileConfigProvider.get(context);
            this.clock = new ClockProvider2(context);
            this.photoHeaderController = StoryFeatureGate.get(context);
            this.storyKeyProvider = new APAProviderShape0S0000000(context, 719);
            this.screenTracker = ScreenTracker.get(this.getContext());
            APAProviderShape0S0000000 provider1925 = new APAProviderShape0S0000000(context, 1925);
            APAProviderShape0S0000000 provider720 = new APAProviderShape0S0000000(context, 720);
            GatekeeperStore gatekeeperStore = MobileConfigProvider.get(context);
            this.photosFeedFactory = new PhotosFeedFactory(provider1925, provider720, gatekeeperStore);

            // In data-fetch mode the token's hash becomes fetchRequestHash, and the task is built
            // from the "data_fetch_bundle" argument.
            if (super.A0H.getBoolean("should_use_data_fetch")) {
                final DataFetchToken dataFetchToken = DataFetchTokenProvider.get(this.getContext(), super.A0H.getString("media_reference_token"), super.A0H.getString("story_id"), super.A0H.getString("story_cache_id"), super.A0H.getString("referrer"));
                this.fetchRequestHash = dataFetchToken.hashCode();
                this.dataFetcher = ActivityLauncher.createFetchTask(this.getContext(), super.A0H.getBundle("data_fetch_bundle"), dataFetchToken);
            }
            this.perfLogger.logger.markPoint("fragment_created");
            this.perfLogger.logger.annotate("media_fetcher_rule", super.A0H.getParcelable("media_fetcher_rule").toString());
            this.perfLogger.logger.annotate("gallery_fetcher_rule", super.A0H.getParcelable("gallery_fetcher_rule").toString());
            this.perfLogger.logger.annotate("referrer", super.A0H.getString("referrer"));
            this.scrollFrameTracker = this.scrollFrameTrackerProvider.createScrollFrameTracker(false, "photos_feed_scroll_perf");
            // Both modes get a StoryData, but only the ordinary mode gets a media fetcher with a
            // back-reference, which unsubscribeAll clears.
            if (!super.A0H.getBoolean("should_use_data_fetch")) {
                this.storyData = new StoryData();
                this.mediaFetcher = new PhotosFeedDataController(photosFeedDataProvider, storyData);
                this.mediaFetcher.fragment = this;
            }
            else {
                this.storyData = new StoryData();
            }
            TraceSection.begin("PhotosFeedFragment.initHeaderStorySubscribers");
            try {
                this.headerSubscription = this.headerSubscriptionProvider.createFeedbackSession(new HeaderSubscriber(this), null, null, null, null, null, null);
                this.headerStoryState = new HeaderStoryHolder(this.storyStateProvider, new StoryFilterFunction(this));
            }
            finally {
                TraceSection.end();
            }
            final PhotosFeedHelperCallback helperCallback = new PhotosFeedHelperCallback(this);
            final Bundle arguments = super.A0H;
            storyCallable = new StoryCallable(this);
            photosFeedHelper = new PhotosFeedHelper(photosFeedHelperProvider, getContext(), storyData, new RecordSink(this), helperCallback, (MediaFetcherConstructionRule) arguments.getParcelable("gallery_fetcher_rule"), arguments.getString("target_type"), arguments.getString("target_id"), true, storyCallable);
            // This trace section is closed by the finally that follows the coordinator's
            // construction.
            TraceSection.begin("PhotosFeedFragment.photosFeedHelper");

            // Without a context no indicator is made, and onCreateView inflates the layout
            // directly.
            loadingIndicatorView = super.getContext() != null ? new LoadingIndicatorView(super.getContext()) : null;
            HeaderScrollListener headerScrollListener = null;
            // The header controller and scroll listener exist only under this gate; otherwise both
            // are null when passed to the coordinator.
            if (((GatekeeperStore) ServiceLocator.getService(2, 41425, scopeSnapshot)).getBoolean(285082749244152L)) {
                PhotosFeedFactory uIStateUpdater = photosFeedFactory;
                FrameTrackerConfig frameTrackerConfig = new FrameTrackerConfig(uIStateUpdater.frameConfig, uIStateUpdater.scrollTracker, uIStateUpdater.renderBuffer, uIStateUpdater.renderHandler);
                this.headerController = new PhotosFeedHeaderController(uIStateUpdater.createFrameTracker(frameTrackerConfig));
                headerScrollListener = new HeaderScrollListener(this.storyData);
                this.headerController.listener = headerScrollListener;
            }
            try {
                // The coordinator gets a data holder only when a media fetcher exists; it holds
                // the fragment through a WeakReference.
                this.feedAdapterHelper = new PhotosFeedCoordinator(coordinatorProvider, super.getContext(), this.storyState, this.storyData,
                        (this.mediaFetcher != null) ? new PhotosFeedDataHolder(this.mediaFetcher, new WeakReference<>(this)) : null,
                        this.photosFeedHelper, this.storyCallable, this.feedbackProps, super.A0H.getBoolean("should_use_data_fetch"),
                        super.A0H.getString("media_reference_token"), this, arguments.getString("story_id"),
                        arguments.getString("story_cache_id"), arguments.getString("referrer"), this.dataFetcher,
                        this.fetchRequestHash, loadingIndicatorView,
                        (super.A0H == null) ? null : new DeferredFetchTask(this, super.A0H.getString("story_id"), super.A0H.getString("story_cache_id"), super.A0H.getString("referrer")),
                        this.headerController, headerScrollListener);
            }
            finally {
                TraceSection.end();
            }
            // Added in onResume and removed in onPause.
            this.scrollListener = new PhotosFeedStateHolder(this);
            // On re-creation, media saved by A1K is pushed into the adapter before the fetch
            // starts.
            if (bundle != null) {
                final ImmutableList fromParcelableList = ((MediaListConverter) ServiceLocator.getService(0, 16952, this.scopeSnapshot)).fromParcelableList(bundle.getParcelableArrayList("photos_feed_extra_media"), true);
                final PhotosFeedDataController mediaFetcher = this.mediaFetcher;
                if (mediaFetcher != null) {
                    mediaFetcher.adapterUpdater.update(fromParcelableList);
                }
            }
            this.startMediaFetch();
            final FeedProps storyWrapper = this.storyWrapper;

            // With no story yet, only the ordinary mode fetches one; in data-fetch mode the
            // coordinator's task supplies it. An existing wrapper is rebound at once.
            if (storyWrapper == null) {
                if (!super.A0H.getBoolean("should_use_data_fetch")) {
                    fetchStory(this, arguments.getString("story_id"), arguments.getString("story_cache_id"), arguments.getString("referrer"), false);
                }
            }
            else {
                bindStory(this, (GraphQLStory)storyWrapper.story, false);
            }
            // The event listener registered on the action bus here is unregistered in
            // unsubscribeAll.
            this.feedStoryMutator.subscribe(this.feedbackProps);
            final PhotosFeedEventListener eventListener = new PhotosFeedEventListener(this);
            this.eventSubscriptions.addSubscriber(eventListener);
            this.eventSubscriptions.register(this.actionEventBus);
        }
        finally {
            TraceSection.end();
        }
    }
}
