/*
 * Base fragment that pages a user's friend list into FriendSearchAdapter, shown through
 * SectionedAdapterBase in a list with a search box. onFragmentCreate resolves services and may
 * start the perf marker, onCreateView inflates the views and seeds pageInfoModel, and
 * onViewCreated builds the loader, adapters and listeners and then makes the first fetchFriendList
 * call. Later fetches come from FriendListScrollListener when the list nears its end and from
 * FriendSearchTextWatcher when server search is on; FriendListLoadCallback merges each page back
 * into the adapter. The flags markerStarted, dataLoaded and loadSucceeded are shared with the
 * callbacks, which end the perf marker. A15 and A16 undo the subscriptions and view references.
 */
package app.livingroom;


import com.facebook.graphql.modelutil.GraphQLTreeModel;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * Base class for friend list fragments, with friend listing and friend search.
 */
public abstract class FriendListFragment extends BaseFragment implements CallerContextable, FriendsCenterTabContent {
    /**
     * Caller context handed only to FriendListPager when the paged cache is created.
     */
    private static final CallerContext friendListCallerContext = CallerContext.A05(FriendListFragment.class);
    private TextWatcher searchWatcher;
    private ListChangeListener listChangeListener;
    private FriendListBlockListener stateListener;
    /**
     * Created only when isCacheEnabled() is true and cacheSize is above zero; A16 releases it and
     * sets it to null.
     */
    private FriendListPager pagedCache;
    /**
     * Gates scroll-triggered paging: fetchFriendList clears it when it starts the loading
     * indicator, and FriendListLoadCallback sets it again once the status view shows the loaded
     * state.
     */
    public boolean canLoadMore = true;
    public View clearButton;
    public Filter.FilterListener filterListener;
    public ListViewWithHeader friendListView;
    public FriendSearchAdapter friendAdapter;
    public FriendsCenterAnalytics eventLogger;
    public FriendsListHelper friendListHelper;
    public FriendsStore friendsStore;
    public ViewerContext viewerContext;
    public String currentUserId;
    /**
     * Required profile id from the arguments; comparing it with the viewer's id selects own-list
     * behaviour such as the search hint and the tab entry.
     */
    public String profileUserId;
    /**
     * Set once the perf marker has been started, so markerStart is never called twice.
     */
    public boolean markerStarted = false;
    /**
     * Becomes true on the first load result or failure; the marker is ended only after this point.
     */
    public boolean dataLoaded = false;
    public boolean loadSucceeded = false;
    /**
     * Deepest friend row reached so far, kept by FriendListScrollListener with section headers and
     * footers left out.
     */
    public int maxScrolledPosition = 0;
    public int listPadding;
    /**
     * Set by FriendSearchTextWatcher in server-search mode; the next load result clears
     * friendsById before merging, so the new query's page replaces the old rows instead of being
     * appended.
     */
    public boolean searchInProgress = false;
    public SectionedAdapterBase listAdapter;
    public LoadingIndicatorView statusView;
    public GatekeeperStore mobileConfig;
    public QuickPerformanceLogger perfLogger;
    private int pageSize;
    public int prefetchThreshold;
    private int cacheSize;
    public View rootView;
    public GraphQLResultTracker markerTracker;
    public ScopeSnapshot componentHolder;
    public final Set selectedIds = new HashSet<>();
    public ProfileListLoader profileListLoader;
    public InputMethodManager inputMethodManager;
    public ServerSearchFlag flagStore;
    private boolean pendingVisibilityChange = false;
    public View resultsHeader;
    public int sectionSpacing;
    public APAProviderShape0S0000000 friendsProvider;
    public Integer contentType;
    /**
     * Records a visibility change that came while BTK() was false, so onResume can replay it.
     */
    private boolean pendingVisibilityFlag = false;
    public APAProviderShape0S0000000 pagedCacheProvider;
    public HelperComponent helperComponent;
    public BackgroundTaskManager loaderManager;
    public DonationLinkHandler donationLinkHandler;
    public View retryView;
    public EditText searchEditText;
    /**
     * Paging state for the loader: each result's pageInfo replaces it, and FriendSearchTextWatcher
     * resets it for a new query. fetchFriendList runs only while its A05 check passes.
     */
    public Object pageInfoModel;
    public PymkNavigation listenerRegistry;
    /**
     * Set when the search text becomes empty; FilterCompleteListener then scrolls to the first row
     * once and clears it.
     */
    public boolean resetSelectionPending = false;
    public ListProxy scrollController;
    public Provider viewerProvider;
    public APAProviderShape0S0000000 profileProvider;
    /**
     * Shared with FriendListDataSource, which receives this same instance in onViewCreated.
     */
    public FetchQueue viewState = new FetchQueue();
    /**
     * The most recent load callback; A15 disposes it if it has not finished.
     */
    public FailureHandler loadSubscription;
    /**
     * Copied once from ServerSearchFlag in onFragmentCreate; when true, search text is sent to the
     * server instead of filtering loaded rows.
     */
    public boolean useServerSearch = false;
    /** The row a friend action scrolls the list back to: the rows above the friends plus the offset into them. */
    public int headerCount;
    public int positionOffset;

    /**
     * The keys set here are read back by this class: the profile id is required in onViewCreated,
     * first_name and profile_name build the search hint, and content_type is resolved in
     * onFragmentCreate.
     */
    public static Bundle buildArguments(String s, String s2, String s3) {
        Bundle bundle = new Bundle();
        bundle.putString("com.facebook.katana.profile.id", s);
        bundle.putString("profile_name", s2);
        bundle.putString("first_name", s3);
        bundle.putString("content_type", "USER_FRIEND");
        return bundle;
    }

    /**
     * Static so the listeners can call it with the fragment. It does nothing unless the A05 check
     * on pageInfoModel passes and loaderManager is idle, which keeps fetches from overlapping when
     * scroll and text events arrive close together. The future from profileListLoader is wrapped
     * in a "load_friend_list" task whose result goes to a new FriendListLoadCallback.
     */
    public static void fetchFriendList(FriendListFragment friendListFragment) {
        if (GraphQLPageInfo.A05((GraphQLTreeModel) friendListFragment.pageInfoModel, -1121199273, 98) && !friendListFragment.loaderManager.isFetching()) {
            FriendListType listType = friendListFragment.getListType();
            boolean equals = listType == FriendListType.SEARCHABLE;
            String obj;
            // An empty query is sent as "", and a non-empty one also adds the status view as a
            // list footer again.
            if (friendListFragment.searchEditText.getText().toString().isEmpty()) {
                obj = "";
            } else {
                obj = friendListFragment.searchEditText.getText().toString();
                if (!(friendListFragment.scrollController == null || friendListFragment.statusView == null)) {
                    friendListFragment.scrollController.addFooterView(friendListFragment.statusView);
                }
            }
            // The search text is passed to the loader only when useServerSearch is set; local
            // search always fetches unfiltered pages.
            ListenableFuture future = friendListFragment.profileListLoader.fetch(GraphQLPageInfo.A02((GraphQLTreeModel) friendListFragment.pageInfoModel, -1121199273, 157), !friendListFragment.useServerSearch ? "" : obj, new FriendPageCallback(friendListFragment, listType, equals));
            // Only a call that finds the indicator idle starts it and blocks further scroll
            // paging; if it is already loading, canLoadMore is left as it was.
            if (!(friendListFragment.statusView == null || friendListFragment.statusView.isLoading())) {
                friendListFragment.statusView.startLoading();
                friendListFragment.canLoadMore = false;
            }
            FriendListLoadCallback loadCallback = new FriendListLoadCallback(friendListFragment);
            friendListFragment.loadSubscription = loadCallback;
            // The task key must match the one A15 cancels.
            friendListFragment.loaderManager.runTask("load_friend_list", new FriendListRequest(future), loadCallback);
        }
    }

    /**
     * z is the new visibility. Becoming visible starts the marker once and, when data is already
     * loaded, ends it with the success or failure action and notifies the tracker. Becoming hidden
     * goes through the two-step cancel below and always drops the tracker's listener.
     */
    private void updateMarkers(boolean z) {
        short action;
        if (z) {
            if (!this.markerStarted) {
                this.markerStarted = true;
                this.perfLogger.markerStart(getPerfMarkerId());
            }
            if (this.dataLoaded) {
                QuickPerformanceLogger quickPerformanceLogger = this.perfLogger;
                int perfMarkerId = getPerfMarkerId();
                // 2 ends the marker as successful, 3 as failed.
                if (this.loadSucceeded) {
                    action = 2;
                } else {
                    action = 3;
                }
                quickPerformanceLogger.markerEnd(perfMarkerId, action);
                GraphQLResultTracker.notifyListener(this.markerTracker);
                return;
            }
            return;
        }
        // The first hide only arms the cancellation; later hides cancel the running marker.
        if (!this.pendingVisibilityChange) {
            this.pendingVisibilityChange = true;
        } else {
            this.perfLogger.markerCancel(getPerfMarkerId());
        }
        // The same listener cleanup as in onPause.
        GraphQLResultTracker tracker = this.markerTracker;
        PerformanceMarker listener = tracker.listener;
        if (listener != null) {
            listener.cancel();
            tracker.listener = null;
        }
    }

    public abstract int getTitleResId();

    public abstract int getContainerId();

    /**
     * Used as the id for every marker start, end and cancel call, and for the marker's whitelist
     * tags.
     */
    public abstract int getPerfMarkerId();

    public abstract int getSurfaceId();

    public abstract FriendRowSourceType getListSource();

    public abstract FriendListType getListType();

    /**
     * Receives whether the viewer owns the profile; FriendListLoadCallback drops every loaded item
     * the predicate rejects.
     */
    public abstract Predicate getFilterPredicate(boolean z);

    /**
     * Checked on every scroll event before the prefetch test in FriendListScrollListener.
     */
    public abstract boolean shouldLoadNextPage();

    /**
     * Combined with a positive cacheSize to decide whether onViewCreated creates the
     * FriendListPager.
     */
    public abstract boolean isCacheEnabled();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the same builder values as FriendSearchTextWatcher when it resets paging for a new
        // query, so the first fetch starts from a fresh page state.
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getInstance(), 13);
        builder.A0H(false, 9);
        builder.A0H(true, 8);
        this.pageInfoModel = builder.A08(20);
        // Inflated without a parent because it is attached later as a list footer, in
        // onViewCreated and in fetchFriendList.
        this.statusView = (LoadingIndicatorView) layoutInflater.inflate(2132214611, null);
        this.rootView = layoutInflater.inflate(2132214612, viewGroup, false);
        // The root view takes its id from the subclass.
        this.rootView.setId(getContainerId());
        return this.rootView;
    }

    @Override
    public final void A15() {
        ((BaseEventBus) this.listenerRegistry).unsubscribe(this.listChangeListener);
        ((BaseEventBus) this.listenerRegistry).unsubscribe(this.stateListener);
        if (this.profileListLoader != null) {
            ProfileListLoader profileListLoader = this.profileListLoader;
            if (profileListLoader.subscriptionHolder != null) {
                profileListLoader.subscriptionHolder.unsubscribe();
            } else {
                profileListLoader.errorReporter.report("ProfileListLoader", "Non-null field mSubscriptionHolder is null");
            }
        } else {
            ((ErrorReporter7) ServiceLocator.getScoped(0, 16967, this.componentHolder)).report("FriendListFragment", "Non-null field mProfileListLoader is null");
        }
        if (!(this.loadSubscription == null || this.loadSubscription.isDone())) {
            this.loadSubscription.dispose();
        }
        this.loaderManager.cancel("load_friend_list");
        super.A15();
    }

    @Override
    public final void A16() {
        this.loaderManager.cancelAll();
        if (this.pagedCache != null) {
            this.pagedCache.release();
            this.pagedCache = null;
        }
        this.friendListView.setOnScrollListener(null);
        this.friendListView.headerAdapter.reset();
        this.searchEditText.setOnTouchListener(null);
        this.searchEditText.setOnFocusChangeListener(null);
        // The watcher reads clearButton and searchEditText, so it is removed before those fields
        // are set to null.
        this.searchEditText.removeTextChangedListener(this.searchWatcher);
        this.rootView = null;
        this.friendListView = null;
        this.statusView = null;
        this.clearButton = null;
        this.resultsHeader = null;
        this.searchEditText = null;
        this.retryView = null;
        this.scrollController = null;
        super.A16();
    }

    /**
     * Scrolls back to the top when the tab is selected again; it does nothing before onViewCreated
     * or after A16.
     */
    public final void onReselected() {
        if (this.scrollController != null) {
            this.scrollController.setSelection(0);
        }
    }

    @Override
    public final void onPause() {
        ProfileListLoader profileListLoader = this.profileListLoader;
        if (profileListLoader.subscriptionHolder != null) {
            profileListLoader.subscriptionHolder.pause();
        } else {
            profileListLoader.errorReporter.report("ProfileListLoader", "Non-null field mSubscriptionHolder is null");
        }
        GraphQLResultTracker tracker = this.markerTracker;
        PerformanceMarker listener = tracker.listener;
        if (listener != null) {
            listener.cancel();
            tracker.listener = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A visibility change deferred by A1Z is applied here, with the current A1a() value
        // instead of the one passed back then.
        if (this.pendingVisibilityFlag) {
            this.pendingVisibilityFlag = false;
            updateMarkers(A1a());
        }
        ProfileListLoader profileListLoader = this.profileListLoader;
        if (profileListLoader.subscriptionHolder != null) {
            profileListLoader.subscriptionHolder.resume();
        } else {
            profileListLoader.errorReporter.report("ProfileListLoader", "Non-null field mSubscriptionHolder is null");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Throws if the arguments lack a profile id, for example when buildArguments was not used.
        Preconditions.checkNotNull(this.profileUserId = super.A0H.getString("com.facebook.katana.profile.id"));
        FriendListType listType = getListType();
        // Page size, prefetch threshold and cache size come from mobile config as longs and are
        // cast to int.
        this.pageSize = (int) ((MobileConfig) this.mobileConfig).getLong(563920616686138L);
        this.prefetchThreshold = (int) ((MobileConfig) this.mobileConfig).getLong(563920616620601L);
        this.cacheSize = (int) ((MobileConfig) this.mobileConfig).getLong(563920616555064L);
        APAProviderShape0S0000000 aPAProviderShape0S0000000 = this.profileProvider;
        this.profileListLoader = new FriendProfileListLoader(aPAProviderShape0S0000000, ClockProvider.getClock(), ExecutorProvider.getExecutor(aPAProviderShape0S0000000), FriendsStore.getInstance(aPAProviderShape0S0000000), ResourcesProvider.getResources(aPAProviderShape0S0000000), QuerySubscriptionHolder.getInstance(aPAProviderShape0S0000000), LoggerProvider2.create(aPAProviderShape0S0000000), this.profileUserId.equals(this.currentUserId), this.profileUserId, listType, this.pageSize);
        // Only the SELF list uses a sectioned adapter; sticky headers are enabled when the list is
        // sectioned and the isEnabled config check is false.
        boolean equals = FriendListType.SELF.equals(listType);
        FriendSearchAdapter friendSearchAdapter = this.friendAdapter;
        friendSearchAdapter.sectioned = equals;
        FriendSearchAdapter.rebuild(friendSearchAdapter);
        aPAProviderShape0S0000000 = this.friendsProvider;
        Bundle arguments = super.A0H;
        String firstName = arguments.getString("first_name");
        arguments.getString("profile_name");
        Strings.isNullOrEmpty(firstName);
        this.listAdapter = new SectionedAdapterBase(getContext(), this.friendAdapter, this.friendAdapter, new FriendListDataSource(aPAProviderShape0S0000000, getContext(), this.profileUserId.equals(this.currentUserId), listType, this, getListSource(), this.viewState, new APAProviderShape0S0000000(aPAProviderShape0S0000000, 848)), (SectionRenderer) this.viewerProvider.get());
        this.friendListView = (ListViewWithHeader) findViewById(2131299463);
        this.scrollController = new ListViewProxy(this.friendListView);
        // The status view becomes the list footer here; the adapter is set on the next line, after
        // the footer has been added.
        if (!(this.scrollController == null || this.statusView == null)) {
            this.scrollController.addFooterView(this.statusView);
        }
        this.friendListView.setAdapter(this.listAdapter);
        boolean isEnabled = ((MobileConfig) this.mobileConfig).isEnabled(282445639648723L);
        ListViewWithHeader listViewWithHeader = this.friendListView;
        boolean z = !isEnabled && equals;
        listViewWithHeader.setStickyHeaderEnabled(z);
        this.resultsHeader = findViewById(2131300517);
        this.searchEditText = (EditText) findViewById(2131303496);
        this.searchEditText.setHint(2131825548);
        this.searchEditText.setOnTouchListener(new FriendSearchTouchListener());
        this.searchEditText.setOnFocusChangeListener(new HideKeyboardFocusListener(this));
        // Within a view-as context the viewer is the context's user, not the signed-in user; this
        // id decides the search hint and the tab entry below.
        String str = this.viewerContext != null ? this.viewerContext.mUserId : this.currentUserId;
        if (!this.profileUserId.equals(str)) {
            EditText editText = this.searchEditText;
            Bundle bundle2 = super.A0H;
            String string = bundle2.getString("first_name");
            String string2 = bundle2.getString("profile_name");
            // The hint uses first_name, falls back to profile_name when that is null or empty, and
            // uses a generic string only when both are missing.
            if (Strings.isNullOrEmpty(string)) {
                string = string2;
            }
            editText.setHint(string != null ? getString(2131825563, new Object[]{string}) : A0x(2131825544));
        }
        this.clearButton = findViewById(2131297521);
        this.clearButton.setContentDescription(getResources().getString(2131825566));
        this.clearButton.setOnClickListener(new ClearSearchClickListener(this));
        ((TextView) findViewById(2131299458)).setText(getTitleResId());
        Button button = (Button) findViewById(2131299456);
        FriendsCenterEntry friendsCenterTab = this.profileUserId.equals(str) ? FriendsCenterEntry.SELF : FriendsCenterEntry.OTHER;
        // In a view-as context the button gets ViewAsClickListener instead of opening the friends
        // center tab.
        if (this.viewerContext != null && this.viewerContext.mIsTimelineViewAsContext) {
            button.setOnClickListener(new ViewAsClickListener(this));
        } else {
            button.setOnClickListener(new FriendsCenterTabClickListener(this, friendsCenterTab));
        }
        // These listeners hold the fragment; the two bus subscriptions are removed again in A15.
        this.filterListener = new FilterCompleteListener(this);
        this.stateListener = new FriendListBlockListener(this);
        this.listChangeListener = new ListChangeListener(this);
        ((BaseEventBus) this.listenerRegistry).subscribe(this.listChangeListener);
        ((BaseEventBus) this.listenerRegistry).subscribe(this.stateListener);
        this.friendListView.setOnScrollListener(new FriendListScrollListener(this));
        this.searchWatcher = new FriendSearchTextWatcher(this);
        this.searchEditText.addTextChangedListener(this.searchWatcher);
        this.friendListView.setOnDrawListenerTo(new FriendListBackHandler(this));
        // With cacheSize 0 or caching disabled, pagedCache stays null and A16 skips releasing it.
        if (isCacheEnabled() && this.cacheSize > 0) {
            this.pagedCache = new FriendListPager(BlurFactory.getInstance(this.pagedCacheProvider), friendListCallerContext, this.scrollController, this.listAdapter, this.cacheSize);
        }
        // The first page load; later pages come from the scroll listener and the text watcher.
        fetchFriendList(this);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.contentType = FriendListTypeResolver.fromString(super.A0H.getString("content_type"));
        // Reset so that the first load result, and not an earlier one, ends the marker.
        this.dataLoaded = false;
        this.perfLogger = (QuickPerformanceLogger) ServiceLocator.getInstance(41587, new PerfLoggerModule(getContext()).scope);
        this.perfLogger.setMarkerWhiteListTags(getPerfMarkerId(), ImmutableList.of(StringConstants5.getStringConstant(960)));
        if (!this.markerStarted && A1a()) {
            this.markerStarted = true;
            this.perfLogger.markerStart(getPerfMarkerId());
        }
        ServiceLocator service = ServiceLocator.get(getContext());
        this.componentHolder = new ScopeSnapshot(1, service);
        this.flagStore = ServerSearchFlag.create(service);
        this.currentUserId = UserIdProvider.getUserId(service);
        this.donationLinkHandler = DonationLinkHandler.create(service);
        this.listenerRegistry = PymkNavigation.create(service);
        this.friendsStore = FriendsStore.getInstance(service);
        ComponentRegistry.register(service);
        this.viewerProvider = ProviderFactory2.create(17429, service);
        this.friendsProvider = new APAProviderShape0S0000000(service, 845);
        this.profileProvider = new APAProviderShape0S0000000(service, 843);
        this.friendAdapter = new FriendSearchAdapter(service);
        this.pagedCacheProvider = new APAProviderShape0S0000000(service, 846);
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(service);
        this.mobileConfig = MobileConfigProvider.create(service);
        this.helperComponent = new HelperComponent(service);
        this.loaderManager = BackgroundTaskManager.create(service);
        this.viewerContext = ViewerContextProvider.getInstance(service);
        DrawableResolver.getInstance(service);
        this.eventLogger = new FriendsCenterAnalytics(service);
        this.friendListHelper = new FriendsListHelper(service);
        this.markerTracker = new GraphQLResultTracker(service);
        // The trace is tied to the subclass's surface id before any load begins.
        this.markerTracker.beginTrace(getSurfaceId());
        ServerSearchFlag flags = this.flagStore;
        // An unset flag is stored as false, so useServerSearch is false unless the flag was set
        // earlier.
        if (flags.value == null) {
            flags.value = false;
        }
        this.useServerSearch = flags.value;
        this.listPadding = getResources().getDimensionPixelSize(2132082756);
        this.sectionSpacing = getResources().getDimensionPixelSize(2132082688);
    }

    @Override
    public final void A1Z(boolean z) {
        super.A1Z(z);
        if (BTK()) {
            updateMarkers(z);
            this.pendingVisibilityFlag = false;
            return;
        }
        this.pendingVisibilityFlag = true;
    }
}
