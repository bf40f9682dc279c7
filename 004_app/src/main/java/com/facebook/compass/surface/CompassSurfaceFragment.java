/*
 * Hosts a Litho surface in a fragment and ties page-open/close and performance logging to the
 * fragment's lifecycle and visibility. A config flag picks between a SurfaceHelper path and a
 * FriendListDataController path. onFragmentCreate, onCreateView and refreshSurface all read that
 * same flag and must agree. onFragmentCreate resolves dependencies, reads the entry point and
 * extra data from the bundle, builds the props and starts a performance marker. It also registers
 * a refresh listener and a badge-count subscription, which A15 later removes. A1Z, onResume and
 * onPause call the private start/stop helpers; each helper first copies session fields into the
 * shared CompassSurfaceLogger through syncLoggerState. The mFragmentState flags record which
 * timers are running and whether a refresh is pending.
 */
package com.facebook.compass.surface;
import app.livingroom.StringTable;
import app.livingroom.ColorResolver2;

import app.livingroom.ActionBarProvider;
import app.livingroom.AnnounceActionListener;
import app.livingroom.BadgeSelectorResponse;
import app.livingroom.BaseFragment;
import app.livingroom.BinderConfigBuilder;
import app.livingroom.BinderConfig;
import app.livingroom.BroadcastProvider;
import com.facebook.common.callercontext.CallerContextable;
import app.livingroom.DataProvider;
import app.livingroom.ClearBadgeReceiver;
import app.livingroom.Clock;
import app.livingroom.ClockFactory;
import app.livingroom.ColorToken;
import app.livingroom.CompassErrorView;
import app.livingroom.CompassFlags;
import app.livingroom.CompassRefreshListener;
import app.livingroom.CompassRetryClickListener;
import app.livingroom.CompassService;
import app.livingroom.EventBus5;
import app.livingroom.CompassSurfaceComponent;
import app.livingroom.CompassConfig;
import app.livingroom.CompassSurfaceDataListener;
import app.livingroom.CompassSurfaceLogger;
import app.livingroom.CompassSurfaceQueryFactory;
import app.livingroom.CompassSurfaceUnitsDataProps;
import app.livingroom.CompassSurfaceUnitsDataPropsBuilder;
import app.livingroom.CompassSurfaceUnitsProps;
import app.livingroom.CompassSurfaceUnitsPropsBuilder;
import app.livingroom.CompassSurfaceUtil;
import app.livingroom.CompassUserScopedService;
import app.livingroom.ConfigReader;
import app.livingroom.ProcessorCounter;
import app.livingroom.ErrorReporter;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FragmentSurfaceListener;
import app.livingroom.FriendListDataController;
import app.livingroom.IntentListener;
import app.livingroom.LayoutConfig;
import app.livingroom.LayoutConfigBuilder;
import app.livingroom.LoadingErrorIndicator;
import app.livingroom.LoadingIndicatorFactory;
import app.livingroom.LoggingConfigBuilder;
import app.livingroom.MarkerRegistry;
import app.livingroom.PageLoadStartTask;
import app.livingroom.PageLoadStopTask;
import app.livingroom.PerfTrackingStartTask;
import app.livingroom.PerfTrackingStopTask;
import app.livingroom.PerformanceMarker;
import app.livingroom.PopoverContent;
import app.livingroom.PropsBase;
import app.livingroom.ContextDataCollector;
import app.livingroom.ResponseStateMapper;
import app.livingroom.ScheduledTask;
import app.livingroom.ScheduledTaskBuilder;
import app.livingroom.ScheduledTaskFactory;
import app.livingroom.ScopeSnapshot;
import app.livingroom.RecyclerEventsController;
import app.livingroom.CreationStore;
import app.livingroom.ComponentContext2;
import app.livingroom.SectionFactory;
import app.livingroom.ServiceLocator;
import app.livingroom.StateKey;
import app.livingroom.StatefulComponentBase;
import app.livingroom.StringUtil;
import app.livingroom.SurfaceHelper;
import app.livingroom.SurfaceQuery;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ThreadPoolConfig;
import app.livingroom.TitleBarView;
import app.livingroom.ViewPagerIntentProvider;
import app.livingroom.ViewTintHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.NewsCompassEntryPoint;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fragment for the News Compass surface. It hosts the LithoView, reacts to the fragment
 * lifecycle and drives page and performance logging through CompassSurfaceLogger.
 */
public final class CompassSurfaceFragment extends BaseFragment implements IntentListener, CallerContextable, PopoverContent {
    /**
     * Used as the tag for every missing-bundle error report and as the name passed to
     * LoggingConfiguration.A00.
     */
    private static final String PAGE_NAME = "CompassSurfaceFragment";
    /**
     * Assigned to mPageType in onResume when the fragment returns after onPause has stopped
     * tracking.
     */
    private static final String SURFACE_SOURCE = "surface_home";

    /**
     * Clock reading taken at creation and again by markFetchStarted; isRefreshDue measures the
     * elapsed refresh interval from this value.
     */
    public long startTimeMillis;
    /**
     * A config value read in seconds and multiplied by 1000, so a value of 300 gives 300000 ms
     * between periodic refreshes.
     */
    public long refreshIntervalMillis;
    /**
     * Registry in which onFragmentCreate looks up the marker kept in mGraphQlQuery, or starts it
     * if no marker is registered.
     */
    public MarkerRegistry mObjectCacheProvider;
    public PerformanceMarker mGraphQlQuery;
    /**
     * Built and started in onFragmentCreate to listen for badge-count changes; A15 cancels it.
     */
    public ScheduledTask mSubscription;
    public ScheduledTaskFactory mBadgeCounter;
    /**
     * Kept so that A15 can unregister the same listener instance that onFragmentCreate registered.
     */
    public AnnounceActionListener mRefreshListener;
    public FbNetworkManager mNetworkManager;
    public Clock mClock;
    public CompassConfig mGatekeepers;
    public CompassSurfaceLogger mLogger;
    public APAProviderShape0S0000000 mSurfaceProviderFactory;
    /**
     * Scope passed to every ServiceLocator.resolve call in this class, so it must be set before
     * any of them runs.
     */
    public ScopeSnapshot mComponentContext;
    public LithoView mLithoView;
    public MobileConfig mExperimentManager;
    public FriendListDataController mSectionsProvider;
    public SurfaceHelper mSurfaceHelper;
    public ActionBarProvider mActionBarProvider;
    /**
     * Created lazily by showLoadingState and then reused; markFetchStarted hides it when a fetch
     * begins.
     */
    public LoadingErrorIndicator mLoadingIndicator;
    public LoadingIndicatorFactory mLoadingIndicatorFactory;
    public String mParentSessionId;
    /**
     * Null unless isRefreshDue records "periodic_refresh"; the synced logger and the refresh query
     * pick it up, and hiding the fragment clears it again.
     */
    public String mRefreshReason;
    /**
     * Bundle title with underscores replaced by spaces; onViewCreated shows it only when it is
     * non-null.
     */
    public String mSurfaceTitle;
    /**
     * Parameters parsed from the bundle, or the defaults from resetPageState. refreshSurface
     * writes page_entry_point and page_type into this map before serializing it to JSON.
     */
    public Map mExtraData;
    private Map mPageAttributes;

    /**
     * Taken from StateKey.DEFAULT rather than created per fragment. It holds the session id, the
     * entry point and the atomic refreshing, closed and pendingEntryPoint values.
     */
    public final StateKey mSessionState = StateKey.DEFAULT;
    /**
     * Lifecycle flags. status 1 means the fragment has resumed before. level 1 means onPause
     * stopped tracking. enabled, active, pending and visible track the fetch, the marker, the
     * performance timer and the page timer. tracked marks a deferred refresh.
     */
    public final CompassFlags mFragmentState = new CompassFlags();
    /**
     * Lowercase default "targeted_tab"; later replaced by a bundle page_entry_point or by the
     * source that onResume derives.
     */
    public String mEntryPointName = "TARGETED_TAB".toLowerCase(Locale.US);
    private String mPageType = "surface_home";

    public static CompassSurfaceFragment getInstance(Bundle bundle) {
        CompassSurfaceFragment fragment = new CompassSurfaceFragment();
        // The fragment is created with no constructor arguments, and the bundle is handed to A1M
        // before the fragment is returned.
        fragment.A1M(bundle);
        return fragment;
    }

    @Override
    public final String getSurfaceName() {
        return "news_compass";
    }

    /**
     * Builds the layout configuration; with a grid layout the thread pool uses one thread less
     * than the number of cores, but at least one.
     */
    public static LayoutConfig createLayoutSpec(boolean useDynamicSurfaceLayout) {
        BinderConfigBuilder binderConfigBuilder = BinderConfig.newBuilder();
        // When the flag is off, the builder keeps its default binder config and no thread pool or
        // flex grow is set.
        if (useDynamicSurfaceLayout) {
            int coreCount = ProcessorCounter.getCount();
            int threadCount;
            // Example: a count of 8 gives 7 threads; a count of 1, or -1 when the count is
            // unknown, gives 1 thread.
            if (coreCount != -1 && coreCount > 1) {
                threadCount = ProcessorCounter.getCount() - 1;
            } else {
                threadCount = 1;
            }
            binderConfigBuilder.setFlexGrow(2.0F);
            binderConfigBuilder.threadPoolConfig = new ThreadPoolConfig(threadCount, threadCount, -4);
        }
        LayoutConfigBuilder layoutBuilder = new LayoutConfigBuilder();
        layoutBuilder.binderConfig = binderConfigBuilder.build();
        return layoutBuilder.build();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // One config flag selects the grid layout, and a second flag chooses the rendering path.
        // onFragmentCreate must have read the same second flag, because mSurfaceHelper is only
        // created there.
        LayoutConfig layoutSpec = createLayoutSpec(((ConfigReader) mGatekeepers.experimentConfig).getBoolean(284451389640601L));
        if (((ConfigReader) mGatekeepers.experimentConfig).getBoolean(284451389968284L)) {
            mLithoView = mSurfaceHelper.createLithoView(A0t());
        } else {
            mLithoView = mSectionsProvider.createView(new SectionFactory(this, layoutSpec));
        }
        // Paints the surface background colour resolved from the token onto the returned view.
        ViewTintHelper.applyBackground(
                mLithoView,
                ColorResolver2.getColor(getContext(), ColorToken.SURFACE_BACKGROUND_FIX_ME));
        return mLithoView;
    }

    @Override
    public final void onIntent(Intent intent) {
        // Zeroing status makes the next onResume take its else branch and only set status back to
        // 1, so that resume is treated like a first one and logs nothing.
        mFragmentState.status = 0;
        mFragmentState.level = 0;
    }

    @Override
    public final void onPause() {
        // Performance tracking is stopped only after at least one resume has set status to 1.
        if (mFragmentState.resolveFlag(true) && mFragmentState.status == 1) {
            stopPerfTracking(false);
            // Remembers that the app went into the background
            mFragmentState.level = 1;
        }

        // Called after the tracking is stopped, so the stop is logged while the fragment is still
        // considered resumed.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On the first resume, status is not yet 1, so only the else branch runs. Later resumes
        // for which resolveFlag(A1b()) holds restart logging.
        if (mFragmentState.resolveFlag(A1b()) && mFragmentState.status == 1) {
            // After a pause, the entry point is recomputed from the currentModule of the resolved
            // EventBus5.
            if (mFragmentState.level == 1) {
                mPageType = SURFACE_SOURCE;
                String source = ((EventBus5) ServiceLocator.resolve(1, 33289, mComponentContext)).currentModule;

                if (!StringUtil.isNullOrEmpty(source)) {
                    // Native article sources are mapped to one string-table value and "webview" is
                    // mapped to "iab". Any other source is kept only if it equals the lowercase
                    // name of a public field of NewsCompassEntryPoint, so "feed" would need a
                    // field named FEED.
                    boolean isFromNativeArticle = StringTable.$const$string(117).equals(source)
                            || "native_article_carousel".equals(source)
                            || "native_article_activity".equals(source);
                    if (isFromNativeArticle) {
                        source = StringTable.$const$string(962);
                    } else if ("webview".equals(source)) {
                        source = "iab";
                    } else {
                        boolean isValidSource = false;
                        for (Field field : NewsCompassEntryPoint.class.getFields()) {
                            if (field.getName().toLowerCase(Locale.US).equals(source)) {
                                isValidSource = true;
                            }
                        }
                        if (!isValidSource) {
                            source = "unknown";
                        }
                    }
                } else {
                    source = "unknown";
                }

                // A source of "unknown" leaves the earlier mEntryPointName unchanged.
                if (StringUtil.isNullOrEmpty(source) || !source.equals("unknown")) {
                    mEntryPointName = source;
                }
            }

            // Clearing level means a later resume without another pause skips the source lookup.
            mFragmentState.level = 0;
            // A due refresh restarts both timers through refreshSurface. Otherwise the page timer
            // start is posted as a task, while performance tracking is logged inline.
            if (isRefreshDue()) {
                refreshSurface(this, false);
            } else {
                startPageLoadTimer(true);
                startPerfTracking(false);
            }
        } else {
            // Marks that a resume has happened, so later onPause and onResume calls act.
            mFragmentState.status = 1;
        }
    }

    @Override
    public final void A15() {
        // Stop performance logging and page logging if they are currently pending
        stopPerfTracking(false);
        // Both stops pass false, so close events are logged inline rather than posted, as the
        // fragment is being torn down.
        stopPageLoadTimer(false);

        ((CompassUserScopedService) ServiceLocator.resolve(0, 9732, mComponentContext))
                .unregister("compass_surface_refresh", mRefreshListener);

        // Null when onFragmentCreate has not reached the point where it builds the subscription.
        ScheduledTask subscription = mSubscription;
        if (subscription != null) {
            subscription.cancel();
        }

        // Mark this fragment as no longer refreshing
        if (mFragmentState.overridden) {
            StateKey refreshState = mSessionState;
            boolean refreshing = refreshState.refreshing.get();
            // Compares against the value just read, so the flag becomes false unless another
            // thread changed it between the get and the compareAndSet.
            refreshState.refreshing.compareAndSet(refreshing, false);
        }

        // Clear out any pending entry point set
        StateKey sessionState = mSessionState;
        String pendingEntryPoint = (String) sessionState.pendingEntryPoint.get();
        sessionState.pendingEntryPoint.compareAndSet(pendingEntryPoint, null);

        // Re-enable normal orientation changes
        applyUserOrientation();

        // Marks the session closed; onFragmentCreate sets it back to false for a new fragment.
        StateKey closeState = mSessionState;
        boolean closed = closeState.closed.get();
        closeState.closed.compareAndSet(closed, true);

        // The superclass A15 runs only after every listener and timer of this fragment has been
        // released.
        super.A15();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title bar may be absent. When it exists, the search button is always hidden, and the
        // title is replaced only when a surface title was read from the bundle.
        TitleBarView titleBarView = ActionBarProvider.getTitleBar(mActionBarProvider, null);
        if (titleBarView != null) {
            titleBarView.setSearchButtonVisible(false);
            String surfaceTitle = mSurfaceTitle;
            if (surfaceTitle != null) {
                titleBarView.setTitle(surfaceTitle);
            }
        }
    }

    @Override
    public final void A1Z(boolean isVisibleToUser) {
        super.A1Z(isVisibleToUser);
        // Visibility changes are handled only when the fragment is tab-hosted or was opened by a
        // user click, as decided from the bundle.
        if (mFragmentState.overridden) {
            CompassFlags fragmentState = mFragmentState;
            if (isVisibleToUser) {
                // overrideValue prevents the visible branch from running twice in a row without a
                // hide in between.
                if (!fragmentState.overrideValue) {
                    FragmentActivity fragmentActivity = A0t();
                    Intent intent;
                    if (fragmentActivity instanceof ViewPagerIntentProvider) {
                        intent = ((ViewPagerIntentProvider) fragmentActivity).getIntentForViewPager();
                    } else {
                        intent = null;
                    }
                    // The view pager intent is identified by its hash code, or by an empty string
                    // when there is none. label stores the last id so that a re-visit with the
                    // same intent can be recognised.
                    String id = (intent == null) ? "" : String.valueOf(intent.hashCode());

                    if (!mFragmentState.defaultOn) {
                        // The same intent as last time resets the state to the defaults, while a
                        // new intent re-reads the arguments from its bundle.
                        if (id.equals(mFragmentState.label)) {
                            resetPageState();
                        } else {
                            Bundle bundle = getFragmentBundle();
                            if (bundle == null) {
                                ((ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext))
                                        .report(PAGE_NAME, "Missing fragment bundle");
                                // Returning here leaves label and overrideValue unchanged, so the
                                // next visible call tries again.
                                return;
                            }

                            boolean userInitiatedClick = bundle.getString("vh_tab_selection_type", "")
                                    .equals("user_initiated_click");

                            mFragmentState.selectionType = userInitiatedClick ? 0 : 1;

                            // May turn overridden off, so later visibility calls are ignored until
                            // a bundle turns it back on.
                            mFragmentState.overridden = userInitiatedClick ||
                                    bundle.getBoolean("compass_is_tab_fragment");

                            readEntryPointArgs(bundle);
                            readExtraData(bundle);
                        }
                    }

                    mFragmentState.label = id;
                    mFragmentState.overrideValue = true;

                    // When no refresh is due, both timers start as posted tasks and portrait is
                    // locked. Otherwise refreshSurface restarts the page timer and re-fetches the
                    // data.
                    if (!isRefreshDue()) {
                        startPageLoadTimer(true);
                        startPerfTracking(true);
                        applyPortraitOrientation();
                        return;
                    }
                    refreshSurface(this, true);
                }
            } else if (fragmentState.overrideValue) {
                // When the flag is on, a DataProvider fetch with an empty parameter map is issued,
                // but only when a context is still attached.
                if (((ConfigReader) mGatekeepers.experimentConfig).getBoolean(284451389837211L)) {
                    HashMap extras = new HashMap<>();
                    ContextDataCollector requestParams = new ContextDataCollector(extras);
                    Context context = getContext();
                    if (context != null) {
                        ((DataProvider) ServiceLocator.resolve(4, 25714, mComponentContext))
                                .fetch("510078273144185", requestParams, context);
                    }
                }

                // Passing true posts the stop events through EventBus5 instead of logging them
                // inline.
                stopPerfTracking(true);
                stopPageLoadTimer(true);

                // Clear out any pending entry point set
                StateKey sessionState = mSessionState;
                String pendingEntryPoint = (String) sessionState.pendingEntryPoint.get();
                sessionState.pendingEntryPoint.compareAndSet(pendingEntryPoint, null);

                // Reset all state here
                mFragmentState.defaultOn = false;
                mFragmentState.visible = false;
                mFragmentState.overrideValue = false;
                mFragmentState.status = 1;
                mRefreshReason = null;

                applyUserOrientation();
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every dependency comes from the locator of the current context, so this must run while
        // the fragment has a context.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        mComponentContext = new ScopeSnapshot(5, serviceLocator);
        mSectionsProvider = FriendListDataController.getInstance(serviceLocator);
        mLogger = CompassSurfaceLogger.getInstance(serviceLocator);
        mObjectCacheProvider = MarkerRegistry.getInstance(serviceLocator);
        mActionBarProvider = ActionBarProvider.getInstance(serviceLocator);
        mGatekeepers = new CompassConfig(serviceLocator);
        mExperimentManager = MobileConfigProvider.getInstance(serviceLocator);
        CompassService.getInstance(serviceLocator);
        mSurfaceProviderFactory = new APAProviderShape0S0000000(serviceLocator, 1322);
        mClock = ClockFactory.getInstance(serviceLocator);
        mBadgeCounter = BroadcastProvider.getInstance(serviceLocator);
        mLoadingIndicatorFactory = new LoadingIndicatorFactory(serviceLocator);
        mNetworkManager = FbNetworkManager.getInstance(serviceLocator);

        // Marks the shared session as open again; A15 sets it back to closed.
        StateKey closeState = mSessionState;
        boolean closed = closeState.closed.get();
        closeState.closed.compareAndSet(closed, false);
        // The refresh interval that isRefreshDue checks counts from this moment until
        // markFetchStarted resets it.
        startTimeMillis = mClock.now();
        refreshIntervalMillis = ((ConfigReader) mGatekeepers.experimentConfig).getLong(565926365824386L) * 1000L;

        mExperimentManager.logExposure(2166827706737654L);

        // Without a bundle, the error is reported and the fields keep their initial defaults.
        Bundle fragmentBundle = getFragmentBundle();
        if (fragmentBundle == null) {
            ((ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext))
                    .report(PAGE_NAME, "Missing fragment bundle");
        } else {
            boolean userInitiatedClick = fragmentBundle.getString("vh_tab_selection_type", "")
                    .equals("user_initiated_click");

            // checks whether a tab selection comes from userInitiatedClick or not
            // reset page state variables for userInitiatedClick
            mFragmentState.selectionType = userInitiatedClick ? 0 : 1;
            mFragmentState.overridden = userInitiatedClick ||
                    fragmentBundle.getBoolean("compass_is_tab_fragment");

            // A user click discards any bundle entry point and resets to the defaults; otherwise
            // the entry point and the extra data come from the bundle.
            switch (mFragmentState.selectionType) {
                // Reset all values
                case 0:
                    resetPageState();
                    break;
                case 1:
                    readEntryPointArgs(fragmentBundle);
                    readExtraData(fragmentBundle);
                    break;
                default: break;
            }
        }

        // Helper path: the same flag later decides whether onCreateView and refreshSurface use
        // mSurfaceHelper.
        if (((ConfigReader) mGatekeepers.experimentConfig).getBoolean(284451389968284L)) {
            mSurfaceHelper =
                    ((APAProviderShape0S0000000) ServiceLocator.resolve(3, 26467, mComponentContext))
                            .createSurfaceHelper(A0t());

            Context context = getContext();
            ComponentContext2 componentContext = new ComponentContext2(context);
            CompassSurfaceUnitsPropsBuilder propsBuilder = new CompassSurfaceUnitsPropsBuilder();
            CompassSurfaceUnitsProps compassSurfaceUnitsProps =
                    new CompassSurfaceUnitsProps(componentContext.androidContext);
            propsBuilder.setStateAndProps(componentContext, compassSurfaceUnitsProps);
            propsBuilder.product = compassSurfaceUnitsProps;
            // Each prop assignment below is followed by setting its bit, 0 to 5, in propsSet.
            // checkRequiredProps is then given the count 6 with that set, so all six props must be
            // marked, even those set to null.
            propsBuilder.propsSet.clear();
            String sessionId = mSessionState.getSessionId();
            propsBuilder.product.sessionId = sessionId;
            propsBuilder.propsSet.set(5);
            String entryPoint = mSessionState.getEntryPoint();
            propsBuilder.product.entryPoint = entryPoint;
            propsBuilder.propsSet.set(1);
            String parentSessionId = mParentSessionId;
            propsBuilder.product.parentSessionId = parentSessionId;
            propsBuilder.propsSet.set(3);
            propsBuilder.product.refreshSource = null;
            propsBuilder.propsSet.set(4);
            propsBuilder.product.config = null;
            propsBuilder.propsSet.set(0);
            // Extra data is passed as a JSON string, with the resolved error reporter handed to
            // the conversion.
            String extraData = CompassSurfaceUtil.toJson(
                    mExtraData, (ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext));
            propsBuilder.product.extraData = extraData;
            propsBuilder.propsSet.set(2);
            StatefulComponentBase.checkRequiredProps(6, propsBuilder.propsSet, propsBuilder.propNames);
            CompassSurfaceUnitsProps surfaceProps = propsBuilder.product;

            // The same page name and perf names are used on both rendering paths.
            LoggingConfigBuilder loggingParamsBuilder = LoggingConfiguration.A00(PAGE_NAME);
            loggingParamsBuilder.scrollPerfName = "compass_scroll_perf";
            loggingParamsBuilder.ttiName = "compass_tti";
            LoggingConfiguration loggingConfiguration = loggingParamsBuilder.build();

            // The listener is installed on the component of the query taken after buildSurface.
            mSurfaceHelper.buildSurface(this, surfaceProps, loggingConfiguration);
            SurfaceQuery surfaceQuery = mSurfaceHelper.getSurfaceQuery();
            FragmentSurfaceListener fragmentSurfaceListener = new FragmentSurfaceListener(this);
            ((CompassSurfaceComponent) surfaceQuery.component).listener.surfaceListener =
                    fragmentSurfaceListener;
        } else {
            Context context = getContext();
            CompassSurfaceUnitsDataPropsBuilder propsBuilder = CompassSurfaceUnitsDataProps
                    .builderFor(new ComponentContext2(context));
            // Same six props as the helper path, set through builder setters; refreshSource has no
            // setter here, so it is assigned and marked by hand.
            propsBuilder.setSessionId(mSessionState.getSessionId());
            propsBuilder.setEntryPoint(mSessionState.getEntryPoint());
            propsBuilder.setParentSessionId(mParentSessionId);
            propsBuilder.product.refreshSource = null;
            propsBuilder.propsSet.set(4);
            propsBuilder.setConfig(null);
            propsBuilder.setExtraData(CompassSurfaceUtil.toJson(
                    mExtraData, (ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext)));
            PropsBase.checkRequiredProps(6, propsBuilder.propsSet, propsBuilder.propNames);
            CompassSurfaceUnitsDataProps props = propsBuilder.product;
            LoggingConfigBuilder loggingParamsBuilder = LoggingConfiguration.A00(PAGE_NAME);
            loggingParamsBuilder.scrollPerfName = "compass_scroll_perf";
            loggingParamsBuilder.ttiName = "compass_tti";
            LoggingConfiguration loggingConfiguration = loggingParamsBuilder.build();
            mSectionsProvider.bindData(this, props, loggingConfiguration);
        }

        // An existing marker is reused; otherwise a new one is started with a timeout of 60 times
        // a config value in seconds, so a value of 2 gives 120 s.
        mGraphQlQuery = mObjectCacheProvider.getMarkerById(35520514);
        if (mGraphQlQuery == null) {
            mGraphQlQuery = mObjectCacheProvider.startMarker(35520514);
            mGraphQlQuery.addTimeout(
                    "CompassSurfaceSectionGraphQL",
                    60L * ((ConfigReader) mGatekeepers.experimentConfig).getLong(565926366217606L),
                    TimeUnit.SECONDS);
        }

        // Annotates the marker with the session values as they are after the bundle has been read.
        mGraphQlQuery.annotate("compass_session_id", mSessionState.getSessionId());
        mGraphQlQuery.annotate("compass_entry_point", mSessionState.getEntryPoint());
        // The data listener is attached only on the sections path, and only when a further flag is
        // on.
        if (!((ConfigReader) mGatekeepers.experimentConfig).getBoolean(284451389968284L)
                && ((ConfigReader) mGatekeepers.experimentConfig).getBoolean(282767761868581L)) {
            APAProviderShape0S0000000 surfaceProviderFactory = mSurfaceProviderFactory;
            PerformanceMarker graphQlQuery = mGraphQlQuery;
            CompassSurfaceDataListener dataListener =
                    new CompassSurfaceDataListener(surfaceProviderFactory, graphQlQuery);
            mSectionsProvider.getState().dataListener = dataListener;
        }

        // Registered under "compass_surface_refresh"; A15 unregisters this same instance.
        CompassRefreshListener refreshListener = new CompassRefreshListener(this);
        mRefreshListener = refreshListener;

        ((CompassUserScopedService) ServiceLocator.resolve(0, 9732, mComponentContext))
                .register("compass_surface_refresh", refreshListener);

        // Listen for changes in the news tab badge count
        ScheduledTaskBuilder scheduledTaskBuilder = mBadgeCounter.newBuilder();
        // Fires a ClearBadgeReceiver for this fragment on each "news_tab_badge_count_change"
        // event.
        scheduledTaskBuilder.addListener("news_tab_badge_count_change", new ClearBadgeReceiver(this));

        mSubscription = scheduledTaskBuilder.build();
        mSubscription.start();

        applyPortraitOrientation();

        // Mark this fragment as refreshing
        if (mFragmentState.overridden) {
            StateKey refreshState = mSessionState;
            boolean refreshing = refreshState.refreshing.get();
            refreshState.refreshing.compareAndSet(refreshing, true);
        }
    }

    /**
     * Returns the extras of the view pager intent if the hosting activity provides one, else the
     * fragment arguments.
     */
    private Bundle getFragmentBundle() {
        Bundle bundle = null;
        // Extras of the view pager intent take priority over the fragment's own arguments.
        if (A0t() instanceof ViewPagerIntentProvider) {
            FragmentActivity fragmentActivity = A0t();
            Intent intent;
            if (fragmentActivity instanceof ViewPagerIntentProvider) {
                intent = ((ViewPagerIntentProvider) fragmentActivity).getIntentForViewPager();
            } else {
                intent = null;
            }

            if (intent != null) {
                bundle = intent.getExtras();
            }
        }

        // Falls back to super.A0H when the activity is not a ViewPagerIntentProvider or supplies
        // no extras; the result can still be null, so callers check it.
        if (bundle == null) {
            bundle = super.A0H;
        }

        return bundle;
    }

    private void readEntryPointArgs(final Bundle fragmentBundle) {
        String entryPoint = fragmentBundle.getString("compass_entry_point");
        // A missing or empty "compass_entry_point" keeps the current session entry point.
        String entryPointResult = StringUtil.isNullOrEmpty(entryPoint) ?
                mSessionState.getEntryPoint() : entryPoint;
        mSessionState.setEntryPoint(entryPointResult);
        // Overwritten even when the key is absent, in which case the parent session id becomes
        // null.
        mParentSessionId = fragmentBundle.getString("compass_parent_session_id");
        String surfaceTitle = fragmentBundle.getString("compass_surface_title");
        if (surfaceTitle != null) {
            // Example: "top_stories" becomes "top stories" in the title bar.
            surfaceTitle = surfaceTitle.replace('_', ' ');
        }
        mSurfaceTitle = surfaceTitle;
    }

    private void readExtraData(final Bundle fragmentBundle) {
        mExtraData = CompassSurfaceUtil.parseParams(
                fragmentBundle.getString("compass_extra_data"),
                (ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext));
        // page_type and page_entry_point override the current values only when they are non-empty.
        String pageType = (String) mExtraData.get("page_type");
        mPageType = StringUtil.isNullOrEmpty(pageType) ? mPageType : pageType;
        String pageEntryPoint = (String) mExtraData.get("page_entry_point");
        mEntryPointName = StringUtil.isNullOrEmpty(pageEntryPoint) ?
                mEntryPointName : pageEntryPoint;
        String pageAttributes = (String) mExtraData.get("compass_page_attributes");
        // Page attributes come nested as a string inside the extra data and are parsed separately.
        mPageAttributes = CompassSurfaceUtil.parseParams(
                pageAttributes, (ErrorReporter) ServiceLocator.resolve(2, 16967, mComponentContext));
        // Recorded as "true" or "false" from overridden at the time of parsing.
        mExtraData.put("is_hosted_in_tab",
                String.valueOf(mFragmentState.overridden));
    }

    private void resetPageState() {
        // Restores the same defaults as the field initializers; the parent session id and the
        // surface title are left untouched.
        mSessionState.setEntryPoint("TARGETED_TAB".toLowerCase(Locale.US));
        mEntryPointName = "TARGETED_TAB".toLowerCase(Locale.US);
        mPageType = "surface_home";
        mPageAttributes = new HashMap<>();
        mExtraData = CompassSurfaceUtil.defaultParams();
    }

    /**
     * Shows the error view with a retry button when no network is available.
     */
    public static void showLoadingState(CompassSurfaceFragment fragment) {
        // The error view is shown only when there is no network; a connected device returns
        // without touching the indicator.
        if (fragment.mNetworkManager.isConnected()) {
            return;
        }
        // Created once and reused. It is attached to mLithoView, so onCreateView must already have
        // run.
        if (fragment.mLoadingIndicator == null) {
            CompassErrorView compassErrorView = new CompassErrorView(fragment.getContext(), null);
            // set error view to retry
            compassErrorView.setRetryClickListener(new CompassRetryClickListener(fragment));
            fragment.mLoadingIndicator = fragment.mLoadingIndicatorFactory.create(compassErrorView, 5000);
            fragment.mLoadingIndicator.container = fragment.mLithoView;
        }

        fragment.mLoadingIndicator.show();
    }

    /**
     * Called at the start of a data fetch; hides the error view and starts performance tracking
     * once per refresh.
     */
    public static void markFetchStarted(CompassSurfaceFragment fragment) {
        LoadingErrorIndicator loadingIndicator = fragment.mLoadingIndicator;
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
        // refreshSurface clears enabled and active, so this block runs once per refresh. Setting
        // active makes markFetchSuccessful and the marker-ending branch of stopPerfTracking do
        // nothing until the next refresh.
        if (!fragment.mFragmentState.enabled) {
            // Start tracking performance if it's not currently pending
            fragment.mFragmentState.enabled = true;
            fragment.mFragmentState.active = true;
            fragment.startTimeMillis = fragment.mClock.now();
            fragment.startPerfTracking(false);
        }
    }

    /**
     * Returns true when the surface has to be refreshed, either because a refresh is pending or
     * because the refresh interval has elapsed since the last refresh.
     */
    private boolean isRefreshDue() {
        // tracked is set by refreshSurface when it was called while the surface was not shown, and
        // such a deferred refresh is always due.
        if (!mFragmentState.tracked) {
            // Check to see if the refresh interval has elapsed since the last refresh
            if (mClock.now() - startTimeMillis <= refreshIntervalMillis) {
                boolean fetchStarted = mFragmentState.enabled;
                return false;
            }

            mRefreshReason = "periodic_refresh";
        }

        return true;
    }

    /**
     * Fetches new surface data and scrolls to the top. When the surface is not visible, only a
     * pending refresh is recorded.
     */
    public static void refreshSurface(CompassSurfaceFragment fragment, boolean viaViewPager) {
        // When resolveFlag(A1b()) is false, nothing is fetched; setting tracked makes the next
        // isRefreshDue call in onResume or A1Z return true.
        if (!fragment.mFragmentState.resolveFlag(fragment.A1b())) {
            // Don't setup a pending refresh if the surface is not currently visible
            fragment.mFragmentState.tracked = true;
        } else {
            // Stop any currently pending refresh
            fragment.stopPerfTracking(viaViewPager);
            fragment.stopPageLoadTimer(viaViewPager);

            StateKey sessionState = fragment.mSessionState;
            String pendingEntryPoint = (String) sessionState.pendingEntryPoint.get();
            sessionState.pendingEntryPoint.compareAndSet(pendingEntryPoint, null);

            // The page timer restarts inline. Clearing enabled, active and tracked lets
            // markFetchStarted restart performance tracking when the new fetch begins.
            fragment.startPageLoadTimer(false);
            fragment.mFragmentState.enabled = false;
            fragment.mFragmentState.active = false;
            fragment.mFragmentState.tracked = false;
            Map extraData = fragment.mExtraData;
            // The extra data is updated only when it exists; the query still serializes mExtraData
            // either way.
            if (extraData != null) {
                extraData.put("page_entry_point", fragment.mEntryPointName);
                fragment.mExtraData.put("page_type", fragment.mPageType);
            }

            FetchPolicyBuilder builder = CompassSurfaceQueryFactory.buildSurfaceQuery(
                    fragment.mSessionState.getSessionId(),
                    fragment.mSessionState.getEntryPoint(),
                    fragment.mParentSessionId,
                    fragment.mRefreshReason,
                    null,
                    CompassSurfaceUtil.toJson(
                            fragment.mExtraData,
                            (ErrorReporter) ServiceLocator.resolve(2, 16967, fragment.mComponentContext)),
                    fragment.mGatekeepers);

            // The helper path needs the mSurfaceHelper that the helper branch of onFragmentCreate
            // created; without it, this throws.
            if (((ConfigReader) fragment.mGatekeepers.experimentConfig).getBoolean(284451389968284L)) {
                SurfaceHelper surfaceHelper = fragment.mSurfaceHelper;
                if (surfaceHelper == null) {
                    throw new RuntimeException(
                            "mSurfaceHelper is null. Check if initSurfaceHelper() is executed.");
                }
                surfaceHelper.updateSurface("CompassSurfaceUnitsSurfaceUpdate", builder);
                // The scroll controller is resolved through the component's injector; when it is
                // missing, the data is updated without scrolling.
                RecyclerEventsController scrollController =
                        ((CreationStore) ServiceLocator.resolve(
                                1,
                                9735,
                                ((CompassSurfaceComponent) fragment.mSurfaceHelper.getSurfaceQuery().component)
                                        .injector)).scrollController;
                if (scrollController != null) {
                    scrollController.scrollToTop(true /* smoothScroll */);
                    return;
                }
            } else {
                fragment.mSectionsProvider.updateData("CompassSurfaceUnitsDataFetchUpdate", builder);
                FriendListDataController friendListDataController = fragment.mSectionsProvider;
                // On the sections path, scrolling happens only if the state already holds a
                // controller.
                if (friendListDataController.getState().controller != null) {
                    ((RecyclerEventsController) friendListDataController.getState().controller)
                            .scrollToTop(true /* smoothScroll */);
                    return;
                }
            }
        }
    }

    /**
     * Stops the pending performance tracking and logs its duration, or ends the fetch marker when
     * no tracking is pending.
     */
    private void stopPerfTracking(boolean mostRecent) {
        // Syncs first so the close event carries the current session, entry point and refresh
        // reason.
        syncLoggerState();

        // A timer is stopped only if one was started during a fetch. The -1 sentinel keeps a
        // duration from being computed twice; a start of 1000 and a now of 1450 give 450.
        if (mFragmentState.enabled && mFragmentState.pending) {
            CompassSurfaceLogger logger = mLogger;
            if (logger.surfaceStartTime != -1L) {
                logger.perfDuration = logger.logger.now() - logger.surfaceStartTime;
                logger.surfaceStartTime = -1L;
            }
            CompassSurfaceLogger syncedLogger = mLogger;
            synchronized (syncedLogger) {
                // mostRecent true posts the stop as a task through EventBus5, and false logs the
                // close inline, both under the logger's lock.
                if (!mostRecent) {
                    CompassSurfaceLogger.logSurfaceClose(syncedLogger);
                } else {
                    ((EventBus5) ServiceLocator.resolve(1, 33289, syncedLogger.provider))
                            .post(new PerfTrackingStopTask(syncedLogger));
                }
            }
            mFragmentState.pending = false;
        } else if (!mFragmentState.active) {
            mLogger.perfLogger.markerEnd(35520513, (short) 4);
        }
    }

    private void syncLoggerState() {
        CompassSurfaceLogger logger = mLogger;
        String sessionId = mSessionState.getSessionId();
        String entryPoint = mSessionState.getEntryPoint();
        String parentSessionId = mParentSessionId;
        String refreshReason = mRefreshReason;
        String pageType = mPageType;
        String entryPointName = mEntryPointName;
        Map pageAttributes = mPageAttributes;
        // All fields are written under the logger's lock, so events built under that lock see a
        // consistent set; entry points are lowercased, so "TARGETED_TAB" becomes "targeted_tab".
        synchronized (logger) {
            logger.sessionId = sessionId;
            logger.entryPoint = entryPoint != null ? entryPoint.toLowerCase(Locale.US) : null;
            logger.pageEntryPoint = entryPointName != null ? entryPointName.toLowerCase(Locale.US) : null;
            logger.parentSessionId = parentSessionId;
            logger.refreshSource = refreshReason;
            logger.pageType = pageType;
            logger.pageAttributes = pageAttributes;
        }
    }

    /**
     * Starts performance tracking once a fetch has started.
     */
    private void startPerfTracking(boolean mostRecent) {
        syncLoggerState();

        // Tracking starts only after markFetchStarted has set enabled, and pending pairs it with
        // the stop above.
        if (mFragmentState.enabled) {
            CompassSurfaceLogger logger = mLogger;
            logger.surfaceStartTime = logger.logger.now();
            CompassSurfaceLogger syncedLogger = mLogger;
            synchronized (syncedLogger) {
                if (!mostRecent) {
                    CompassSurfaceLogger.logSurfaceOpen(syncedLogger);
                } else {
                    ((EventBus5) ServiceLocator.resolve(1, 33289, syncedLogger.provider))
                            .post(new PerfTrackingStartTask(syncedLogger));
                }
            }
            mFragmentState.pending = true;
        }
    }

    private void stopPageLoadTimer(boolean mostRecent) {
        syncLoggerState();

        // visible means the page timer is running; clearing it lets startPageLoadTimer open a new
        // page.
        if (mFragmentState.visible) {
            CompassSurfaceLogger logger = mLogger;
            if (logger.pageStartTime != -1L) {
                logger.pageDuration = logger.logger.now() - logger.pageStartTime;
                logger.pageStartTime = -1L;
            }
            CompassSurfaceLogger syncedLogger = mLogger;
            synchronized (syncedLogger) {
                if (!mostRecent) {
                    CompassSurfaceLogger.logPageClose(syncedLogger);
                } else {
                    ((EventBus5) ServiceLocator.resolve(1, 33289, syncedLogger.provider))
                            .post(new PageLoadStopTask(syncedLogger));
                }
            }
            mFragmentState.visible = false;
        }
    }

    private void startPageLoadTimer(boolean mostRecent) {
        syncLoggerState();

        // The guard prevents a second open while a page is already being timed; the open is logged
        // before pageStartTime is recorded.
        if (!mFragmentState.visible) {
            CompassSurfaceLogger logger = mLogger;
            synchronized (logger) {
                if (!mostRecent) {
                    CompassSurfaceLogger.logPageOpen(logger);
                } else {
                    ((EventBus5) ServiceLocator.resolve(1, 33289, logger.provider))
                            .post(new PageLoadStartTask(logger));
                }
            }
            CompassSurfaceLogger timedLogger = mLogger;
            timedLogger.pageStartTime = timedLogger.logger.now();
            mFragmentState.visible = true;
        }
    }

    /**
     * Updates the fetch marker for the state of a response, unless the fetch is already finished.
     */
    public static void markFetchSuccessful(
            CompassSurfaceFragment compassSurfaceFragment, BadgeSelectorResponse badgeSelectorResponse) {
        // Responses are ignored once markFetchStarted or a case-2 response has set active.
        if (!compassSurfaceFragment.mFragmentState.active) {
            // Case 0 starts the fetch marker and annotates it with the fetch type, session and
            // entry point. Case 2 ends the marker with code 2 and sets active. Case 3 ends it with
            // code 3 and leaves active false, and any other state does nothing.
            switch (ResponseStateMapper.mapState(badgeSelectorResponse).ordinal()) {
                case 0: {
                    compassSurfaceFragment.mLogger.perfLogger.markerStart(35520513);
                    CompassSurfaceLogger logger = compassSurfaceFragment.mLogger;
                    synchronized (logger) {
                        logger.perfLogger.markerAnnotate(35520513, "compass_fetch_type", "initial_page");
                        logger.perfLogger.markerAnnotate(35520513, "compass_session_id", logger.sessionId);
                        String entryPoint = logger.entryPoint;
                        if (entryPoint != null) {
                            logger.perfLogger.markerAnnotate(35520513, "compass_entry_point", entryPoint);
                        }
                    }
                    return;
                }
                case 2:
                    compassSurfaceFragment.mLogger.perfLogger.markerEnd(35520513, (short) 2);
                    compassSurfaceFragment.mFragmentState.active = true;
                    return;
                case 3:
                    compassSurfaceFragment.mLogger.perfLogger.markerEnd(35520513, (short) 3);
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Locks the hosting activity to portrait when the config flag is on.
     */
    private void applyPortraitOrientation() {
        // Applied only when the host activity exists and the flag is on; applyUserOrientation
        // undoes it under the same condition.
        if (getHostActivity() != null
                && ((ConfigReader) mGatekeepers.experimentConfig).getBoolean(2306127460603727773L)) {
            getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Gives the orientation back to the user's choice when the config flag is on.
     */
    private void applyUserOrientation() {
        if (getHostActivity() != null
                && ((ConfigReader) mGatekeepers.experimentConfig).getBoolean(2306127460603727773L)) {
            getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    public final Map getLoggingParams() {
        // Builds a new map on each call from the current session id and entry point.
        HashMap loggingParams = new HashMap<>();
        loggingParams.put("compass_session_id", mSessionState.getSessionId());
        loggingParams.put("compass_entry_point", mSessionState.getEntryPoint());
        return loggingParams;
    }
}
