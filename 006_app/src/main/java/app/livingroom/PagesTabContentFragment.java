/*
 * Shows the content list of one page tab and keeps it up to date. onFragmentCreate reads the
 * arguments written by newInstance, resolves services and picks one of three content paths: the
 * CreationStore sections controller, a timeline Litho sections helper, or FriendListDataController
 * with a ListRequest. onCreateView and the refresh methods branch on the same flags, so they
 * depend on onFragmentCreate having run first. Story events from TabStoryCallback go to
 * handleStoryPublish, which edits the PageStoryCache reached through FeedStoryStore, refreshes the
 * list and may show a snackbar. Pause and resume hooks stop and restart the time-spent timers and
 * the event subscriptions.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class PagesTabContentFragment extends BaseFragment implements AnalyticsNamed, ScrollAware, PageEventListener, RefreshAware, RelatedPagesAware, TabRefreshable {
    private static final String creationMarkerName = "PagesTabContentFragment_creation";
    private static final String TAG = "PagesTabContentFragment";
    public long profileId;
    public String pageName;
    public ParcelUuid fragmentUuid;
    public PageIdentityFragment mIdentityFragment;
    public boolean isTimeline;
    public boolean isAdmin;
    public CreationStore sectionsController;
    public APAProviderShape0S0000000 sectionProvider;
    public APAProviderShape0S0000000 tabProvider;
    public LoggingParams loggingParams;
    public Integer tabSource;
    public String contentListViewSurface;
    /**
     * Read from AppClock in onFragmentCreate and passed to markerStart, so the marker starts at
     * creation time even when it is logged later.
     */
    private long creationTime = 0L;
    /**
     * Set by event 0 on admin timeline tabs. onResume consumes it, and resetTimelineRefresh clears
     * it.
     */
    private boolean pendingTimelineRefresh = false;
    private String permalinkTitle;
    private boolean useFetchForContent;
    private LithoView lithoView;
    /**
     * Checked by refreshIfAdminHome and cleared there after the refresh.
     */
    public boolean pendingAdminHomeRefresh;
    public CardTrackingHelper visitTracker;
    private boolean experimentEnabled = false;
    /**
     * Set in handleStoryPublish when the snackbar is replaced by a data source refresh.
     * clearPendingRefresh clears it.
     */
    public boolean awaitingRefresh;
    public ScrollHelper scrollHelper;
    public GroupsLoadingMoreConfig visualConfig;
    public PageTabExperiments experimentHelper;
    public APAProviderShape0S0000000 contentProvider;
    public SnackbarHelper snackbarHelper;
    public QeConfigHolder qeConfig;
    public FriendListDataController listController;
    public FeedLoader feedLoader;
    /**
     * True selects the data fetch paths (timeline sections or list controller). False selects the
     * CreationStore sections controller. onCreateView, the refresh methods and A15 all branch on
     * it.
     */
    private boolean useDataFetchForTabContent;
    private LoggingConfiguration loggingConfig;
    private LithoSectionsHelper lithoSectionsHelper;
    private boolean useTimelineSections;
    /**
     * Keeps logPerfMarker from starting the creation marker a second time once it has started.
     */
    private boolean perfLogged = false;
    public PagesPublicViewHandler timeSpentTracker;
    /**
     * Set after every refresh made through the data fetch path in refreshTabContent.
     */
    public boolean needsRefresh;
    /**
     * When true, relatedPagesHelper was created and started in onFragmentCreate and must be
     * released in A15.
     */
    public boolean relatedPagesChaining;
    public PageTabCallbacks pageTabCallbacks;
    private EventSubscriptions subscriptions;
    public VisibilityHelper visibilityHelper;
    public ScopeSnapshot injectionContext;
    public PlayerRegistry eventBus;
    public FeedStoryStore storyStore;
    private RelatedPagesHelper relatedPagesHelper;
    public PageEventBus lifecycleListener;
    public FeedStoryPublisher storyPublishHelper;

    /**
     * Describes a vertical list with one span that is not reversed, using Integer.MIN_VALUE as
     * snap mode. The binder config carries experimentEnabled, so this must be called after
     * onFragmentCreate has read that flag. Only the sections controller path in onCreateView uses
     * it.
     */
    public static LayoutConfig buildRecyclerConfig(PagesTabContentFragment pagesTabContentFragment) {
        ListConfigBuilder builder = ListConfig.newBuilder();
        builder.reverseLayout = false;
        builder.spanCount = 1;
        builder.snapMode = Integer.MIN_VALUE;
        BinderConfigBuilder binderBuilder = BinderConfig.newBuilder();
        binderBuilder.experimentEnabled = pagesTabContentFragment.experimentEnabled;
        builder.layout = binderBuilder.build();
        return builder.build();
    }

    /**
     * checkArgument throws IllegalArgumentException unless the bundle holds a profile id above
     * zero; the -1 default fails as well. The entries are put into a new bundle together with the
     * UUID and the surface, and that bundle is passed to A1M.
     */
    public static PagesTabContentFragment newInstance(Bundle bundle, ParcelUuid fragmentUuid, String contentListViewSurface) {
        Preconditions.checkArgument(bundle.getLong("com.facebook.katana.profile.id", -1) > 0);
        PagesTabContentFragment pagesTabContentFragment = new PagesTabContentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putAll(bundle);
        bundle2.putParcelable("page_fragment_uuid", fragmentUuid);
        bundle2.putString("extra_page_content_list_view_surface", contentListViewSurface);
        pagesTabContentFragment.A1M(bundle2);
        return pagesTabContentFragment;
    }

    // Starts the creation marker once, as soon as a marker logger is available.
    private void logPerfMarker() {
        if (!perfLogged) {
            PageTabCallbacks logger = this.pageTabCallbacks;
            // If pageTabCallbacks is not set yet, nothing happens and perfLogged stays false, so
            // the timeline path can retry after attaching its logger.
            if (logger != null && logger.getMarkerLogger() != null) {
                logger.getMarkerLogger().markerStart(creationMarkerName, creationTime);
                perfLogged = true;
            }
        }
    }

    /**
     * Casts the context to TabSectionContextImpl, so any other implementation throws
     * ClassCastException. The story host wraps that context's component tree and a
     * PagesTabContentRunnable bound to the fragment. It is made visible at once and gets a render
     * listener that does nothing.
     */
    public static AbstractStoryHost buildSectionsSource(PagesTabContentFragment callbacks, TabSectionContext sectionContext) {
        PagesTabContentRunnable runnable = new PagesTabContentRunnable(callbacks);
        AbstractStoryHost storyHost = new StoryHostImpl(((TabSectionContextImpl) sectionContext).componentTree, runnable, NoOpCallbackProvider.EMPTY_SUBSCRIPTIONS);
        storyHost.setVisible(true);
        storyHost.addRenderListener(new NoOpRenderListener());
        return storyHost;
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every service field below is resolved from this locator. The later steps read qeConfig,
        // sectionsController, listController and contentProvider, so these assignments must come
        // first.
        ServiceLocator locator = ServiceLocator.get(getContext());
        injectionContext = new ScopeSnapshot(5, locator);
        sectionsController = CreationStore.getInstance(locator);
        sectionProvider = new APAProviderShape0S0000000(locator, 1841);
        visitTracker = CardTrackingHelper.getInstance(locator);
        listController = FriendListDataController.getInstance(locator);
        timeSpentTracker = PagesPublicViewHandler.getInstance(locator);
        lifecycleListener = PageEventBus.getInstance(locator);
        eventBus = PlayerRegistry.getInstance(locator);
        storyStore = FeedStoryStore.getInstance(locator);
        feedLoader = new FeedLoader(locator);
        snackbarHelper = new SnackbarHelper(locator);
        storyPublishHelper = FeedStoryPublisher.getInstance(locator);
        visualConfig = new GroupsLoadingMoreConfig(locator);
        qeConfig = QeConfigHolder.getInstance(locator);
        scrollHelper = new ScrollHelper();
        visibilityHelper = VisibilityHelper.getInstance(locator);
        experimentHelper = new PageTabExperiments(locator);
        tabProvider = new APAProviderShape0S0000000(locator, 1836);
        contentProvider = new APAProviderShape0S0000000(locator, 2108);
        creationTime = ((AppClock) ServiceLocator.getService(2, 10, injectionContext)).now();
        logPerfMarker();
        // The id is read without a default because newInstance has already required it to be above
        // zero.
        profileId = this.A0H.getLong("com.facebook.katana.profile.id");
        pageName = this.A0H.getString("profile_name");
        fragmentUuid = this.A0H.getParcelable("page_fragment_uuid");
        this.A0H.getString("extra_page_visit_referrer");
        permalinkTitle = this.A0H.getString("extra_CLV_permalink_display_title");
        boolean z = this.A0H.getBoolean("extra_should_enable_related_pages_like_chaining", false);
        // Chaining is on only when the argument asks for it and the experiment flag
        // 290047731443569L is off.
        relatedPagesChaining = (z && !((ExperimentConfig) qeConfig.config).getBoolean(290047731443569L)) ? true : false;
        if (relatedPagesChaining) {
            // The helper is keyed by the page id as a string and started at once. A15 releases it
            // under the same flag.
            relatedPagesHelper = sectionProvider.A2Q(String.valueOf(profileId), this, fragmentUuid);
            relatedPagesHelper.start();
        }
        experimentEnabled = ((ExperimentConfig) qeConfig.config).getBoolean(287986147335915L);
        contentListViewSurface = this.A0H.getString("extra_page_content_list_view_surface");
        String str = contentListViewSurface;
        // On a null or empty surface the method reports and returns. The flags, loggingParams, the
        // event bus registration and subscriptions keep their defaults, so
        // useDataFetchForTabContent stays false and the null checks on subscriptions skip pause
        // and resume.
        if (StringUtil.isNullOrEmpty(str)) {
            ((ErrorReporter) ServiceLocator.getService(0, 16967, injectionContext)).report(TAG, "Got null or empty Content List View Surface.");
            return;
        }
        // The match ignores case, so "timeline" and "TIMELINE" both set isTimeline.
        isTimeline = str.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.TIMELINE.toString());
        isAdmin = this.A0H.getBoolean("extra_is_admin", false);
        // Whether the list request asks for list content depends on PageSurfaceConfig support for
        // this surface and admin flag.
        useFetchForContent = ((PageSurfaceConfig) ServiceLocator.getService(4, 16434, injectionContext)).isSupported(GraphQLPageContentListViewSurfaceType.A00(str), isAdmin);
        useDataFetchForTabContent = useFetchForContent;
        // Non-admins always use data fetch. Admins use it on ADMIN_HOME when PageSurfaceConfig is
        // enabled, and otherwise keep useFetchForContent. For example, an admin on TIMELINE whose
        // surface is not supported falls to the sections controller path.
        if (!isAdmin || (str.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.ADMIN_HOME.toString()) && ((PageSurfaceConfig) ServiceLocator.getService(4, 16434, injectionContext)).isEnabled())) {
            useDataFetchForTabContent = true;
        }
        LoggingConfigBuilder loggingBuilder = LoggingConfiguration.A00(TAG);
        loggingBuilder.scrollPerfName = "pages_tab_scroll_perf";
        loggingConfig = loggingBuilder.build();
        // The sections controller path sets up CreationStore and binds the shared logging config.
        // onCreateView later builds its view from that same controller.
        if (!useDataFetchForTabContent) {
            sectionsController.init(getContext());
            setSectionsSource(sectionsController.sectionsSource);
            sectionsController.bindLogging(loggingConfig);
        } else {
            // Timeline sections need a timeline surface, the experiment flag 287986147139304L and
            // a non-null A0t(). Otherwise the list controller path is used.
            useTimelineSections = this.isTimeline && ((ExperimentConfig) qeConfig.config).getBoolean(287986147139304L) && A0t() != null;
            if (useTimelineSections) {
                lithoSectionsHelper = contentProvider.A32(A0t());
                LithoSectionsHelper sectionsHelper = lithoSectionsHelper;
                Context context = getContext();
                TimelineSectionsPropsBuilder propsBuilder = TimelineSectionsProps.create(new TabComponentContext(context));
                propsBuilder.props.pageId = profileId;
                // Bit 1 marks pageId as set and bit 0 marks surface as set. checkArgs with a count
                // of 2 checks both bits before setup receives the props.
                propsBuilder.required.set(1);
                // Locale.US keeps the lowercasing the same whatever the device locale is. Under
                // some locales "I" lowercases to a different letter.
                String surface = "TIMELINE".toLowerCase(Locale.US);
                propsBuilder.props.surface = surface;
                propsBuilder.required.set(0);
                PropChecker.checkArgs(2, propsBuilder.required, propsBuilder.requiredPropNames);
                sectionsHelper.setup(this, propsBuilder.props, loggingConfig);
                PageTabCallbacks logger = pageTabCallbacks;
                // The logger can only be attached if setPageTabCallbacks has already run.
                // logPerfMarker is called again here because the earlier call may have done
                // nothing.
                if (logger != null && logger.getMarkerLogger() != null) {
                    lithoSectionsHelper.attachLogger(logger.getMarkerLogger());
                    logPerfMarker();
                }
            } else {
                ListRequest build;
                // Both requests carry the page id as a string and the lowercased surface. Only the
                // useFetchForContent request also sets useList.
                if (useFetchForContent) {
                    ListRequestBuilder requestBuilder = ListRequest.create(new TabComponentContext(getContext()));
                    requestBuilder.pageId(String.valueOf(profileId));
                    requestBuilder.surface(contentListViewSurface.toLowerCase(Locale.US));
                    requestBuilder.request.useList = true;
                    build = requestBuilder.build();
                } else {
                    ListRequestBuilder requestBuilder = ListRequest.create(new TabComponentContext(getContext()));
                    requestBuilder.pageId(String.valueOf(profileId));
                    requestBuilder.surface(contentListViewSurface.toLowerCase(Locale.US));
                    build = requestBuilder.build();
                }
                // The controller is bound to this fragment here and unbound and released in A15 on
                // the same path.
                listController.bind(this, build, loggingConfig);
            }
        }
        tabSource = IntegerConstants.PAGES_TAB;
        // The profile id fills both id slots. onPause uses these params with tabSource when it
        // records time spent.
        loggingParams = LoggingParams.create(profileId, profileId, null, null, new LoggingParamsExtras());
        // The identity fragment is kept only for admins whose parent fragment is a
        // PageIdentityFragment.
        if (isAdmin && (this.A0O instanceof PageIdentityFragment)) {
            mIdentityFragment = (PageIdentityFragment) this.A0O;
        }
        // The fragment is registered with the event bus here, and A15 unregisters it.
        if (lifecycleListener != null) {
            lifecycleListener.register(this);
        }
        subscriptions = new EventSubscriptions();
        // The subscriptions are resumed and paused by onResume, onPause and A1Z.
        subscriptions.setCallback(new TabVisibilityCallback(this));
    }

    /**
     * When A0t() is not null, the result is true only if the resolved host reports isAdminHost.
     * When A0t() is null, the result is true whenever the resolver returns any host for that null
     * value.
     */
    private boolean hasPageAdminParent() {
        if (A0t() != null) {
            FullScreenHost resolve = HostActivityResolver.resolve(A0t());
            if (resolve != null && resolve.isAdminHost()) {
                return true;
            }
        } else if (HostActivityResolver.resolve(A0t()) != null) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The view follows the path picked in onFragmentCreate. Timeline sections also need a
        // context, and without one the list controller builds the view.
        if (useDataFetchForTabContent) {
            if (useTimelineSections && getContext() != null) {
                lithoView = lithoSectionsHelper.createView(getContext());
            } else {
                FriendListDataController controller = listController;
                TabListCallback listCallback = new TabListCallback(this);
                lithoView = controller.createList(listCallback);
            }
        } else {
            CreationStore store = sectionsController;
            APAProviderShape0S0000000 provider = tabProvider;
            String pageIdString = String.valueOf(profileId);
            String surface = contentListViewSurface;
            // Half the standard content spacing, in pixels, is passed to the payload together with
            // the page id and the surface.
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.fbui_content_spacing_half);

            FeedSectionPayload payload = null;
            try {
                payload = new FeedSectionPayload(provider, pageIdString, surface, dimensionPixelSize);
            } catch (Throwable e) {
                throw e;
            }

            FeedSectionCallback feedSectionCallback = new FeedSectionCallback(this, payload);
            // The column uses the FeedSectionCallback and the layout from buildRecyclerConfig.
            // CreationStore then turns the column into the LithoView.
            ColumnBuilder builder = sectionsController.newColumnBuilder(feedSectionCallback);
            builder.setLayoutConfig(buildRecyclerConfig(this));
            lithoView = store.createLithoView(builder.build());
        }

        GroupsLoadingMoreConfig config = visualConfig;
        LithoView view = lithoView;
        // The tint is applied only when the loading-more feature is enabled, using that config's
        // max count.
        if (config.isFeatureEnabled()) {
            ViewTintHelper.applyTint(view, config.getMaxCount());
        }
        return lithoView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Stories are loaded when the experiment helper enables this surface or PageSurfaceConfig
        // supports it for the admin flag. The cache passed to load is the PageStoryCache from
        // FeedStoryStore's injector, the same one that handleStoryPublish and A15 update.
        if (experimentHelper.isEnabled(GraphQLPageContentListViewSurfaceType.A00(contentListViewSurface)) || ((PageSurfaceConfig) ServiceLocator.getService(4, 16434, injectionContext)).isSupported(GraphQLPageContentListViewSurfaceType.A00(contentListViewSurface), isAdmin)) {
            ServiceLocator.startMarker(27185, injectionContext);
            FeedLoader loader = feedLoader;
            long pageId = profileId;
            TabStoryCallback callback = null;
            try {
                // The callback keeps only stories whose first actor is this page and sends added
                // or changed stories to handleStoryPublish.
                callback = new TabStoryCallback(this, pageId);
            } catch (Throwable th) {
                throw th;
            }
            loader.load(callback, (PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext));
        }
        TitleBarController titleBar;
        // The title is set only when the permalink title argument exists and a TitleBarController
        // can be found.
        if (permalinkTitle != null && (titleBar = (TitleBarController) findInterface(TitleBarController.class)) != null) {
            titleBar.setTitle(permalinkTitle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timeSpentTracker != null) {
            PagesPublicViewHandler tracker = timeSpentTracker;
            LoggingParams params = loggingParams;
            Integer source = tabSource;
            // Each running timer records the time since its start and is then set to null, so the
            // time is not counted twice. For example, a start of 1000 and a clock reading of 4000
            // record 3000. Keys stay in the map so onResume can restart them.
            int size = tracker.timers.size();
            for (int i = 0; i < size; i++) {
                Object keyAt = tracker.timers.keyAt(i);
                Long l = (Long) tracker.timers.get(keyAt);
                if (l != null) {
                    long now = tracker.clock.now() - l.longValue();
                    tracker.recordTime(keyAt, params, source, now);
                    tracker.timers.put(keyAt, null);
                }
            }
        }
        PageTabCallbacks logger = pageTabCallbacks;
        if (logger != null) {
            // Flushes the tab callbacks when they are set.
            logger.flush();
        }
        if (subscriptions != null) {
            subscriptions.pause(visibilityHelper);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending flag is cleared before the surface is parsed. A name that is not a known
        // enum value leaves UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Only EVENTS_TAB or TIMELINE leads to
        // a refresh.
        if (pendingTimelineRefresh) {
            pendingTimelineRefresh = false;
            GraphQLPageContentListViewSurfaceType graphQLPageContentListViewSurfaceType = GraphQLPageContentListViewSurfaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            try {
                graphQLPageContentListViewSurfaceType = GraphQLPageContentListViewSurfaceType.valueOf(contentListViewSurface.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
            }
            if ((graphQLPageContentListViewSurfaceType == GraphQLPageContentListViewSurfaceType.EVENTS_TAB) || (graphQLPageContentListViewSurfaceType == GraphQLPageContentListViewSurfaceType.TIMELINE)) {
                refreshTabContent();
            }
        }
        if (subscriptions != null) {
            subscriptions.resume(visibilityHelper);
        }
        // Every timer key gets the current time as its new start, including keys that onPause set
        // to null.
        if ((timeSpentTracker != null) && !timeSpentTracker.timers.isEmpty()) {
            long now = timeSpentTracker.clock.now();
            int size = timeSpentTracker.timers.size();
            for (int i = 0; i < size; i++) {
                BaseMap baseMap = timeSpentTracker.timers;
                baseMap.put(baseMap.keyAt(i), now);
            }
        }
    }

    @Override
    public void A1Z(boolean z) {
        super.A1Z(z);
        if (!z) {
            refreshIfAdminHome();
        }
        if (subscriptions != null) {
            EventSubscriptions subscriptions = this.subscriptions;
            VisibilityHelper visibilityHelper = this.visibilityHelper;
            if (z) {
                subscriptions.resume(visibilityHelper);
            } else {
                subscriptions.pause(visibilityHelper);
            }
        }
    }

    public void refreshIfAdminHome() {
        // Runs only when a refresh is pending and the surface is ADMIN_HOME, ignoring case. The
        // flag is cleared after the refresh.
        if (pendingAdminHomeRefresh && contentListViewSurface != null && contentListViewSurface.equalsIgnoreCase(GraphQLPageContentListViewSurfaceType.ADMIN_HOME.toString())) {
            refreshTabContent();
            pendingAdminHomeRefresh = false;
        }
    }

    @Override
    public void A15() {
        super.A15();
        refreshIfAdminHome();
        if (useDataFetchForTabContent && !useTimelineSections) {
            listController.unbind(this);
            listController.release();
        }
        PageStoryCache cache = (PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext);
        // The shared cache is set to SUCCESS whichever content path was used.
        cache.updateState(GraphQLFeedOptimisticPublishState.SUCCESS);
        sectionsController.reset();
        lithoView = null;
        // The helper exists only when chaining was on, so this check guards the release.
        if (relatedPagesChaining) {
            relatedPagesHelper.release();
        }
        if (lifecycleListener != null) {
            lifecycleListener.unregister(this);
        }
    }

    @Override
    public void A16() {
        // The view reference is dropped, and the loader's listeners are cleared when a loader
        // exists.
        super.A16();
        lithoView = null;
        if (feedLoader != null) {
            feedLoader.clearListeners();
        }
    }

    public void markTimelineRefreshPending() {
        pendingTimelineRefresh = true;
    }

    @Override
    public void registerEventIds(EventRegistrar eventRegistrar) {
        // These ids match the cases handled in onEvent; other ids fall to the default case and are
        // ignored.
        eventRegistrar.register(0);
        eventRegistrar.register(89);
        eventRegistrar.register(90);
    }

    @Override
    public void onEvent(Event event) {
        GraphQLPageContentListViewSurfaceType graphQLPageContentListViewSurfaceType;
        switch (event.getEventId()) {
            // Only admin tabs on the TIMELINE surface react. They just mark a pending refresh,
            // which onResume carries out.
            case 0:
                if (!isAdmin) {
                    return;
                }
                GraphQLPageContentListViewSurfaceType graphQLPageContentListViewSurfaceType2;
                try {
                    graphQLPageContentListViewSurfaceType2 = GraphQLPageContentListViewSurfaceType.valueOf(contentListViewSurface.toUpperCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    graphQLPageContentListViewSurfaceType2 = GraphQLPageContentListViewSurfaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                }
                graphQLPageContentListViewSurfaceType = graphQLPageContentListViewSurfaceType2;
                if (graphQLPageContentListViewSurfaceType == GraphQLPageContentListViewSurfaceType.TIMELINE) {
                    markTimelineRefreshPending();
                    return;
                }
                return;
            case 89:
                // Playback is stopped here unless an admin host owns this tab.
                if (!hasPageAdminParent()) {
                    // The static flag is turned off even when no player factory exists. Playback
                    // is stopped only while the fragment is active.
                    TabPlaybackFlags.enabled = false;
                    PlayerFactory playerFactory = (PlayerFactory) ServiceLocator.getService(1, 33075, injectionContext);
                    if ((playerFactory != null) && isFragmentActive()) {
                        PlayerRegistry playerRegistry = this.eventBus;
                        playerRegistry.stopPlayback(PlayReason.PAGES_TAB);
                        return;
                    }
                    return;
                }
                return;
            case 90:
                // This mirrors event 89. The flag is turned back on, and playback starts when a
                // factory and a registry exist. There is no active-fragment check here.
                if (!hasPageAdminParent()) {
                    TabPlaybackFlags.enabled = true;
                    PlayerFactory playerFactory = (PlayerFactory) ServiceLocator.getService(1, 33075, injectionContext);
                    if (playerFactory != null) {
                        PlayerRegistry playerRegistry = this.eventBus;
                        if (playerRegistry != null) {
                            playerRegistry.startPlayback(PlayReason.PAGES_TAB);
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public String getModuleName() {
        return "page_tab_content_fragment";
    }

    public void onEmptyHook() {
    }

    public void resetTimelineRefresh() {
        // The pending flag is dropped, and the refresh is done now instead of waiting for
        // onResume.
        pendingTimelineRefresh = false;
        refreshTabContent();
    }

    public void clearPendingRefresh() {
        // The awaiting flag is cleared. The sections data source is refreshed only when the
        // controller has one.
        awaitingRefresh = false;
        RecyclerScrollController dataSource = sectionsController.dataSource;
        if (dataSource != null) {
            dataSource.refresh();
        }
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        refreshContent(this);
        PageActionFeature feature = (PageActionFeature) findFeature(PageActionFeature.class);
        if (feature != null) {
            GraphQLPageActionType graphQLPageActionType = GraphQLPageActionType.TAB_HOME;
            if (feature.actionFilter.isEnabled(graphQLPageActionType)) {
                if (z) {
                    visitTracker.record(profileId);
                }
                feature.performAction(graphQLPageActionType);
            }
        }
    }

    @Override
    public void setPageTabCallbacks(PageTabCallbacks callbacks) {
        pageTabCallbacks = callbacks;
    }

    // Reloads through the data fetch path when it is in use, otherwise through refreshTabContent().
    public static void refreshContent(PagesTabContentFragment fragment) {
        if (fragment.useDataFetchForTabContent) {
            // The timeline helper is refreshed directly. The list path refreshes through the
            // DataFetchHelper resolved from the list controller's injector, not through
            // listController.reload.
            if (fragment.useTimelineSections) {
                fragment.lithoSectionsHelper.refresh();
                return;
            }
            ((DataFetchHelper) ServiceLocator.getService(0, 41473, fragment.listController.injector)).refresh();
            return;
        }
        fragment.refreshTabContent();
    }

    @Override
    public void refreshTabContent() {
        // Data fetch refreshes always set needsRefresh. The sections path refreshes the data
        // source only when one exists.
        if (useDataFetchForTabContent) {
            if (useTimelineSections && lithoSectionsHelper != null) {
                lithoSectionsHelper.refresh();
            } else {
                listController.reload();
            }
            needsRefresh = true;
            return;
        }
        RecyclerScrollController dataSource = sectionsController.dataSource;
        if (dataSource != null) {
            dataSource.refresh();
        }
    }

    public void handleStoryPublish(GraphQLStory storyForPostId) {
        // The cache state is set to DELETED before the story is added or replaced.
        PageStoryCache cache = (PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext);
        cache.updateState(GraphQLFeedOptimisticPublishState.DELETED);
        // A story for which both AJ5() and AHa() are non-null is added. Otherwise the story
        // replaces the entry stored under its AJ4() key, and only when that key is already in
        // storage, so unknown keys are ignored.
        if (storyForPostId.AJ5() != null && storyForPostId.AHa() != null) {
            ((PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext)).addStory(storyForPostId);
        } else {
            String feedEdgeNodeStoryKey = storyForPostId.AJ4();
            if (feedEdgeNodeStoryKey != null) {
                PageStoryCache keyCache = (PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext);
                if ((feedEdgeNodeStoryKey != null ? keyCache.storage.containsKey(feedEdgeNodeStoryKey) : false)) {
                    ((PageStoryCache) ServiceLocator.getService(0, 17410, storyStore.injectorContext)).replaceStory(feedEdgeNodeStoryKey, storyForPostId);
                }
            }
        }
        try {
            // An IllegalStateException from the refresh is reported together with the surface and
            // the path flag, and the method ends before any snackbar logic runs.
            refreshContent(this);
        } catch (IllegalStateException e) {
            ((ErrorReporter) ServiceLocator.getService(0, 16967, injectionContext)).report(TAG, "Optimistic Posting on " + contentListViewSurface + " threw an exception: " + e.getMessage() + ". Current state: mUseDataFetchForTabContent is " + useDataFetchForTabContent);
            return;
        }
        GraphQLFeedOptimisticPublishState publishState = storyPublishHelper.getPublishState(storyForPostId);
        // After a successful publish, the experiment flag 286959651920781L swaps the snackbar for
        // a sections data source refresh and sets awaitingRefresh.
        if (publishState == GraphQLFeedOptimisticPublishState.SUCCESS) {
            if (((ExperimentConfig) experimentHelper.config).getBoolean(286959651920781L)) {
                awaitingRefresh = true;
                RecyclerScrollController dataSource = sectionsController.dataSource;
                if (dataSource != null) {
                    dataSource.refresh();
                    return;
                }
                return;
            }
            SnackbarHelper helper = snackbarHelper;
            Fragment parentFragment = this.A0O;
            long pageId = profileId;
            String str = pageName;
            Activity activity = (Activity) ContextUtils.findContextOfType((Context) ServiceLocator.getService(1, 41360, helper.injector), Activity.class);
            View findViewById = activity != null ? activity.findViewById(16908290) : null;
            // The snackbar needs an application context, a view found in the host activity and a
            // non-empty page name. If any of these is missing, nothing is shown.
            if ((((Context) ServiceLocator.getService(1, 41360, helper.injector)) != null) && (findViewById != null) && !Strings.isNullOrEmpty(str)) {
                GraphQLStory graphQLStory = helper.lastStory;
                boolean storyIdsMatch = false;
                // The stories match only when both have a non-null AJ5() and the values are equal.
                if (graphQLStory != null && graphQLStory.AJ5() != null && storyForPostId != null) {
                    String id = storyForPostId.AJ5();
                    if (id != null) {
                        if (id.equals(helper.lastStory.AJ5())) {
                            storyIdsMatch = true;
                        }
                    }
                }
                // The snackbar is shown once per story and only inside a page identity fragment.
                if (!storyIdsMatch) {
                    if (parentFragment instanceof PageIdentityFragment) {
                        Resources resources = ((Context) ServiceLocator.getService(1, 41360, helper.injector)).getResources();
                        PageTabExperiments experiments = (PageTabExperiments) ServiceLocator.getService(3, 9749, helper.injector);
                        // The action label is one of two string resources, chosen by the
                        // experiment flag 286959652445077L.
                        String string = resources.getString(((ExperimentConfig) experiments.config).getBoolean(286959652445077L) ? 2131828540 : 2131828539);
                        // The story is stored before the snackbar is built, so a second publish of
                        // the same story is skipped even if building fails.
                        helper.lastStory = storyForPostId;
                        // This check sits outside the try below, so a page id of zero or less
                        // throws instead of being reported.
                        Preconditions.checkArgument(pageId > 0);
                        try {
                            SnackbarBuilder snackbar = SnackbarBuilder.make(findViewById, resources.getString(2131828538, str), 0);
                            PageVisitSnackbarAction callback = new PageVisitSnackbarAction(helper, parentFragment, pageId);
                            snackbar.setAction(string, callback);
                            // The action text color is resolved from the SNACKBAR_BACKGROUND
                            // token.
                            snackbar.setActionTextColor(ColorResolver2.resolve((Context) ServiceLocator.getService(1, 41360, helper.injector), ColorToken.SNACKBAR_BACKGROUND));
                            snackbar.display();
                            snackbar.show();
                        } catch (IllegalArgumentException e2) {
                            ((ErrorReporter) ServiceLocator.getService(2, 16967, helper.injector)).report(StringTable.get(511), StringFormatter.format("Unable to show snack bar due to exception: ", e2.getMessage()));
                        }
                    }
                }
            }
        }
    }
}
