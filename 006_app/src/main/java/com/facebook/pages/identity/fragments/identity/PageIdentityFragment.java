/*
 * Hosts the admin view of one page. onFragmentCreate reads the page id, referrer and requested tab
 * from the arguments, builds a page data fetcher, and starts the admin-surface fetch, either
 * through the prefetch dispatcher or through a direct GraphQL query whose callback is built with
 * this fragment. applyAdminSurfaceResult turns that result into permissions and feature flags.
 * Viewers without basic admin permission are relaunched into the public page view; admins get one
 * of three layouts chosen by navBarStyle: a tab bar over a pager (0), a tab strip over a pager
 * (1), or a Litho header above one child fragment (2). The static helpers create child fragments
 * from the shared state in adminTabs, selectedTabType and the page fields, and the lifecycle
 * callbacks pause, resume and tear down the executor, fetcher, listeners, pager and interstitials.
 */
package com.facebook.pages.identity.fragments.identity;

import app.livingroom.StringTable;
import app.livingroom.StringConstants3;
import app.livingroom.ConfigDefaults;

import app.livingroom.LayoutBuilder2;

import X.ActivityStarterProvider;
import X.AdminActionListener;
import X.AdminActionSubscriber;
import X.AdminHomeContainer;
import X.AdminHomeDataProps;
import X.AdminHomeDataPropsBuilder;
import app.livingroom.AdminPermission;
import X.AdminSurfaceDataCallback;
import X.AdminSurfaceDataProps;
import X.AdminSurfaceDataPropsBuilder;
import X.AdminSurfaceQuery;
import X.AdminSurfaceQueryCallback;
import X.AdminSurfaceQueryConfig;
import X.AdminSurfaceQueryConfigBuilder;
import X.AdminSurfaceQueryParams;
import X.AdminTabBar;
import X.AdminTabPagerAdapter;
import X.AdminTabsComponent;
import X.AdminViewPager;
import X.AnalyticsModuleProvider;
import app.livingroom.AppContextModule;
import X.BadgeCountEvent;
import app.livingroom.BaseFragment;
import X.BroadcastReceiverRegistration;
import app.livingroom.ArgumentChecks;
import X.CacheBase;
import app.livingroom.CachePolicy;
import X.CachedPageName;
import X.ChildRefreshHost;
import X.ChildScrollableProvider;
import X.ChromeActivityModule;
import app.livingroom.ComponentBuilder;
import X.ComponentNameProvider;
import X.ContainerComponent;
import X.ContentFragmentFactory;
import X.DataFetchDispatcher;
import X.DataFetcherConsumer;
import app.livingroom.FetchRequestKind;
import app.livingroom.DeviceYearClass;
import app.livingroom.DirectExecutor;
import X.DismissableChild;
import app.livingroom.ErrorReporter;
import app.livingroom.BaseEventBus;
import app.livingroom.ExecutorModule;
import X.FetchContext;
import X.FragmentFactoryResolver;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.livingroom.FutureTransforms;
import app.livingroom.GatekeeperStore;
import app.livingroom.GatekeeperStore2;
import app.livingroom.GraphQLQueryExecutor;
import app.livingroom.GraphQLRequest;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import X.HeaderOffsetListener;
import app.livingroom.Injector;
import X.InsetsProvider;
import app.livingroom.IntegerValues;
import app.livingroom.IntentLauncher;
import app.livingroom.InterstitialController;
import X.InterstitialManager;
import X.LivingRoomLauncherHelper;
import app.livingroom.LivingRoomLogger;
import X.LivingRoomOrigin;
import app.livingroom.CtaLoggingHelper;
import X.ManagedPageDataFetcher;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigModule;
import X.NativeInsightsFragment;
import app.livingroom.NavigationHelper;
import X.NotificationsCallback;
import X.NotificationsFetcher;
import X.NotificationsListener;
import X.NotificationsQueryHelper;
import X.OnboardingCallback;
import X.OnboardingController;
import X.OnboardingQueryHelper;
import X.OnboardingResultTransform;
import app.livingroom.PageActionHandler;
import X.PageAdminSurfaceTabBuilder;
import X.PageAdminSurfaceTabUtils;
import X.PageDataFetcher;
import X.PageDataFetcherBase;
import app.livingroom.PageEventBus;
import X.PageEventHandler;
import X.PageEventSubscriber;
import X.PageFetchConfig;
import X.PageFetchConfigBuilder;
import X.PageIdentityHost;
import X.PageNameCache;
import X.PageParamsProvider;
import X.PageProfileStore;
import X.PagePublicTabFragment;
import X.PageRealtimeSubscriber;
import X.PageSessionEventBus;
import X.PageStorageExperiment;
import X.PageSwitchHost;
import X.PageTabLoader;
import X.PageUris;
import X.PageVisitCounter;
import X.PageVisitLogger;
import X.PageVisitTracker;
import app.livingroom.PagerAdapterBase;
import X.PagesAdminConfig;
import X.PagesFeedIntentBuilder;
import X.PendingActivityResult;
import X.PermissionChecker;
import app.livingroom.PrefsEditor;
import X.ProfileUris;
import X.PromoBannerConfig;
import X.PromoBannerManager;
import X.QueryExecutor;
import app.livingroom.ReactionDataResult;
import X.ReceiverBuilder;
import X.RefreshableTabFragment;
import app.livingroom.ScopeSnapshot;
import X.ScrollableChild;
import X.SearchConfigProvider;
import app.livingroom.FilterState;
import X.SearchConfigTypes;
import X.SearchQueryProvider;
import app.livingroom.SearchScopeType;
import X.SnackbarFactory;
import X.SnackbarHandle;
import X.SnackbarMessages;
import app.livingroom.InsetsHolder;
import X.StreamPublishObserver;
import app.livingroom.StringConcat;
import app.livingroom.StringUtil;
import X.StripOffsetListener;
import X.SwipeableViewPager;
import X.TabBarContainer;
import X.TabBarScrollRunnable;
import X.TabChangeListener;
import X.TabContentRegistry;
import X.TabIcon;
import X.TabPreloadTask;
import X.TabSelectionTracker;
import X.TabStrip;
import app.livingroom.TaskScheduler;
import X.TaskSchedulerModule;
import app.livingroom.BackgroundTaskManager;
import X.TitleBarButtonClickListener;
import app.livingroom.TitleBarButtonSpecBuilder;
import X.TitleBarClickHandler;
import app.livingroom.TitleBarController;
import X.TitleBarDelegate;
import X.TitleBarHostHelper;
import app.livingroom.TitleBarView;
import X.TitleComponent;
import X.TitleSpecComponent;
import app.livingroom.UriIntentResolver;
import X.UriIntentMapperModule;
import app.livingroom.ViewUtil;
import X.ViewerContextStore;
import X.VisibilitySubscriber;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.graphql.calls.GQLCallInputParams;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEntityCardContextItemType;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;
import com.facebook.graphql.enums.GraphQLPagesFeedReferrer;
import com.facebook.graphql.enums.GraphQLPagesFeedSurface;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.MergedAPAProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;
import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;
import com.facebook.pages.common.surface.fragments.PageInsightsReactNativeFragment;
import com.facebook.pages.fb4a.admin_activity.fragment.PageActivityFragment;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.facebook.search.api.GraphSearchQuery;
import com.facebook.search.api.SearchConfig;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PageIdentityFragment extends BaseFragment implements SearchQueryProvider, DismissableChild, InsetsProvider, PageParamsProvider, ChildScrollableProvider, PageSwitchHost, SearchConfigProvider, ChildRefreshHost, AnalyticsModuleProvider, PageIdentityHost {
    /**
     * Position of selectedTabType within adminTabs, computed after a style 0 or 1 render. The
     * preload and pager-jump logic act on it only when it is at least 1, so the first tab never
     * triggers them.
     */
    public int tabIndex;
    public int counter;
    public long pageId;
    public Context appContext;
    public Handler mainHandler;
    public ViewGroup interstitialContainer;
    public ViewGroup bottomInsetView;
    public ViewGroup listContainer;
    public ViewGroup tabsContainer;
    public ViewGroup rootView;
    /**
     * Cached tab fragment built by createTabFragment. The two insights branches reuse an existing
     * instance, while the URI branch replaces it on every call.
     */
    public Fragment currentTabFragment;
    public FragmentManager childFragmentManager;
    public PageVisitLogger pageVisitLogger;
    /**
     * Child that receives forwarded activity results and dismiss checks. It is consulted only when
     * its BTK() check passes; otherwise an OK result is parked in pendingActivityResult.
     */
    public BaseFragment activeChildFragment;
    public TaskScheduler scheduler;
    public FragmentFactoryResolver tabFragmentFactory;
    public UriIntentResolver intentResolver;
    /**
     * One-shot request for an entity card context item. It starts as UNSET in onFragmentCreate,
     * and createTabFragment resets it to UNSET after consuming either special value, so the
     * special URI opens at most once per request.
     */
    public GraphQLEntityCardContextItemType pendingContextItemType;
    /**
     * Tab the admin surface should open on. It is resolved in onFragmentCreate from a forced
     * message tab, the arguments or a config string. The style 0 and 1 render path clears it to
     * null after use when tab-strip selection is disabled, so a later render does not jump again.
     */
    public GraphQLPageAdminNavItemType selectedTabType;
    /**
     * Referrer handed to the pages feed fragment. getPagesFeedFragment overwrites it with a parsed
     * visitReferrer when the selected tab is PAGES_FEED; otherwise it keeps its earlier value,
     * which may be null.
     */
    public GraphQLPagesFeedReferrer feedReferrer;
    public QueryExecutor queryExecutor;
    /**
     * Admin-surface response. It comes either from the fragment arguments or from
     * applyAdminSurfaceResult once a usable page node is found. findPageName and the fetcher
     * handoff both read it.
     */
    public GraphQLResult adminSurfaceResult;
    public MergedAPAProvider adminSurfaceQueryProvider;
    public MergedAPAProvider titleBarProvider;
    public MergedAPAProvider managedFetcherProvider;
    public MergedAPAProvider notificationsFetcherProvider;
    public MergedAPAProvider pageDataProvider;
    public ScopeSnapshot serviceLocator;
    public ComponentContext componentContext;
    public LithoView headerLithoView;
    public MobileConfig qeStore;
    public ViewerContextStore viewerContextStore;
    public PageNameCache pageNameCache;
    public PromoBannerManager promoBannerManager;
    public PageEventBus eventBus;
    public PageVisitTracker pageVisitTracker;
    public PageVisitCounter pageVisitLogger2;
    public PageDataFetcher pageDataFetcher;
    public OnboardingController onboardingController;
    public TitleBarDelegate titleBarDelegate;
    public PageSessionEventBus sessionNotifier;
    public PromoBannerConfig promoBanner;
    public NavigationHelper navigationHelper;
    public PageActivityFragment activityFragment;
    public AdminTabBar adminTabBar;
    public TabStrip pagerTabStrip;
    public PageAdminSurfaceTabUtils tabBuilder;
    public TabContentRegistry tabContentRegistry;
    public AdminTabPagerAdapter pagerAdapter;
    public PageActionHandler pageActionHandler;
    public TabSelectionTracker tabSelectionTracker;
    public PageTabLoader pageTabLoader;
    public ContentFragmentFactory fragmentFactory;
    public PageProfileStore pageProfileStore;
    public PageStorageExperiment pageStorageCheck;
    public TitleBarHostHelper titleBarHost;
    public AdminViewPager viewPager;
    public AppBarLayout appBarLayout;
    /**
     * Nav items from the server response. A non-empty list is what allows styles 1 and 2, and
     * buildAdminTabs requires it to be non-null.
     */
    public ImmutableList serverNavItems;
    /**
     * Tabs in display order, built either from serverNavItems or from a fixed list for style 0.
     * Tab indices for the pager, tab strip and selectTab are all looked up here.
     */
    public ImmutableList adminTabs;
    public ImmutableList viewerPermissions;
    /**
     * Navigation layout code: 0 for the tab bar, 1 for the tab strip, 2 for the Litho header.
     * getNavStyleName maps 1 and 2 to names and reports 0 as ICON_ONLY. It is null until a result
     * has been applied, and updateBottomPadding unboxes it without a check.
     */
    public Integer navBarStyle;
    public String fragmentUuidString;
    public String pageName;
    public String visitReferrer;
    public String pageIdString;
    public ExecutorService backgroundExecutor;
    @FragmentChromeActivity
    public ComponentNameProvider componentResolver;
    /**
     * Guard that keeps applyAdminSurfaceResult from rendering twice. onCreateView resets it, and
     * the render path sets it only for styles 0 and 1; style 2 relies on the headerLithoView and
     * adminFragmentCommitted checks instead.
     */
    public boolean hasRenderedAdminSurface;
    public boolean canModerateContent;
    /**
     * Reset to false in onCreateView. When still false, it permits the insights preload decision
     * in the style 0/1 post-render step.
     */
    public boolean tabsPrepared;
    public boolean hasBasicAdminPermission;
    public boolean showCalendarTab;
    public boolean showAppointmentBadge;
    public boolean showInsightsTab;
    public boolean useInsightsReactNative;
    public boolean hasPagesFeed;
    public boolean tabBarOption;
    public boolean isVerifiedPage;
    private ParcelUuid fragmentUuid;
    /**
     * Lazily created by getPagesFeedFragment and reused afterwards, so the referrer chosen on the
     * first call is the one the feed keeps.
     */
    private PagesFeedScreenFragment pagesFeedFragment;
    private PageEventSubscriber pageEventListener;
    private NotificationsFetcher notificationsFetcher;
    /**
     * Memoized queryInterface lookup. A null result is not stored, so the lookup is retried on
     * each call until a controller is found.
     */
    private TitleBarController titleBarCache;
    private String truncatedPageName;
    /**
     * Set by markPendingResume and cleared either by notifyChildResumed or on the next onResume,
     * which then refreshes the current tab once.
     */
    private boolean pendingResume;
    public boolean showMessagesTab = false;
    public boolean showOrdersTab = false;
    /**
     * Ensures the style 2 child fragment is committed at most once, even if
     * applyAdminSurfaceResult runs again for that style.
     */
    public boolean adminFragmentCommitted = false;
    /**
     * Holds an OK activity result that arrived while the active child was not ready. It stays
     * absent for canceled results.
     */
    public Optional pendingActivityResult = Optional.absent();
    public boolean unusedFlag = false;
    /**
     * Each listener is created with this fragment. actionListener, visibilityListener and
     * pageEventHandler are registered on the page event bus at the end of onFragmentCreate and
     * unregistered in A15.
     */
    public final TabChangeListener tabChangeListener = new TabChangeListener(this);
    private final AdminActionListener actionListener = new AdminActionSubscriber(this);
    public final VisibilitySubscriber visibilityListener = new VisibilitySubscriber(this);
    private final PageEventHandler pageEventHandler = new PageEventHandler(this);
    private final NotificationsListener notificationsListener = new NotificationsListener(this);

    /**
     * Builds the tab fragment for the current page. A pending entity card item picks a one-shot
     * URI, and every other value picks the page tab URI; for example, page id 42 is formatted into
     * PAGE_TAB. The URI is used only by the last branch. The React Native and native insights
     * branches return the cached fragment whenever one exists.
     */
    public static Fragment createTabFragment(PageIdentityFragment pageIdentityFragment) {
        String uri;
        String str;
        // Entity card context items open their own URI once, then fall back to the default one.
        switch (pageIdentityFragment.pendingContextItemType.ordinal()) {
            case 110:
                str = PageUris.ENTITY_CARD_PRIMARY;
                uri = StringFormatUtil.formatStrLocaleSafe(str, new Object[]{Long.valueOf(pageIdentityFragment.pageId)});
                pageIdentityFragment.pendingContextItemType = GraphQLEntityCardContextItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 113:
                str = PageUris.ENTITY_CARD_SECONDARY;
                uri = StringFormatUtil.formatStrLocaleSafe(str, new Object[]{Long.valueOf(pageIdentityFragment.pageId)});
                pageIdentityFragment.pendingContextItemType = GraphQLEntityCardContextItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            default:
                uri = StringFormatUtil.formatStrLocaleSafe(PageUris.PAGE_TAB, new Object[]{Long.valueOf(pageIdentityFragment.pageId)});
                break;
        }
        if (pageIdentityFragment.useInsightsReactNative) {
            if (pageIdentityFragment.currentTabFragment == null) {
                pageIdentityFragment.currentTabFragment = PageInsightsReactNativeFragment.newInstance(pageIdentityFragment.pageId, IntegerValues.ZERO, false);
            }
        } else if (((GatekeeperStore) pageIdentityFragment.qeStore).getBoolean(283403417160304L)) {
            if (pageIdentityFragment.currentTabFragment == null) {
                pageIdentityFragment.currentTabFragment = NativeInsightsFragment.newInstance(pageIdentityFragment.pageId, false);
            }
        } else {
            // The URI branch always builds a new fragment and marks it so the parent owns the
            // title bar, with no title and no drop shadow. Its arguments bundle must already
            // exist, because the flags are written into it directly.
            Intent intentForUri = pageIdentityFragment.intentResolver.getIntentForUri(pageIdentityFragment.getContext(), uri);
            pageIdentityFragment.currentTabFragment = pageIdentityFragment.tabFragmentFactory.createFragment(intentForUri);
            Bundle bundle = pageIdentityFragment.currentTabFragment.A0H;
            bundle.putBoolean("parent_control_title_bar", true);
            bundle.putBoolean("no_title", true);
            bundle.putBoolean("hide_drop_shadow", true);
        }
        return pageIdentityFragment.currentTabFragment;
    }

    /**
     * Creates the fragment for one admin tab. It first marks the host's own arguments as admin and
     * records the page name there, then passes that same bundle to the factory. A tab without a
     * surface type yields null.
     */
    public static Fragment createAdminTabFragment(PageIdentityFragment pageIdentityFragment, PageAdminSurfaceTab pageAdminSurfaceTab) {
        Bundle bundle = pageIdentityFragment.A0H;
        if (bundle != null) {
            bundle.putBoolean("extra_is_admin", true);
            bundle.putString("profile_name", pageIdentityFragment.pageName);
        }
        GraphQLPageContentListViewSurfaceType surfaceType = pageAdminSurfaceTab.surfaceType;
        BaseFragment fragment;
        if (surfaceType == null) {
            fragment = null;
        } else {
            fragment = pageIdentityFragment.fragmentFactory.create(surfaceType, bundle);
            boolean isPublicTab;
            // The public-tab test runs only when public-tab fetching is enabled. With it disabled,
            // every DataFetcherConsumer receives the shared fetcher, including the one for the
            // public tab.
            if (((PagesAdminConfig) Injector.getInstance(7, 16434, pageIdentityFragment.serviceLocator)).isPublicTabFetchEnabled()) {
                GraphQLPageAdminNavItemType graphQLPageAdminNavItemType = pageIdentityFragment.selectedTabType;
                isPublicTab = graphQLPageAdminNavItemType != null && GraphQLPageAdminNavItemType.PUBLIC.equals(graphQLPageAdminNavItemType);
            } else {
                isPublicTab = false;
            }
            // The public tab fetches its own data; every other tab shares the fragment's fetcher.
            if (!isPublicTab && fragment instanceof DataFetcherConsumer) {
                PageDataFetcher dataFetcher = pageIdentityFragment.pageDataFetcher;
                if (dataFetcher != null) {
                    ((DataFetcherConsumer) fragment).setDataFetcher(dataFetcher);
                    return fragment;
                }
            }
        }
        return fragment;
    }

    /**
     * Returns the pages feed fragment, creating it on first use. The referrer comes from
     * visitReferrer when the PAGES_FEED tab was requested; for example, a name not found in the
     * enum becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Other tabs reuse the stored feedReferrer. The
     * chosen referrer is saved back into feedReferrer.
     */
    public static PagesFeedScreenFragment getPagesFeedFragment(PageIdentityFragment pageIdentityFragment) {
        PagesFeedScreenFragment pagesFeedFragment = pageIdentityFragment.pagesFeedFragment;
        if (pagesFeedFragment == null) {
            GraphQLPagesFeedReferrer graphQLPagesFeedReferrer;
            if (GraphQLPageAdminNavItemType.PAGES_FEED.equals(pageIdentityFragment.selectedTabType)) {
                graphQLPagesFeedReferrer = (GraphQLPagesFeedReferrer) EnumHelper.fromName(pageIdentityFragment.visitReferrer, GraphQLPagesFeedReferrer.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                graphQLPagesFeedReferrer = pageIdentityFragment.feedReferrer;
            }
            pageIdentityFragment.feedReferrer = graphQLPagesFeedReferrer;
            pageIdentityFragment.pagesFeedFragment = (PagesFeedScreenFragment) pageIdentityFragment.tabFragmentFactory.createFragment(((PagesFeedIntentBuilder) Injector.getInstance(2, 16487, pageIdentityFragment.serviceLocator)).build(String.valueOf(pageIdentityFragment.pageId), GraphQLPagesFeedSurface.TAB, graphQLPagesFeedReferrer));
            // The created fragment's own arguments get the title-bar flag and are set back on it,
            // so the parent keeps control of the title bar.
            Bundle bundle = pageIdentityFragment.pagesFeedFragment.A0H;
            bundle.putBoolean("parent_control_title_bar", true);
            pageIdentityFragment.pagesFeedFragment.A1M(bundle);
            pagesFeedFragment = pageIdentityFragment.pagesFeedFragment;
        }
        return pagesFeedFragment;
    }

    private TitleBarController getTitleBarController() {
        if (this.titleBarCache == null) {
            this.titleBarCache = (TitleBarController) this.queryInterface(TitleBarController.class);
        }
        return this.titleBarCache;
    }

    /**
     * Converts each server nav item into a PageAdminSurfaceTab and keeps the server order.
     * serverNavItems, each item's nav type and each item's title must be non-null, or checkNotNull
     * throws. findPageName is evaluated again for every item.
     */
    private ImmutableList buildAdminTabs() {
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList navItems = this.serverNavItems;
        Preconditions.checkNotNull(navItems);
        Iterator iterator = navItems.iterator();
        while (iterator.hasNext()) {
            GSTModel navItem = (GSTModel) iterator.next();
            PageAdminSurfaceTabUtils tabUtils = this.tabBuilder;
            String publicPageName = findPageName();
            GraphQLPageContentListViewSurfaceType surfaceType = null;
            GraphQLPageAdminNavItemType navItemType = (GraphQLPageAdminNavItemType) ((GraphQLTreeModel) navItem).getEnumValue(3575610, GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Preconditions.checkNotNull(navItemType);
            PageAdminSurfaceTabBuilder surfaceTabBuilder = new PageAdminSurfaceTabBuilder();
            surfaceTabBuilder.navItemType = navItemType;
            Preconditions.checkNotNull(navItemType, "navItemType");
            surfaceTabBuilder.setFields.add("navItemType");
            // Only the PUBLIC tab carries the page name; every other tab gets null here.
            if (!navItemType.equals(GraphQLPageAdminNavItemType.PUBLIC)) {
                publicPageName = null;
            }
            surfaceTabBuilder.publicPageName = publicPageName;
            TabIcon icon;
            // The icon is chosen by enum ordinal. Ordinal 3 depends on the tab-strip selection
            // setting, and unlisted ordinals get DEFAULT_ICON.
            switch (navItemType.ordinal()) {
                case 2:
                    icon = TabIcon.ICON_FOR_ORDINAL_2;
                    break;
                case 3:
                    icon = tabUtils.adminConfig.isTabStripSelectionEnabled() ? TabIcon.ICON_FOR_ORDINAL_3_ALTERNATE : TabIcon.ICON_FOR_ORDINAL_3;
                    break;
                case 4:
                    icon = TabIcon.ICON_FOR_ORDINAL_4;
                    break;
                case 5:
                    icon = TabIcon.ICON_FOR_ORDINAL_5;
                    break;
                case 6:
                    icon = TabIcon.ICON_FOR_ORDINAL_6;
                    break;
                case 7:
                    icon = TabIcon.ICON_FOR_ORDINAL_7;
                    break;
                // When the config flag is on, case 11 falls through into case 10 and takes its
                // icon; when it is off, it uses its own icon.
                case 11:
                    if (!((MobileConfig) Injector.getInstance(0, 41425, tabUtils.adminConfig.injector)).getBooleanWithOptions(286959652117392L, ConfigDefaults.DEFAULT)) {
                        icon = TabIcon.ICON_FOR_ORDINAL_11;
                        break;
                    }
                case 10:
                    icon = TabIcon.ICON_FOR_ORDINAL_10;
                    break;
                case 12:
                    icon = TabIcon.ICON_FOR_ORDINAL_12;
                    break;
                case 13:
                    icon = TabIcon.ICON_FOR_ORDINAL_13;
                    break;
                default:
                    icon = TabIcon.DEFAULT_ICON;
                    break;
            }
            surfaceTabBuilder.icon = icon;
            String title = navItem.getString(257);
            Preconditions.checkNotNull(title);
            surfaceTabBuilder.title = title;
            // The server's int badge count is widened to long for the tab.
            surfaceTabBuilder.badgeCount = (long) navItem.getInt(13);
            Preconditions.checkNotNull(surfaceTabBuilder.badgeCount, "badgeCount");
            // The surface type is optional. A missing sub-model leaves it null, and
            // createAdminTabFragment then returns no fragment for that tab.
            GraphQLTreeModel surfaceModel = (GSTModel) ((GraphQLTreeModel) navItem).getTreeModel(107203303, GSTModel.class, -567540717);
            if (surfaceModel != null) {
                surfaceType = (GraphQLPageContentListViewSurfaceType) surfaceModel.getEnumValue(1293189817, GraphQLPageContentListViewSurfaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            surfaceTabBuilder.surfaceType = surfaceType;
            builder.add(new PageAdminSurfaceTab(surfaceTabBuilder));
        }
        return builder.build();
    }

    /**
     * Reads the page name from adminSurfaceResult. The response can have one of two type tags: the
     * first holds the name one level under the page data, and the second holds it inside the first
     * entry of a nested list. Each link is null-checked before it is read, and any missing link or
     * unknown tag yields null.
     */
    private String findPageName() {
        ReactionDataResult result = this.adminSurfaceResult;
        if (result != null) {
            Object data = result.data;
            if (data != null) {
                if (GSTModel.isType(data, -872881365) && ((GSTModel) data).getTree(1274) != null
                        && ((GSTModel) ((ReactionDataResult) this.adminSurfaceResult).data).getTree(1274).getString(538) != null) {
                    return ((GSTModel) ((ReactionDataResult) this.adminSurfaceResult).data).getTree(1274).getString(538);
                }
                ReactionDataResult currentResult = this.adminSurfaceResult;
                Object currentData = currentResult.data;
                if (GSTModel.isType(currentData, 1617350527) && currentResult != null && (currentData != null
                        && ((GSTModel) currentData).getTree(1719) != null
                        && ((GSTModel) currentResult.data).getTree(1719).getTree(82) != null
                        && !((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350).isEmpty()
                        && ((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350).get(0) != null
                        && ((GSTModel) ((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350)
                        .get(0)).getTree(1274) != null && ((GSTModel) ((GSTModel) currentResult.data)
                        .getTree(1719).getTree(82).getList(350).get(0)).getTree(1274).getString(538) != null)) {
                    return ((GSTModel) ((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350)
                            .get(0)).getTree(1274).getString(538);
                }
            }
        }
        return null;
    }

    /**
     * Does nothing until onFragmentCreate has created notificationsFetcher. Otherwise it queries
     * notifications for that fetcher's page id at non-interactive priority with the notifications
     * cache policy, and queues the call on the fetcher's task manager under a fixed key with
     * NotificationsCallback as the consumer. A16 cancels every task in that manager.
     */
    private void fetchSinglePageNotifications() {
        NotificationsFetcher fetcher = this.notificationsFetcher;
        if (fetcher != null) {
            ScopeSnapshot injector = fetcher.injector;
            BackgroundTaskManager tasksManager = (BackgroundTaskManager) Injector.getInstance(0, 41280, injector);
            NotificationsQueryHelper queryHelper = (NotificationsQueryHelper) Injector.getInstance(1, 16488, injector);
            long fetchPageId = fetcher.pageId;
            GQSQStringShape query = new GQSQStringShape(704);
            query.setString(String.valueOf(fetchPageId), 79);
            GraphQLRequest request = GraphQLRequest.of(query);
            request.setPriority(RequestPriority.NON_INTERACTIVE);
            request.setCachePolicy(CachePolicy.NOTIFICATIONS_POLICY);
            tasksManager.addTask("fetch_single_page_notifications", GraphQLQueryExecutor.toResultFuture(((GraphQLQueryExecutor) Injector.getInstance(0, 27315, queryHelper.injector)).start(request)), new NotificationsCallback(fetcher));
        }
    }

    /**
     * Logs one visit to both the counter and the tracker with the current referrer. The same
     * gatekeeper decides where this is called: when it is true, onFragmentCreate logs; when it is
     * false, the first applied admin-surface result logs.
     */
    private void logPageView() {
        this.pageVisitLogger2.logVisit(this.pageId, IntegerValues.FOUR, this.visitReferrer, null);
        this.pageVisitTracker.logView(this.pageId, this.visitReferrer, null);
    }

    /**
     * Creates the pager adapter once per view. Later calls leave the existing adapter and pager
     * untouched. Swiping is disabled, so pages change only through the tab bar or strip. Two
     * off-screen pages are kept only when server nav items exist and the pages feed is on.
     */
    private void setUpPagerAdapter(View view) {
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new AdminTabPagerAdapter(this, this.childFragmentManager);
            this.viewPager = (AdminViewPager) ViewUtil.requireViewById(view, 2131296633);
            Preconditions.checkNotNull(this.viewPager);
            ((ViewPager) this.viewPager).setAdapter(this.pagerAdapter);
            ((SwipeableViewPager) this.viewPager).setIsSwipingEnabled(false);
            ImmutableList immutableList = this.serverNavItems;
            if (!(immutableList == null || immutableList.isEmpty() || !this.hasPagesFeed)) {
                ((ViewPager) this.viewPager).setOffscreenPageLimit(2);
            }
            ((PagerAdapterBase) this.pagerAdapter).refresh();
        }
    }

    /**
     * Re-renders the style 2 header as a container of the title component and the tab row built
     * from adminTabs and selectedTabType. It does nothing without a context. headerLithoView must
     * already be set, because its tree is read directly.
     */
    public static void updateLithoHeader(PageIdentityFragment pageIdentityFragment) {
        if (pageIdentityFragment.getContext() != null) {
            LayoutBuilder2 containerBuilder = ContainerComponent.create(pageIdentityFragment.componentContext);
            containerBuilder.child(pageIdentityFragment.buildHeaderComponent());
            ComponentContext renderContext = pageIdentityFragment.componentContext;
            AdminTabsComponent tabsComponent = new AdminTabsComponent();
            Component scopeComponent = renderContext.componentScope;
            if (scopeComponent != null) {
                ((Component) tabsComponent).parentKey = scopeComponent.globalKey;
            }
            tabsComponent.tabs = PageAdminSurfaceTabUtils.tabItemsBuilder(pageIdentityFragment.adminTabs, pageIdentityFragment.selectedTabType).build();
            tabsComponent.host = pageIdentityFragment;
            containerBuilder.child(tabsComponent);
            ContainerComponent container = (ContainerComponent) containerBuilder.build();
            ComponentTree componentTree = ((LithoView) pageIdentityFragment.headerLithoView).A01;
            // The first render builds a tree with incremental mount off. Later renders swap the
            // root component into the existing tree, which keeps the same LithoView.
            if (componentTree == null) {
                ComponentTree.Builder treeBuilder = ComponentTree.A04(pageIdentityFragment.componentContext, container);
                treeBuilder.incrementalMount = false;
                componentTree = treeBuilder.build();
            } else {
                componentTree.A0T(container);
            }
            pageIdentityFragment.headerLithoView.setComponentTree(componentTree);
        }
    }

    /**
     * Copies a header dimension into the interstitial manager's offset. It is called each time the
     * fragment becomes visible, so interstitials are placed below the header.
     */
    public static void updateHeaderHeight(PageIdentityFragment pageIdentityFragment) {
        ((InterstitialManager) Injector.getInstance(6, 10458, pageIdentityFragment.serviceLocator)).headerOffset = pageIdentityFragment.A0n().getDimensionPixelSize(2132082691);
    }

    /**
     * Style 2 pads tabsContainer and the other styles pad listContainer. The bottom padding is set
     * to the inset view's height when z is true, or to 0 otherwise; for example, a 56-pixel inset
     * view gives a bottom padding of 56. navBarStyle must be set and the matching container
     * inflated, or the call fails.
     */
    public static void updateBottomPadding(PageIdentityFragment pageIdentityFragment, boolean z) {
        if (pageIdentityFragment.bottomInsetView != null) {
            View view;
            if (pageIdentityFragment.navBarStyle.equals(IntegerValues.TWO)) {
                view = pageIdentityFragment.tabsContainer;
                Preconditions.checkNotNull(view);
            } else {
                view = pageIdentityFragment.listContainer;
                Preconditions.checkNotNull(view);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), z ? pageIdentityFragment.bottomInsetView.getHeight() : 0);
        }
    }

    /**
     * Inflates the root with the application context's inflater. It resets every render flag, so a
     * recreated view goes through applyAdminSurfaceResult from scratch. The child fragment manager
     * is captured here for the pager adapter and the style 2 transaction.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = (ViewGroup) LayoutInflater.from(this.appContext).inflate(2132215336, container, false);
        this.hasRenderedAdminSurface = false;
        this.tabsPrepared = false;
        this.counter = 0;
        this.showInsightsTab = true;
        this.showMessagesTab = false;
        this.showOrdersTab = false;
        this.hasPagesFeed = false;
        this.tabBarOption = false;
        this.showCalendarTab = false;
        this.showAppointmentBadge = false;
        this.childFragmentManager = this.Atm();
        return this.rootView;
    }

    /**
     * Teardown counterpart of onFragmentCreate. It destroys the query executor, clears the field,
     * and unregisters the three page-bus listeners before the base class runs.
     */
    @Override
    public final void A15() {
        this.queryExecutor.destroy();
        this.queryExecutor = null;
        ((BaseEventBus) this.eventBus).unregister(this.actionListener);
        ((BaseEventBus) this.eventBus).unregister(this.visibilityListener);
        ((BaseEventBus) this.eventBus).unregister(this.pageEventHandler);
        super.A15();
    }

    /**
     * Drops the pager, adapter and tab bar so the next view builds them again. For interstitials,
     * it records a hidden trigger, removes the controller of every still-live view registered
     * under interstitialContainer, hides and clears the active one if it was among them, and then
     * forgets the container. It finally cancels all notification tasks. notificationsFetcher must
     * exist, because it is dereferenced without a check.
     */
    @Override
    public final void A16() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(null);
            this.viewPager = null;
        }
        this.pagerAdapter = null;
        this.adminTabBar = null;
        InterstitialManager interstitialManager = (InterstitialManager) Injector.getInstance(6, 10458, this.serviceLocator);
        if (interstitialManager != null) {
            ViewGroup viewGroup = this.interstitialContainer;
            if (viewGroup != null) {
                interstitialManager.trigger = new InterstitialTrigger(InterstitialTrigger.Action.ADMIN_SURFACE_HIDDEN);
                if (viewGroup != null) {
                    Set set = (Set) interstitialManager.viewsByContainer.get(viewGroup);
                    if (set != null) {
                        for (WeakReference reference : (Set<WeakReference>) set) {
                            View view = (View) reference.get();
                            if (view != null) {
                                InterstitialController controller = (InterstitialController) interstitialManager.controllersByView.get(view);
                                interstitialManager.controllersByView.remove(view);
                                if (interstitialManager.activeController == controller) {
                                    InterstitialManager.updateVisibility(interstitialManager, false);
                                    InterstitialManager.clearActive(interstitialManager);
                                }
                            }
                        }
                        interstitialManager.viewsByContainer.remove(viewGroup);
                    }
                }
            }
        }
        ((BackgroundTaskManager) Injector.getInstance(0, 41280, this.notificationsFetcher.injector)).cancelAll();
        super.A16();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. An OK result may show a snackbar and is then forwarded or
        // parked. If the intent carries composer publish data for a living-room post, it may also
        // start a watch party.
        if (resultCode == -1) {
            if (intent != null && intent.hasExtra("show_snackbar_extra") && this.rootView.getContext() != null) {
                ((SnackbarHandle) SnackbarFactory.make(this.rootView, SnackbarMessages.fromKey(intent.getStringExtra("show_snackbar_extra")), 0)).show();
            }
            Fragment fragment = this.activeChildFragment;
            // A result reaches the child only when BTK() holds. Otherwise it is wrapped and kept
            // in pendingActivityResult so it is not lost.
            if (fragment != null && fragment.BTK()) {
                fragment.onActivityResult(requestCode, resultCode, intent);
            } else {
                this.pendingActivityResult = Optional.of(new PendingActivityResult(requestCode, resultCode, intent));
            }
            if (intent != null) {
                LivingRoomLauncherHelper launcherHelper = (LivingRoomLauncherHelper) Injector.getLazyInstance(9046, this.serviceLocator);
                PublishPostParams publishPostParams = (PublishPostParams) intent.getParcelableExtra("publishPostParams");
                if (publishPostParams != null) {
                    ComposerLivingRoomData composerLivingRoomData = publishPostParams.livingRoomData;
                    if (composerLivingRoomData != null) {
                        String sessionId = publishPostParams.composerSessionId;
                        if (sessionId != null) {
                            StreamPublishObserver publishObserver = (StreamPublishObserver) Injector.getInstance(1, 16548, launcherHelper.injector);
                            // The observer remembers the last composer session id. A new id is
                            // stored, and a receiver for STREAM_PUBLISH_COMPLETE is registered; it
                            // is built on first use and reused after that. A repeated id registers
                            // nothing and starts nothing.
                            boolean isNewSession = true;
                            if (Objects.equal(sessionId, publishObserver.lastSessionId)) {
                                isNewSession = false;
                            } else {
                                publishObserver.lastSessionId = sessionId;
                                BroadcastReceiverRegistration registration = publishObserver.registration;
                                if (registration != null) {
                                    registration.register();
                                } else {
                                    ReceiverBuilder receiverBuilder = publishObserver.broadcastManager.newReceiverBuilder();
                                    receiverBuilder.addAction("com.facebook.STREAM_PUBLISH_COMPLETE", publishObserver.publishCompleteHandler);
                                    publishObserver.registration = receiverBuilder.build();
                                    publishObserver.registration.register();
                                }
                            }
                            // A watch party is started only once per composer session.
                            if (isNewSession) {
                                ViewerContext viewerContext = (ViewerContext) intent.getParcelableExtra(StringConstants3.get(34));
                                String configType = composerLivingRoomData.configType;
                                if (configType != null) {
                                    String creationSource = composerLivingRoomData.creationSource;
                                    if (creationSource != null) {
                                        String origin = composerLivingRoomData.playerOrigin;
                                        if (origin == null) {
                                            origin = LivingRoomOrigin.DEFAULT.toString();
                                        }
                                        // The watch party URI carries the session id, config type,
                                        // creation source, origin, and a page id. The page id is
                                        // the viewer context's user id only when that context is a
                                        // page context; otherwise it is an empty string. A null
                                        // player origin falls back to LivingRoomOrigin.DEFAULT.
                                        String uri = StringFormatUtil.formatStrLocaleSafe("fbinternal://watchparty/create?composer_session_id=%s&composer_config_type=%s&composer_creation_source=%s&page_id=%s&origin=%s",
                                                new Object[]{sessionId, configType, creationSource,
                                                viewerContext != null && viewerContext.mIsPageContext
                                                ? viewerContext.mUserId : "", origin});
                                        Intent intentForUri = ((UriIntentResolver) Injector.getLazyInstance(17378, launcherHelper.injector))
                                                .getIntentForUri((Context) Injector.getInstance(0, 41360, launcherHelper.injector), uri);
                                        // The creation is logged and the activity started only
                                        // when the URI resolves to an intent. Either way the
                                        // method returns, which skips the error report below.
                                        if (intentForUri != null) {
                                            intentForUri.putExtra(StringTable.get(44), composerLivingRoomData);
                                            intentForUri.putExtra(StringConstants3.get(683), sessionId);
                                            intentForUri.putExtra("is_from_composer", true);
                                            ((LivingRoomLogger) Injector.getInstance(2, 61005, launcherHelper.injector)).logCreate(null, origin, false);
                                            ((IntentLauncher) ActivityStarterProvider.getInstance().getInternalStarter())
                                                    .startActivity(intentForUri, (Context) Injector.getInstance(0, 41360, launcherHelper.injector));
                                        }
                                        return;
                                    }
                                }
                                ((ErrorReporter) Injector.getInstance(5, 16967, launcherHelper.injector))
                                        .reportError(StringConstants3.get(453), "configType or creationSource can't be null");
                                return;
                            }
                        }
                    }
                }
            }
        } else if (resultCode == 0) {
            Fragment fragment = this.activeChildFragment;
            if (fragment != null && fragment.BTK()) {
                fragment.onActivityResult(requestCode, resultCode, intent);
                return;
            }
        }
    }

    /**
     * Saves the permissions and the non-empty page name under the same keys that onFragmentCreate
     * reads back, so a recreated fragment keeps them until a new result arrives.
     */
    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        ImmutableList immutableList = this.viewerPermissions;
        if (immutableList != null) {
            bundle.putStringArrayList("extra_viewer_profile_permissions", new ArrayList<String>(immutableList));
        }
        if (!StringUtil.isNullOrEmpty(this.pageName)) {
            bundle.putString("extra_page_name", this.pageName);
        }
    }

    /**
     * If the arguments already carried an admin-surface result, or one was applied earlier, it is
     * applied as soon as the view exists. Otherwise, with prefetch enabled, it subscribes to the
     * dispatcher for the same pageId-only props that onFragmentCreate started fetching, and the
     * result is delivered to AdminSurfaceDataCallback.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GraphQLResult graphQLResult = this.adminSurfaceResult;
        if (graphQLResult != null) {
            applyAdminSurfaceResult(graphQLResult);
        } else if (((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isAdminSurfacePrefetchEnabled()) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            AdminSurfaceDataPropsBuilder propsBuilder = AdminSurfaceDataProps.create(new FetchContext(context));
            long fetchPageId = this.pageId;
            propsBuilder.props.pageId = fetchPageId;
            propsBuilder.setFields.set(0);
            ArgumentChecks.checkArgs(1, propsBuilder.setFields, propsBuilder.requiredProps);
            AdminSurfaceDataProps props = propsBuilder.props;
            DataFetchDispatcher.observe(getContext(), null, props).subscribe(new AdminSurfaceDataCallback(this));
            return;
        }
    }

    /**
     * When the fragment is hidden, it closes any open context menu and tells a refreshable current
     * tab that the host is hidden. When shown, it fires the admin-surface-shown interstitial
     * trigger for interstitialContainer and refreshes the header offset.
     */
    @Override
    public final void A1Z(boolean isVisible) {
        super.A1Z(isVisible);
        if (!isVisible) {
            Activity activity = this.getHostActivity();
            if (activity != null) {
                activity.closeContextMenu();
            }
            AdminTabPagerAdapter adapter = this.pagerAdapter;
            if (adapter != null) {
                Fragment fragment = adapter.currentFragment;
                if (fragment != null && fragment instanceof RefreshableTabFragment) {
                    ((RefreshableTabFragment) fragment).onHostHidden();
                }
            }
        }
        if (isVisible) {
            InterstitialManager interstitialManager = (InterstitialManager) Injector.getInstance(6, 10458, this.serviceLocator);
            if (interstitialManager != null) {
                interstitialManager.onTrigger(this.interstitialContainer, new InterstitialTrigger(InterstitialTrigger.Action.ADMIN_SURFACE_SHOWN));
                updateHeaderHeight(this);
            }
        }
    }

    /**
     * Answers lookups for AdminTabBar or any supertype of it with adminTabBar. That field stays
     * null until a style 0 render inflates it, and it is cleared again in A16.
     */
    @Override
    public final Object findInterface(Class cls) {
        if (cls != null && cls.isAssignableFrom(AdminTabBar.class)) {
            return this.adminTabBar;
        }
        return super.findInterface(cls);
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Injector injector = Injector.get(getContext());
        // Scoped injector snapshot used for every later Injector.getInstance lookup through
        // serviceLocator.
        this.serviceLocator = new ScopeSnapshot(8, injector);
        this.appContext = AppContextModule.getAppContext(injector);
        this.tabFragmentFactory = FragmentFactoryResolver.getInstance(injector);
        this.intentResolver = UriIntentMapperModule.getInstance(injector);
        this.scheduler = TaskSchedulerModule.getInstance(injector);
        this.pageStorageCheck = new PageStorageExperiment(injector);
        this.pageProfileStore = PageProfileStore.getInstance(injector);
        this.pageNameCache = PageNameCache.getInstance(injector);
        this.sessionNotifier = PageSessionEventBus.getInstance(injector);
        this.pageVisitLogger2 = PageVisitCounter.getInstance(injector);
        this.pageVisitTracker = PageVisitTracker.getInstance(injector);
        this.qeStore = MobileConfigModule.getInstance(injector);
        this.titleBarHost = TitleBarHostHelper.getInstance(injector);
        this.viewerContextStore = ViewerContextStore.getInstance(injector);
        this.pageVisitLogger = PageVisitLogger.getInstance(injector);
        this.eventBus = PageEventBus.getInstance(injector);
        this.fragmentFactory = new ContentFragmentFactory(injector);
        this.tabBuilder = new PageAdminSurfaceTabUtils(injector);
        this.pageDataProvider = new MergedAPAProvider(injector, 1805);
        this.managedFetcherProvider = new MergedAPAProvider(injector, 1804);
        this.queryExecutor = QueryExecutor.getInstance(injector);
        this.backgroundExecutor = ExecutorModule.getBackgroundExecutor(injector);
        this.promoBannerManager = new PromoBannerManager(injector);
        this.componentResolver = ChromeActivityModule.getChromeActivityComponent(injector);
        this.notificationsFetcherProvider = new MergedAPAProvider(injector, 1843);
        this.adminSurfaceQueryProvider = new MergedAPAProvider(injector, 1832);
        this.titleBarProvider = new MergedAPAProvider(injector, 1808);
        this.promoBanner = new PromoBannerConfig(injector);
        this.navigationHelper = new NavigationHelper(injector);
        GraphQLQueryExecutor.getInstance(injector);
        // Without a host activity, the error is reported and the method returns early. The theme,
        // arguments, fetcher, listeners and bus registrations below are then never set up.
        Activity activity = this.getHostActivity();
        if (activity == null) {
            ((ErrorReporter) Injector.getInstance(5, 16967, this.serviceLocator)).reportError("PageIdentityFragment", "Hosting activity is null.");
            return;
        }
        activity.getTheme().applyStyle(2132411023, true);
        // With this gatekeeper on, the visit is logged immediately at creation instead of when the
        // first result is applied.
        if (((GatekeeperStore2) Injector.getInstance(1, 49377, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).get(1072, false)) {
            logPageView();
        }
        Bundle arguments = super.A0H;
        // The UUID identifies this fragment to PageRealtimeSubscriber. A missing UUID is only
        // reported, and fragmentUuidString stays null.
        ParcelUuid parcelUuid = (ParcelUuid) arguments.getParcelable("page_fragment_uuid");
        this.fragmentUuid = parcelUuid;
        if (parcelUuid == null) {
            ((ErrorReporter) Injector.getInstance(5, 16967, this.serviceLocator)).reportError("PageIdentityFragment", "UUID is not passed in as args");
        } else {
            this.fragmentUuidString = parcelUuid.toString();
        }
        this.adminSurfaceResult = (GraphQLResult) arguments.getParcelable("extra_admin_surface_data");
        this.visitReferrer = arguments.getString("extra_page_visit_referrer");
        // The page id defaults to -1, so a missing id fails checkArgument with the message
        // "Invalid page id: -1", and so does any id of 0 or less.
        long parsedPageId = arguments.getLong("com.facebook.katana.profile.id", -1L);
        this.pageId = parsedPageId;
        this.pageIdString = String.valueOf(parsedPageId);
        Preconditions.checkArgument(parsedPageId > 0L, StringConcat.concatLong("Invalid page id: ", parsedPageId));
        Bundle bundle2 = super.A0H;
        // These prefetch markers, set by whoever launched the page, are copied unchanged into the
        // fetch config.
        boolean didPrefetch = bundle2.getBoolean("NOTIFICATIONS_DID_PREFETCH");
        String cancellationReason = bundle2.getString("PREFETCH_CANCELLATION_REASON");
        String prefetchSource = bundle2.getString("consumer_tabprefetch_source");
        boolean headerUriIntent = bundle2.getBoolean("header_prepare_parallel_fetch_uri_intent");
        boolean tabListUriIntent = bundle2.getBoolean("tab_list_prepare_parallel_fetch_uri_intent");
        boolean tabContentUriIntent = bundle2.getBoolean("tab_content_prepare_parallel_fetch_uri_intent");
        boolean headerEarlyFetcher = bundle2.getBoolean("header_prepare_parallel_fetch_early_fetcher");
        boolean tabListEarlyFetcher = bundle2.getBoolean("tab_list_prepare_parallel_fetch_early_fetcher");
        boolean tabContentEarlyFetcher = bundle2.getBoolean("tab_content_prepare_parallel_fetch_early_fetcher");
        PageFetchConfigBuilder configBuilder = new PageFetchConfigBuilder();
        configBuilder.hasBeenRedirected = bundle2.getBoolean("extra_has_been_redirected", false);
        configBuilder.referrer = this.visitReferrer;
        // The referrer is required. Arguments without extra_page_visit_referrer make checkNotNull
        // throw at this point.
        Preconditions.checkNotNull(configBuilder.referrer, "referrer");
        configBuilder.pageId = this.pageId;
        configBuilder.didPrefetch = didPrefetch;
        configBuilder.prefetchCancellationReason = cancellationReason;
        configBuilder.prefetchSource = prefetchSource;
        configBuilder.headerUriIntent = headerUriIntent;
        configBuilder.tabListUriIntent = tabListUriIntent;
        configBuilder.tabContentUriIntent = tabContentUriIntent;
        configBuilder.headerEarlyFetcher = headerEarlyFetcher;
        configBuilder.tabListEarlyFetcher = tabListEarlyFetcher;
        configBuilder.tabContentEarlyFetcher = tabContentEarlyFetcher;
        // With public-tab fetching enabled, the fetcher is told which tab opens first. An absent
        // or unrecognized tab argument falls back to PUBLIC.
        if (((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isPublicTabFetchEnabled()) {
            GraphQLPageAdminNavItemType graphQLPageAdminNavItemType = (GraphQLPageAdminNavItemType) bundle2.getSerializable("extra_page_tab");
            if (graphQLPageAdminNavItemType != null
                    && !GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.equals(graphQLPageAdminNavItemType)) {
                configBuilder.initialTab = graphQLPageAdminNavItemType.toString();
            } else {
                configBuilder.initialTab = GraphQLPageAdminNavItemType.PUBLIC.toString();
            }
        }
        PageDataFetcher dataFetcher;
        // The config flag picks the managed fetcher. Otherwise the legacy provider builds the
        // fetcher and the config is marked as legacy before it is built.
        if (((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getBoolean(286959652510614L)) {
            MergedAPAProvider provider = this.managedFetcherProvider;
            PageFetchConfig fetchConfig = new PageFetchConfig(configBuilder);
            dataFetcher = new ManagedPageDataFetcher(provider, fetchConfig);
        } else {
            MergedAPAProvider provider = this.pageDataProvider;
            configBuilder.usesLegacyFetcher = true;
            dataFetcher = provider.createPageDataFetcher(new PageFetchConfig(configBuilder));
        }
        this.pageDataFetcher = dataFetcher;
        ((PageDataFetcherBase) dataFetcher).restoreState(savedInstanceState);
        // A fetch is started only when the arguments carried no result. With prefetch enabled, the
        // dispatcher starts fetching the pageId-only props unless those props are already
        // registered, which avoids a duplicate fetch. Otherwise an interactive GraphQL query with
        // the admin-surface cache policy runs on the background executor, and
        // AdminSurfaceQueryCallback receives its result.
        if (this.adminSurfaceResult == null) {
            if (((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isAdminSurfacePrefetchEnabled()) {
                Context context = getContext();
                AdminSurfaceDataPropsBuilder propsBuilder = AdminSurfaceDataProps.create(new FetchContext(context));
                long fetchPageId = this.pageId;
                propsBuilder.props.pageId = fetchPageId;
                propsBuilder.setFields.set(0);
                ArgumentChecks.checkArgs(1, propsBuilder.setFields, propsBuilder.requiredProps);
                AdminSurfaceDataProps props = propsBuilder.props;
                if (DataFetchDispatcher.getAllDataProps().isEmpty() || !DataFetchDispatcher.getAllDataProps().contains(props)) {
                    DataFetchDispatcher.startFetch(getContext(), props, null);
                }
            } else {
                AdminSurfaceQueryConfigBuilder queryConfigBuilder = new AdminSurfaceQueryConfigBuilder();
                queryConfigBuilder.pageId = this.pageId;
                Preconditions.checkNotNull(queryConfigBuilder.pageId, "pageId");
                queryConfigBuilder.cachePolicy = CachePolicy.ADMIN_SURFACE_POLICY;
                Preconditions.checkNotNull(queryConfigBuilder.cachePolicy, "graphQLCachePolicy");
                queryConfigBuilder.setFields.add("graphQLCachePolicy");
                AdminSurfaceQueryConfig queryConfig = new AdminSurfaceQueryConfig(queryConfigBuilder);
                AdminSurfaceQuery adminSurfaceQuery = new AdminSurfaceQuery(this.adminSurfaceQueryProvider, queryConfig);
                QueryExecutor executor = this.queryExecutor;
                AdminSurfaceQueryParams queryParams = adminSurfaceQuery.params;
                Long queryPageId = adminSurfaceQuery.pageId;
                GQSQStringShape query = new GQSQStringShape(757);
                queryParams.apply(query, queryPageId);
                GraphQLRequest request = GraphQLRequest.of(query);
                request.setPriority(RequestPriority.INTERACTIVE);
                request.setCachePolicy(adminSurfaceQuery.cachePolicy);
                request.setCacheFreshness(adminSurfaceQuery.freshness);
                executor.executeQuery("pages_admin_surface_graphql_query", request, new AdminSurfaceQueryCallback(this), this.backgroundExecutor);
            }
        }
        // The admin home data is prefetched independently, with the surface set to "admin_home"
        // after US-locale lowercasing, and again only when identical props are not already
        // registered.
        if (((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isAdminHomePrefetchEnabled()) {
            Context context = getContext();
            AdminHomeDataPropsBuilder homePropsBuilder = AdminHomeDataProps.create(new FetchContext(context));
            homePropsBuilder.setPageId(String.valueOf(this.pageId));
            homePropsBuilder.setSurface("ADMIN_HOME".toLowerCase(Locale.US));
            AdminHomeDataProps homeProps = homePropsBuilder.build();
            if (DataFetchDispatcher.getAllDataProps().isEmpty() || !DataFetchDispatcher.getAllDataProps().contains(homeProps)) {
                DataFetchDispatcher.startFetch(getContext(), homeProps, null);
            }
        }
        // When the title bar belongs in the header, custom titles are enabled and the delegate is
        // created once and then bound to this page and refreshed. The delegate starts with
        // whatever pageName holds at this point, which may still be null.
        TitleBarController titleBarController = getTitleBarController();
        if (titleBarController != null && ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isTitleBarInHeaderEnabled(true)) {
            titleBarController.setCustomTitleEnabled(true);
            Context context = getContext();
            TitleBarController controller = getTitleBarController();
            if (context != null && controller != null) {
                if (this.titleBarDelegate == null) {
                    this.titleBarDelegate = new TitleBarDelegate(this.titleBarProvider, context, this.pageName);
                }
                this.titleBarDelegate.bind(this.pageId, controller, this);
                this.titleBarDelegate.refresh();
            }
        }
        // Arguments whose value under this string-table key is fbpage_new_message force the
        // ACTIVITY tab, and this takes precedence over the tab argument below.
        this.pendingContextItemType = GraphQLEntityCardContextItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        if ("fbpage_new_message".equals(arguments.getString(StringTable.get(942)))) {
            this.selectedTabType = GraphQLPageAdminNavItemType.ACTIVITY;
        }
        this.componentContext = new ComponentContext(getContext());
        this.mainHandler = new Handler(Looper.getMainLooper());
        Preconditions.checkNotNull(Long.valueOf(this.pageId));
        // The initial page name comes from the profile store when that experiment is on, or from
        // the name cache otherwise. Both lookups may miss and leave pageName null.
        if (this.pageStorageCheck.isEnabled()) {
            PageProfileNode pageProfileNode = this.pageProfileStore.get(this.pageId);
            if (pageProfileNode != null) {
                this.pageName = pageProfileNode.name;
            }
        } else {
            CachedPageName cachedPageName = this.pageNameCache.getCachedName(this.pageIdString);
            if (cachedPageName != null) {
                this.pageName = cachedPageName.model.getString(310);
            }
        }
        // Saved state wins over the stores: the restored name replaces the cached one. Both
        // permission flags are recomputed from the saved list, so a restored fragment knows its
        // access before a new result arrives.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_viewer_profile_permissions")) {
                ImmutableList permissions = ImmutableList.copyOf(savedInstanceState.getStringArrayList("extra_viewer_profile_permissions"));
                this.viewerPermissions = permissions;
                AdminPermission basicAdmin = AdminPermission.BASIC_ADMIN;
                this.hasBasicAdminPermission = permissions != null ? new PermissionChecker(permissions).has(basicAdmin) : false;
                ImmutableList savedPermissions = this.viewerPermissions;
                AdminPermission moderateContent = AdminPermission.MODERATE_CONTENT;
                this.canModerateContent = savedPermissions != null ? new PermissionChecker(savedPermissions).has(moderateContent) : false;
            }
            if (savedInstanceState.containsKey("extra_page_name")) {
                this.pageName = savedInstanceState.getString("extra_page_name");
            }
        }
        // Tab precedence is: the already-set tab from the message notification, then the
        // extra_page_tab argument, then a config string parsed into the enum. For example, a
        // config value that names no enum constant yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        GraphQLPageAdminNavItemType initialTab = this.selectedTabType != null ? this.selectedTabType : (GraphQLPageAdminNavItemType) super.A0H.getSerializable("extra_page_tab");
        this.selectedTabType = initialTab;
        boolean hasInitialTab = initialTab != null && !GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.equals(initialTab);
        if (!hasInitialTab) {
            this.selectedTabType = (GraphQLPageAdminNavItemType) EnumHelper.fromName(((MobileConfig) Injector.getInstance(0, 41425,
                    ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getStringWithOptions(849909604025094L, ConfigDefaults.DEFAULT),
                    GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
        // The realtime listener is registered on the session bus in onResume and unregistered in
        // onPause, not here. The notifications fetcher is created last, so
        // fetchSinglePageNotifications does nothing before this point.
        this.pageEventListener = new PageRealtimeSubscriber(this, this.fragmentUuid);
        this.notificationsFetcher = new NotificationsFetcher(this.notificationsFetcherProvider, this.notificationsListener, this.pageId);
        ((BaseEventBus) this.eventBus).register(this.actionListener);
        ((BaseEventBus) this.eventBus).register(this.visibilityListener);
        ((BaseEventBus) this.eventBus).register(this.pageEventHandler);
    }

    /**
     * Moves the tab strip to the given tab. It acts only when the tab exists in adminTabs and a
     * tab strip has been inflated, which happens only in style 1. The strip's selection highlight
     * is driven by the stored selectedTabType, not by the argument.
     */
    public final void selectTab(GraphQLPageAdminNavItemType graphQLPageAdminNavItemType) {
        int index = PageAdminSurfaceTabUtils.indexOf(this.adminTabs, graphQLPageAdminNavItemType);
        if (index >= 0) {
            TabStrip tabStrip = this.pagerTabStrip;
            if (tabStrip != null) {
                tabStrip.setTabs(new ArrayList<>(this.adminTabs), index, this.viewPager, this.tabChangeListener, this);
                this.pagerTabStrip.setSelection(((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isTabStripSelectionEnabled(), this.selectedTabType);
                ((ViewPager) this.viewPager).setCurrentItem(index);
                // Selecting PUBLIC while the public tab is the active child also selects its posts
                // action and scrolls past its header, measured by the header's current height.
                if (graphQLPageAdminNavItemType.equals(GraphQLPageAdminNavItemType.PUBLIC)) {
                    BaseFragment childFragment = this.activeChildFragment;
                    if (childFragment instanceof PagePublicTabFragment) {
                        PagePublicTabFragment publicTabFragment = (PagePublicTabFragment) childFragment;
                        if (publicTabFragment.headerView != null) {
                            publicTabFragment.selectAction(GraphQLPageActionType.TAB_POSTS);
                            PagePublicTabFragment.scrollToOffset(publicTabFragment, publicTabFragment.headerView.getMeasuredHeight());
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies an admin-surface result. It finds the page node, records permissions and flags, and
     * then either redirects a non-admin viewer away or renders the navigation for navBarStyle. The
     * rendering work runs only once a view exists and while hasRenderedAdminSurface is false.
     */
    public final void applyAdminSurfaceResult(GraphQLResult graphQLResult) {
        GSTModel pageModel;
        if (graphQLResult != null) {
            Object data = ((ReactionDataResult) graphQLResult).data;
            if (data != null) {
                if (GSTModel.isType(data, -872881365)) {
                    pageModel = (GSTModel) data;
                } else if (GSTModel.isType(data, 1617350527)) {
                    ReactionDataResult currentResult = this.adminSurfaceResult;
                    if (currentResult != null) {
                        Object currentData = currentResult.data;
                        if (currentData != null && ((GSTModel) currentData).getTree(1719) != null
                                && ((GSTModel) currentResult.data).getTree(1719).getTree(82) != null
                                && !((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350).isEmpty()
                                && ((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350).get(0) != null) {
                            pageModel = (GSTModel) ((GSTModel) currentResult.data).getTree(1719).getTree(82).getList(350)
                                    .get(0);
                        } else {
                            pageModel = null;
                        }
                    } else {
                        pageModel = null;
                    }
                } else {
                    pageModel = null;
                }
            } else {
                pageModel = null;
            }
        } else {
            pageModel = null;
        }
        // A null page node, a missing root view or an earlier render makes the whole call a no-op.
        // Only a usable result is stored in adminSurfaceResult.
        if (!this.hasRenderedAdminSurface && this.rootView != null && pageModel != null) {
            this.adminSurfaceResult = graphQLResult;
            if (!((GatekeeperStore2) Injector.getInstance(1, 49377, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).get(1072, false)) {
                logPageView();
            }
            // The permission list is copied. A missing list leaves viewerPermissions null and
            // basic admin access false, which triggers the redirect below.
            ImmutableList permissionList = pageModel.getList(510);
            ImmutableList permissions;
            if (permissionList != null) {
                permissions = ImmutableList.copyOf(permissionList);
            } else {
                permissions = null;
            }
            this.viewerPermissions = permissions;
            boolean hasBasicAdmin;
            if (permissions != null) {
                AdminPermission basicAdmin = AdminPermission.BASIC_ADMIN;
                if (permissions != null) {
                    hasBasicAdmin = new PermissionChecker(permissions).has(basicAdmin);
                } else {
                    hasBasicAdmin = false;
                }
            } else {
                hasBasicAdmin = false;
            }
            this.hasBasicAdminPermission = hasBasicAdmin;
            // When the name cache already holds an entry for this key without its extra value, it
            // is replaced by an entry that keeps the cached model and adds the admin-info string.
            // Entries that already have an extra, and cache misses, are left as they are.
            String cacheKey = pageModel.getString(231);
            if (cacheKey != null) {
                GSTModel adminInfo = pageModel.getTree(78, GSTModel.class, 0);
                if (adminInfo != null) {
                    String cachedValue = adminInfo.getString(1);
                    if (cachedValue != null) {
                        CachedPageName cachedPageName = (CachedPageName) ((CacheBase) this.pageNameCache).getEntry(cacheKey);
                        if (cachedPageName != null && !cachedPageName.extra.isPresent()) {
                            ((CacheBase) this.pageNameCache).putEntry(cacheKey, new CachedPageName(cachedPageName.model, cachedValue));
                        }
                    }
                }
            }
            // Viewers without basic admin permission are sent to the public page view.
            if (!this.hasBasicAdminPermission) {
                // The cached name is dropped before leaving. The relaunch carries the page id
                // under both id keys and marks the target as not admin. The host activity is
                // finished and the data fetcher is finished, so no admin UI or fetch remains.
                this.pageNameCache.removeCachedName(this.pageIdString);
                Intent intent = new Intent().setComponent((ComponentName) this.componentResolver.get()).putExtra("target_fragment", 9)
                        .putExtra("com.facebook.katana.profile.id", this.pageId).putExtra("arg_page_id", this.pageId)
                        .putExtra("extra_page_name", this.pageName).putExtra("extra_in_admin_container_frag", false)
                        .putExtra("extra_is_admin", false);
                Context context = getContext();
                Preconditions.checkNotNull(context);
                IntentLauncher.launchInternal(intent, context);
                this.getHostActivity().finish();
                PageDataFetcherBase fetcher = this.pageDataFetcher;
                if (fetcher != null) {
                    fetcher.finish();
                }
            } else {
                Class<GSTModel> modelClass = GSTModel.class;
                GraphQLTreeModel navItemsModel = (GSTModel) ((GraphQLTreeModel) pageModel).getTreeModel(-1659212028, modelClass, -1539771308);
                // A missing nav-items model leaves serverNavItems null, which forces style 0
                // below.
                this.serverNavItems = navItemsModel != null ? navItemsModel.getTreeModelList(-2141396406, modelClass, 1435665386) : null;
                // Style selection works like this: with the config flag on and, say, five nav
                // items, the style is 2; with the flag off and five items, it is 1; with no items,
                // it is 0 regardless of the flag.
                boolean useTetraStyle;
                if (((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getBooleanWithOptions(286959651199874L, ConfigDefaults.DEFAULT)) {
                    ImmutableList navItems = this.serverNavItems;
                    useTetraStyle = navItems != null && !navItems.isEmpty();
                } else {
                    useTetraStyle = false;
                }
                Integer style;
                if (useTetraStyle) {
                    style = IntegerValues.TWO;
                } else {
                    ImmutableList navItems = this.serverNavItems;
                    boolean hasNavItems = navItems != null && !navItems.isEmpty();
                    style = hasNavItems ? IntegerValues.ONE : IntegerValues.ZERO;
                }
                this.navBarStyle = style;
                GSTModel adminInfo = pageModel.getTree(78, GSTModel.class, 0);
                // The insights tab needs the admin-info flag. Missing admin info hides it.
                this.showInsightsTab = adminInfo != null && adminInfo.getBoolean(160);
                GSTModel insightsModel = (GSTModel) ((GraphQLTreeModel) pageModel)
                        .getTreeModel(1075837592, GSTModel.class, 745374939);
                if (insightsModel != null) {
                    this.useInsightsReactNative = insightsModel.getBoolean(254);
                }
                TreeJNI verificationModel = (GSTModel) ((GraphQLTreeModel) pageModel)
                        .getTreeModel(1314309554, GSTModel.class, 940686636);
                if (verificationModel != null) {
                    this.isVerifiedPage = verificationModel.getBooleanValue(1406161573);
                }
                // The config value can only turn React Native insights on; it never turns off a
                // true value that came from the server.
                this.useInsightsReactNative = ((GatekeeperStore) this.qeStore).getBooleanWithOptions(286942470085484L, ConfigDefaults.DEFAULT) | this.useInsightsReactNative;
                if (pageModel != null) {
                    TreeJNI badgeModel = (GSTModel) ((GraphQLTreeModel) pageModel)
                            .getTreeModel(1831564447, GSTModel.class, 359602725);
                    // The server's badge count is posted on the page event bus for the listeners
                    // registered on it.
                    if (badgeModel != null) {
                        ((BaseEventBus) this.eventBus).post(new BadgeCountEvent(badgeModel.getIntValue(-1325172161)));
                    }
                }
                ImmutableList currentPermissions = this.viewerPermissions;
                AdminPermission moderateContent = AdminPermission.MODERATE_CONTENT;
                boolean canModerate;
                if (currentPermissions != null) {
                    canModerate = new PermissionChecker(currentPermissions).has(moderateContent);
                } else {
                    canModerate = false;
                }
                this.canModerateContent = canModerate;
                // The messages tab requires moderate-content permission as well as the server
                // flag.
                boolean showMessages;
                if (canModerate) {
                    TreeJNI messagingInfo = pageModel.getTree(78);
                    showMessages = messagingInfo != null && messagingInfo.getBooleanValue(1126300159);
                } else {
                    showMessages = false;
                }
                this.showMessagesTab = showMessages;
                GSTModel ordersModel = (GSTModel) ((GraphQLTreeModel) pageModel)
                        .getTreeModel(986449702, GSTModel.class, 1466107765);
                this.showOrdersTab = ordersModel != null && ordersModel.getBoolean(254);
                this.hasPagesFeed = ((TreeJNI) pageModel).getBooleanValue(-1433265038);
                this.tabBarOption = ((TreeJNI) pageModel).getBooleanValue(1048989664);
                TreeJNI calendarModel = (GSTModel) ((GraphQLTreeModel) pageModel)
                        .getTreeModel(363582902, GSTModel.class, -1756363612);
                this.showCalendarTab = calendarModel != null && calendarModel.getBooleanValue(-2136930271);
                this.showAppointmentBadge = calendarModel != null && calendarModel.getBooleanValue(-1726523181);
                String modelPageName = pageModel.getString(310);
                // An empty name in the response keeps the earlier name from the cache, the store
                // or saved state.
                if (!Strings.isNullOrEmpty(modelPageName)) {
                    this.pageName = modelPageName;
                }
                // Once the page is confirmed as admin-visible, notifications are queried here.
                // onResume repeats the query only after a tab bar exists.
                fetchSinglePageNotifications();
                // Captured before rendering for the fetcher handoff at the end. At this point it
                // is the result that was just stored.
                GraphQLResult resultForFetcher = this.adminSurfaceResult;
                Preconditions.checkNotNull(this.navBarStyle);
                Integer currentStyle = this.navBarStyle;
                // Labeled block: the unsupported-style branch breaks out of it, which skips the
                // post-render selection, the rendered flag and the fetcher handoff, but not the
                // onboarding and title steps.
                renderTabs: {
                    switch (currentStyle) {
                        // Style 0 builds a fixed tab list in this order: PUBLIC, optional
                        // PAGES_FEED, MESSAGES, APPOINTMENT_CALENDAR, INSIGHTS, ORDERS, and then
                        // ACTIVITY. For example, with the feed and insights on and the rest off,
                        // the tabs are PUBLIC, PAGES_FEED, INSIGHTS, ACTIVITY.
                        case 0:
                            {
                                PageAdminSurfaceTabUtils tabUtils = this.tabBuilder;
                                Context context = getContext();
                                Preconditions.checkNotNull(context);
                                Integer staticStyle = IntegerValues.ZERO;
                                boolean messagesTab = this.showMessagesTab;
                                boolean insightsTab = this.showInsightsTab;
                                boolean ordersTab = this.showOrdersTab;
                                boolean pagesFeedTab = this.hasPagesFeed;
                                boolean calendarTab = this.showCalendarTab;
                                String publicPageName = findPageName();
                                ImmutableList.Builder builder = ImmutableList.builder();
                                ErrorReporter reporter;
                                String message;
                                String styleName;
                                // staticStyle is the constant ZERO, so case 0 runs. The other
                                // cases only report a warning and leave the list empty.
                                switch (staticStyle) {
                                    case 0:
                                        {
                                            PageAdminSurfaceTabBuilder publicTab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.PUBLIC, publicPageName);
                                            builder.add(new PageAdminSurfaceTab(publicTab));
                                            if (pagesFeedTab) {
                                                PageAdminSurfaceTabBuilder tab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.PAGES_FEED,
                                                        null);
                                                builder.add(new PageAdminSurfaceTab(tab));
                                            }
                                            if (messagesTab) {
                                                PageAdminSurfaceTabBuilder tab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.MESSAGES,
                                                        null);
                                                builder.add(new PageAdminSurfaceTab(tab));
                                            }
                                            if (calendarTab) {
                                                PageAdminSurfaceTabBuilder tab = PageAdminSurfaceTabUtils.newTabBuilder(context,
                                                        GraphQLPageAdminNavItemType.APPOINTMENT_CALENDAR, null);
                                                builder.add(new PageAdminSurfaceTab(tab));
                                            }
                                            if (insightsTab) {
                                                PageAdminSurfaceTabBuilder tab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.INSIGHTS,
                                                        null);
                                                builder.add(new PageAdminSurfaceTab(tab));
                                            }
                                            if (ordersTab) {
                                                PageAdminSurfaceTabBuilder tab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.ORDERS, null);
                                                builder.add(new PageAdminSurfaceTab(tab));
                                            }
                                            PageAdminSurfaceTabBuilder activityTab = PageAdminSurfaceTabUtils.newTabBuilder(context, GraphQLPageAdminNavItemType.ACTIVITY, null);
                                            builder.add(new PageAdminSurfaceTab(activityTab));
                                            break;
                                        }
                                    case 1:
                                        reporter = tabUtils.errorReporter;
                                        message = "Unable to generate tabs list using static order. Admin tabs should be server configurable for nav bar style: ";
                                        styleName = getNavStyleName(IntegerValues.ONE);
                                        reporter.reportWarning("PageAdminSurfaceTabUtils", StringConcat.concat(message, styleName));
                                        break;
                                    default:
                                        reporter = tabUtils.errorReporter;
                                        message = "Invalid nav bar style: ";
                                        styleName = getNavStyleName(staticStyle);
                                        reporter.reportWarning("PageAdminSurfaceTabUtils", StringConcat.concat(message, styleName));
                                        break;
                                }
                                this.adminTabs = builder.build();
                                // Each style 0 render that shows the calendar tab logs one
                                // impression for it.
                                if (this.showCalendarTab) {
                                    CtaLoggingHelper.logImpression((CtaLoggingHelper) Injector.getInstance(1, 8640, this.serviceLocator), "services_calendar_tab_bar_item_impression",
                                            Long.toString(this.pageId), "TAB_BAR", "PAGE");
                                }
                                // The tab bar stub is inflated only on the first render of a view,
                                // and the pager adapter is attached to the inflated container.
                                // Later renders reuse the bar.
                                AdminTabBar tabBar = this.adminTabBar;
                                if (tabBar == null) {
                                    TabBarContainer tabBarContainer = (TabBarContainer) ((ViewStub) ViewUtil.requireViewById(this.rootView, 2131296631)).inflate();
                                    setUpPagerAdapter(tabBarContainer);
                                    tabBar = (AdminTabBar) ViewUtil.requireViewById(tabBarContainer, 2131302061);
                                }
                                this.adminTabBar = tabBar;
                                Preconditions.checkNotNull(tabBar);
                                // The bar receives the tabs, badge and option flags, the pager,
                                // the page id for its badge indicator and the shared tab change
                                // listener. The adapter is then refreshed so it picks up the new
                                // tabs.
                                this.adminTabBar.setUpSupportedTabs(this.adminTabs);
                                AdminTabBar configuredTabBar = this.adminTabBar;
                                configuredTabBar.showAppointmentBadge = this.showAppointmentBadge;
                                configuredTabBar.tabBarOption = this.tabBarOption;
                                configuredTabBar.setViewPager(this.viewPager);
                                AdminTabBar boundTabBar = this.adminTabBar;
                                long tabBarPageId = this.pageId;
                                boundTabBar.badgeIndicator.pageId = tabBarPageId;
                                boundTabBar.tabChangeListener = this.tabChangeListener;
                                boundTabBar.setPageName(this.pageName);
                                PagerAdapterBase adapter = this.pagerAdapter;
                                if (adapter != null) {
                                    adapter.refresh();
                                }
                                break;
                            }
                        // Style 1 uses the server's tab order. An empty list fails checkArgument,
                        // although style 1 is chosen only when nav items exist.
                        case 1:
                            {
                                this.adminTabs = buildAdminTabs();
                                Preconditions.checkArgument(!this.adminTabs.isEmpty());
                                TabStrip tabStrip = this.pagerTabStrip;
                                // The list layout stub is inflated once per view. Its app bar gets
                                // a strip offset listener and the pager adapter is attached inside
                                // it.
                                if (tabStrip == null) {
                                    this.listContainer = (CoordinatorLayout) ((ViewStub) ViewUtil.requireViewById(this.rootView, 2131296630)).inflate();
                                    setUpPagerAdapter(this.listContainer);
                                    AppBarLayout layout = (AppBarLayout) this.listContainer.findViewById(2131301713);
                                    this.appBarLayout = layout;
                                    if (layout != null) {
                                        layout.A03(new StripOffsetListener(this));
                                    }
                                    tabStrip = (TabStrip) ViewUtil.requireViewById(this.listContainer, 2131302062);
                                }
                                Preconditions.checkNotNull(tabStrip);
                                this.pagerTabStrip = tabStrip;
                                ArrayList tabsCopy = new ArrayList<>(this.adminTabs);
                                GraphQLPageAdminNavItemType graphQLPageAdminNavItemType = this.selectedTabType;
                                // The strip starts on the selected tab's index, or on 0 when no
                                // tab is selected.
                                tabStrip.setTabs(tabsCopy, graphQLPageAdminNavItemType != null ? PageAdminSurfaceTabUtils.indexOf(this.adminTabs, graphQLPageAdminNavItemType) : 0, this.viewPager, this.tabChangeListener, this);
                                this.pagerTabStrip.setSelection(((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isTabStripSelectionEnabled(), this.selectedTabType);
                                // Inside a permalink dialog, the title bar is pinned: fading is
                                // off and the scroll progress is full.
                                PermalinkDialogFragment permalinkDialogFragment = (PermalinkDialogFragment) this.queryInterface(PermalinkDialogFragment.class);
                                TitleBarView titleBarView = (TitleBarView) TitleBarHostHelper.getTitleBar(this.titleBarHost, null);
                                if (permalinkDialogFragment != null && titleBarView != null) {
                                    permalinkDialogFragment.A1z(false);
                                    titleBarView.setFadingModeEnabled(false);
                                    titleBarView.setScrollProgress(1.0F);
                                }
                                this.pagerTabStrip.setVisibility(View.VISIBLE);
                                PagerAdapterBase adapter = this.pagerAdapter;
                                if (adapter != null) {
                                    adapter.refresh();
                                }
                                ((GatekeeperStore) this.promoBanner.mobileConfig).getBoolean(283437776767617L);
                                // The promo dialog is shown at most once per install: a persisted
                                // preference is set as soon as it is shown. With the gatekeeper
                                // on, it is not shown at all.
                                if (!((GatekeeperStore) this.promoBanner.mobileConfig).getBoolean(283437776767617L)) {
                                    PromoBannerManager bannerManager = this.promoBannerManager;
                                    if (bannerManager.dialog != null && !bannerManager.prefs.getBoolean(PromoBannerManager.SHOWN_PREF_KEY, false)) {
                                        bannerManager.dialog.show();
                                        PrefsEditor editor = bannerManager.prefs.edit();
                                        editor.putBoolean(PromoBannerManager.SHOWN_PREF_KEY, true);
                                        editor.commit();
                                    }
                                }
                                // With the Litho title enabled, the list header reuses or builds a
                                // component tree the same way updateLithoHeader does. The delegate
                                // gets the LithoView as its header only when the spec-title config
                                // flag is on, and null otherwise.
                                if (this.listContainer != null && getContext() != null
                                        && ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isLithoTitleEnabled(true)) {
                                    Component headerComponent = buildHeaderComponent();
                                    LithoView lithoView = (LithoView) this.listContainer.findViewById(2131302036);
                                    ComponentTree componentTree = lithoView.A01;
                                    if (componentTree == null) {
                                        ComponentTree.Builder treeBuilder = ComponentTree.A04(this.componentContext, headerComponent);
                                        treeBuilder.incrementalMount = false;
                                        componentTree = treeBuilder.build();
                                    } else {
                                        componentTree.A0T(headerComponent);
                                    }
                                    lithoView.setComponentTree(componentTree);
                                    this.titleBarDelegate.setHeader(false,
                                            !((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector))
                                            .getBooleanWithOptions(286959651724170L, ConfigDefaults.DEFAULT) ? null : lithoView);
                                }
                                break;
                            }
                        // Style 2 shows one child fragment in a container instead of a pager, plus
                        // a Litho header with the tab row.
                        case 2:
                            {
                                this.adminTabs = buildAdminTabs();
                                Preconditions.checkArgument(!this.adminTabs.isEmpty());
                                LithoView lithoView = this.headerLithoView;
                                // First render for this view: inflate the layout, choose and
                                // commit the child, and wire the app bar. Later renders only
                                // refresh the header.
                                if (lithoView == null) {
                                    this.tabsContainer = (CoordinatorLayout) ((ViewStub) ViewUtil.requireViewById(this.rootView, 2131296632)).inflate();
                                    int defaultIndex = 0;
                                    Bundle arguments = super.A0H;
                                    // The host's own arguments are marked as being inside the
                                    // admin container, and these same arguments are then given to
                                    // the child.
                                    arguments.putBoolean("extra_in_admin_container_frag", true);
                                    GraphQLPageAdminNavItemType graphQLPageAdminNavItemType = this.selectedTabType;
                                    Fragment fragment;
                                    if (graphQLPageAdminNavItemType != null && graphQLPageAdminNavItemType.equals(GraphQLPageAdminNavItemType.PUBLIC)) {
                                        Bundle publicTabArguments = new Bundle();
                                        PagePublicTabFragment publicTabFragment = new PagePublicTabFragment();
                                        fragment = publicTabFragment;
                                        fragment.A1M(publicTabArguments);
                                        boolean skipNavBarMenu;
                                        // The nav bar menu is skipped when the title bar lives in
                                        // the header. Otherwise the Litho title setting decides.
                                        if (!((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isTitleBarInHeaderEnabled(true)) {
                                            skipNavBarMenu = ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isLithoTitleEnabled(true);
                                        } else {
                                            skipNavBarMenu = true;
                                        }
                                        arguments.putBoolean("extra_not_load_nav_bar_menu", skipNavBarMenu);
                                        if (((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isPublicTabFetchEnabled() && fragment instanceof DataFetcherConsumer) {
                                            PageDataFetcher dataFetcher = this.pageDataFetcher;
                                            if (dataFetcher != null) {
                                                publicTabFragment.setDataFetcher(dataFetcher);
                                            }
                                        }
                                        // This second A1M replaces the empty bundle set above, so
                                        // the public tab fragment ends up with the host's
                                        // arguments.
                                        fragment.A1M(arguments);
                                    } else {
                                        // A tab that is not in adminTabs falls back to the first
                                        // tab. For example, an index of -1 becomes 0.
                                        int index = graphQLPageAdminNavItemType != null ? PageAdminSurfaceTabUtils.indexOf(this.adminTabs, graphQLPageAdminNavItemType) : defaultIndex;
                                        if (index < 0) {
                                            index = defaultIndex;
                                        }
                                        fragment = createAdminTabFragment(this, (PageAdminSurfaceTab) this.adminTabs.get(index));
                                    }
                                    // The transaction runs at most once, and only while this
                                    // fragment passes BTK(). It is executed immediately so the
                                    // child exists before the header is drawn.
                                    if (!this.adminFragmentCommitted && this.BTK()) {
                                        FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
                                        transaction.replace(2131299363, fragment);
                                        transaction.commit();
                                        this.childFragmentManager.executePendingTransactions();
                                        this.adminFragmentCommitted = true;
                                    }
                                    AppBarLayout layout = (AppBarLayout) this.tabsContainer.findViewById(2131301713);
                                    this.appBarLayout = layout;
                                    if (layout != null) {
                                        layout.A03(new HeaderOffsetListener(this));
                                    }
                                    lithoView = (LithoView) ViewUtil.requireViewById(this.tabsContainer, 2131302054);
                                }
                                Preconditions.checkNotNull(lithoView);
                                this.headerLithoView = lithoView;
                                updateLithoHeader(this);
                                break;
                            }
                        default:
                            ((ErrorReporter) Injector.getInstance(5, 16967, this.serviceLocator))
                                    .reportWarning("PageIdentityFragment",
                                    StringConcat.concat("Unsupported admin navigation bar style: ",
                                    currentStyle != null ? getNavStyleName(currentStyle) : "null"));
                            break renderTabs;
                    }
                    // Post-render selection for styles 0 and 1. With a real selected tab and
                    // tab-strip selection disabled, tabIndex is computed. The selection is then
                    // cleared.
                    if (!this.navBarStyle.equals(IntegerValues.TWO)) {
                        GraphQLPageAdminNavItemType graphQLPageAdminNavItemType = this.selectedTabType;
                        boolean hasSelectedTab = graphQLPageAdminNavItemType != null
                                && !GraphQLPageAdminNavItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.equals(graphQLPageAdminNavItemType);
                        if (hasSelectedTab) {
                            this.tabIndex = PageAdminSurfaceTabUtils.indexOf(this.adminTabs, graphQLPageAdminNavItemType);
                            if (!((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isTabStripSelectionEnabled()) {
                                if (this.tabIndex >= 1) {
                                    boolean shouldPreload;
                                    // Preloading requires the insights tab, unprepared tabs, basic
                                    // admin access and a device year class of 2012 or later,
                                    // unless INSIGHTS itself was selected. For example, INSIGHTS
                                    // at index 3 on an older device still schedules the preload.
                                    if (this.showInsightsTab && !this.tabsPrepared && this.hasBasicAdminPermission) {
                                        shouldPreload = DeviceYearClass.get(this.appContext) >= 2012;
                                    } else {
                                        shouldPreload = false;
                                    }
                                    if (shouldPreload || this.selectedTabType == GraphQLPageAdminNavItemType.INSIGHTS) {
                                        this.scheduler.scheduleTask("Preloading Page admin tabs", new TabPreloadTask(this), IntegerValues.FOUR, IntegerValues.ZERO);
                                    }
                                    ViewPager viewPager = this.viewPager;
                                    if (viewPager != null) {
                                        Integer style2 = this.navBarStyle;
                                        // Only style 0 jumps the pager here; style 1 already chose
                                        // its index through setTabs. The scroll runnable is posted
                                        // so it runs after the tab bar lays out.
                                        if (style2 != null && style2.intValue() == 0) {
                                            viewPager.setCurrentItem(this.tabIndex);
                                            AdminTabBar tabBar = this.adminTabBar;
                                            tabBar.tabsView.post(new TabBarScrollRunnable(tabBar));
                                        }
                                    }
                                }
                                this.selectedTabType = null;
                            }
                        }
                        // Set only for styles 0 and 1, so a style 2 render can run again if
                        // applyAdminSurfaceResult is called once more.
                        this.hasRenderedAdminSurface = true;
                    }
                    Integer renderedStyle = this.navBarStyle;
                    // Style 0 has no use for the fetcher's data and finishes it. Styles 1 and 2
                    // hand it the applied result.
                    if (!renderedStyle.equals(IntegerValues.ONE) && !renderedStyle.equals(IntegerValues.TWO)) {
                        PageDataFetcherBase fetcher = this.pageDataFetcher;
                        if (fetcher != null) {
                            fetcher.finish();
                        }
                    } else {
                        Integer iconOnlyStyle = IntegerValues.ZERO;
                        PageDataFetcher dataFetcher = this.pageDataFetcher;
                        // The local style value is ZERO, so the comparison with ONE passes and
                        // only a null fetcher skips the handoff.
                        if (dataFetcher != null && !iconOnlyStyle.equals(IntegerValues.ONE)) {
                            FetchRequestKind freshness = ((ReactionDataResult) resultForFetcher).freshness;
                            // Any of the four cache freshness kinds goes to onCacheResult, and
                            // FROM_SERVER goes to onServerResult. Any other kind is not passed on.
                            if (!freshness.equals(FetchRequestKind.FROM_CACHE_UP_TO_DATE) && !freshness.equals(FetchRequestKind.FROM_CACHE_INCOMPLETE)
                                    && !freshness.equals(FetchRequestKind.FROM_CACHE_HAD_SERVER_ERROR) && !freshness.equals(FetchRequestKind.FROM_CACHE_STALE)) {
                                if (freshness.equals(FetchRequestKind.FROM_SERVER)) {
                                    dataFetcher.onServerResult(0, resultForFetcher, true);
                                }
                            } else {
                                dataFetcher.onCacheResult(0, resultForFetcher);
                            }
                        }
                    }
                }
                // When the admin info flags onboarding, a controller is created and an eligibility
                // query is queued with the viewer id, page id and referrer. The result is
                // transformed on the calling thread and delivered to OnboardingCallback.
                TreeJNI onboardingInfo = pageModel.getTree(78);
                if (onboardingInfo != null && onboardingInfo.getBooleanValue(1702608704)) {
                    APAProviderShape0S0000000 onboardingProvider = (APAProviderShape0S0000000) Injector.getInstance(4, 27073, this.serviceLocator);
                    Long onboardingPageId = this.pageId;
                    String referrer = this.visitReferrer;
                    OnboardingController controller = new OnboardingController(onboardingProvider, onboardingPageId, referrer, this);
                    this.onboardingController = controller;
                    ScopeSnapshot onboardingInjector = controller.injector;
                    BackgroundTaskManager tasksManager = (BackgroundTaskManager) Injector.getInstance(2, 41280, onboardingInjector);
                    OnboardingQueryHelper queryHelper = (OnboardingQueryHelper) Injector.getInstance(1, 16489, onboardingInjector);
                    String pageIdParam = controller.pageIdParam;
                    String referrerParam = controller.referrerParam;
                    GQLCallInputParams callInput = new GQLCallInputParams(237);
                    callInput.setString(((ViewerContext) Injector.getInstance(0, 17122, queryHelper.injector)).mUserId, 161);
                    callInput.setString(pageIdParam, 90);
                    callInput.setString(referrerParam, 117);
                    GQSQStringShape query = new GQSQStringShape(716);
                    query.setParam(callInput, 3);
                    tasksManager.addTask("page_onboarding_eligibility_and_steps_key",
                            FutureTransforms.transform(((GraphQLQueryExecutor) Injector.getInstance(1, 27315, queryHelper.injector)).start(GraphQLRequest.of(query)), new OnboardingResultTransform(), DirectExecutor.INSTANCE),
                            new OnboardingCallback(controller));
                }
                // The title is set only in the server-tab styles, and only when a non-empty name
                // is known.
                TitleBarController titleBarController = getTitleBarController();
                if (titleBarController != null) {
                    ImmutableList navItems = this.serverNavItems;
                    if (navItems != null && !navItems.isEmpty()) {
                        String title = this.pageName;
                        if (!Strings.isNullOrEmpty(title)) {
                            titleBarController.setTitle(title);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Defers a refresh of the current tab until the next onResume.
     */
    public final void markPendingResume() {
        this.pendingResume = true;
    }

    /**
     * Page parameters contain only the page id under profile_id, boxed as a Long.
     */
    public final Map buildPageParams() {
        HashMap map = new HashMap();
        map.put("profile_id", this.pageId);
        return map;
    }

    /**
     * Reports the current pager child's analytics module when it provides one, and
     * pages_public_view otherwise, including in style 2 where there is no adapter.
     */
    @Override
    public final String getAnalyticsModule() {
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.currentFragment;
            if (fragment instanceof AnalyticsModuleProvider) {
                return ((AnalyticsModuleProvider) fragment).getAnalyticsModule();
            }
        }
        return "pages_public_view";
    }

    /**
     * Delegates to the current pager child when it supplies insets, and returns 0 otherwise.
     */
    @Override
    public final int getTopInset() {
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        Fragment fragment;
        InsetsProvider insetsProvider;
        if (adapter != null && (fragment = adapter.currentFragment) instanceof InsetsProvider) {
            insetsProvider = (InsetsProvider) fragment;
        } else {
            insetsProvider = null;
        }
        if (insetsProvider != null) {
            return insetsProvider.getTopInset();
        }
        return 0;
    }

    /**
     * The total is the title bar height plus the status bar height plus the child's own header
     * total. For example, 56 + 24 + 100 gives 180; without an inset-providing child, the result is
     * 56 + 24 = 80.
     */
    @Override
    public final int getTotalHeaderHeight() {
        int height = TitleBarHostHelper.getTitleBar(this.titleBarHost, null).getHeight();
        int totalHeight = InsetsHolder.getStatusBarHeight(this.A0n(), this.A0t().getWindow()) + height;
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        Fragment fragment;
        InsetsProvider insetsProvider;
        if (adapter != null && (fragment = adapter.currentFragment) instanceof InsetsProvider) {
            insetsProvider = (InsetsProvider) fragment;
        } else {
            insetsProvider = null;
        }
        return (insetsProvider != null ? insetsProvider.getTotalHeaderHeight() : 0) + totalHeight;
    }

    /**
     * Scopes search to this page entity, using the page id string and the current name, which may
     * be null.
     */
    @Override
    public final GraphSearchQuery getSearchQuery() {
        return GraphSearchQuery.create(SearchScopeType.ENTITY, this.pageIdString, this.pageName, true);
    }

    /**
     * Delegates to the current pager child when it supplies insets, and returns 0 otherwise.
     */
    @Override
    public final int getBottomInset() {
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        Fragment fragment;
        InsetsProvider insetsProvider;
        if (adapter != null && (fragment = adapter.currentFragment) instanceof InsetsProvider) {
            insetsProvider = (InsetsProvider) fragment;
        } else {
            insetsProvider = null;
        }
        if (insetsProvider != null) {
            return insetsProvider.getBottomInset();
        }
        return 0;
    }

    /**
     * Returns a default search config only when the gatekeeper is on, and null otherwise.
     */
    @Override
    public final SearchConfig getSearchConfig() {
        if (((GatekeeperStore) this.qeStore).getBoolean(288093521321824L)) {
            FilterState searchConfigType = SearchConfigTypes.DEFAULT;
            return new SearchConfig(searchConfigType);
        }
        return null;
    }

    /**
     * Adopts the current child's scrollable and sets its parent to this fragment. The child must
     * return a non-null scrollable, because its parent field is written without a check.
     */
    @Override
    public final ScrollableChild getChildScrollable() {
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.currentFragment;
            if (fragment instanceof ChildScrollableProvider) {
                ScrollableChild scrollableChild = ((ChildScrollableProvider) fragment).getChildScrollable();
                scrollableChild.parent = this;
                return scrollableChild;
            }
        }
        return null;
    }

    /**
     * Clears the deferred refresh and refreshes a refreshable current tab right away. pagerAdapter
     * must exist, so this is not for style 2.
     */
    public final void notifyChildResumed() {
        this.pendingResume = false;
        Fragment fragment = this.pagerAdapter.currentFragment;
        if (fragment != null && fragment instanceof RefreshableTabFragment) {
            ((RefreshableTabFragment) fragment).refreshIfNeeded();
        }
    }

    /**
     * A child decides dismissal only while it passes BTK(); with no ready child, the answer is
     * false.
     */
    @Override
    public final boolean isChildDismissable() {
        Fragment fragment = this.activeChildFragment;
        if (fragment instanceof DismissableChild && fragment.BTK()) {
            return ((DismissableChild) fragment).isChildDismissable();
        }
        return false;
    }

    /**
     * Switching to another page relaunches through the page URI with the page_switcher source and
     * then finishes the host. The id must be positive, and the current page id is a no-op. The
     * config's initial tab is attached only when that string is non-empty and its flag is on.
     */
    public final void switchPage(Long l) {
        long longValue = l;
        Preconditions.checkArgument(longValue > 0L);
        if (!l.equals(this.pageId)) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            String uri = StringFormatUtil.formatStrLocaleSafe(ProfileUris.PAGE_URI, new Object[]{String.valueOf(l), "page_switcher"});
            Intent intentForUri = this.intentResolver.getIntentForUri(context, uri);
            if (!Strings.isNullOrEmpty(((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector))
                    .getStringWithOptions(849909604352775L, ConfigDefaults.DEFAULT))
                    && ((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getBooleanWithOptions(286959651330948L, ConfigDefaults.DEFAULT)) {
                intentForUri.putExtra("initial_tab",
                        ((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getStringWithOptions(849909604352775L, ConfigDefaults.DEFAULT));
            }
            IntentLauncher.launchInternal(intentForUri, context);
            this.getHostActivity().finish();
        }
    }

    /**
     * Flags a refreshable current tab so its next refreshIfNeeded does the work.
     */
    public final void markChildNeedsRefresh() {
        AdminTabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.currentFragment;
            if (fragment != null && fragment instanceof RefreshableTabFragment) {
                ((RefreshableTabFragment) fragment).needsRefresh = true;
            }
        }
    }

    /**
     * Mirrors onResume: the query executor pauses, the realtime listener leaves the session bus,
     * and the fetcher, if any, pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.queryExecutor.onPause();
        ((EventBusBase) this.sessionNotifier).unregister(this.pageEventListener);
        PageDataFetcherBase fetcher = this.pageDataFetcher;
        if (fetcher != null) {
            fetcher.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A refresh deferred by markPendingResume runs once, on this resume. If the adapter has no
        // current fragment, nothing is refreshed, but the executor, listener and notifications
        // are still resumed.
        if (this.pendingResume) {
            this.pendingResume = false;
            Fragment fragment = this.pagerAdapter.currentFragment;
            if (fragment == null) {
                // No current fragment, so there is nothing to refresh.
            } else if (fragment instanceof RefreshableTabFragment) {
                ((RefreshableTabFragment) fragment).refreshIfNeeded();
            } else if (fragment instanceof PagePublicTabFragment) {
                ((PagePublicTabFragment) fragment).refreshContent();
            }
        }
        // These resume steps run on every resume, whether or not a refresh was pending.
        this.queryExecutor.onResume();
        ((EventBusBase) this.sessionNotifier).register(this.pageEventListener);
        // Notifications are re-queried on resume only after a style 0 render has created the tab
        // bar.
        if (this.adminTabBar != null) {
            fetchSinglePageNotifications();
        }
    }

    /**
     * Builds the title component and wires the title bar. Inside an AdminHomeContainer parent, the
     * delegate is given the page id, which must be positive, and a click handler. Otherwise the
     * activity's title bar is bound and given a settings button with its own click listener. A
     * name of 25 characters becomes its first 20 characters plus "...", 23 characters in total.
     */
    private Component buildHeaderComponent() {
        String name = this.pageName;
        // Long page names are cut to 20 characters in the header.
        if (name != null && name.length() > 20) {
            this.truncatedPageName = StringConcat.concat(this.pageName.substring(0, 20), "...");
        } else {
            this.truncatedPageName = this.pageName;
        }
        // The delegate is created once with the truncated name; later calls keep the first
        // delegate.
        if (this.titleBarDelegate == null) {
            this.titleBarDelegate = new TitleBarDelegate(this.titleBarProvider, getContext(), this.truncatedPageName);
        }
        Fragment parentFragment = super.A0O;
        if (parentFragment != null && parentFragment instanceof AdminHomeContainer) {
            TitleBarDelegate delegate = this.titleBarDelegate;
            Long delegatePageId = this.pageId;
            TitleBarClickHandler clickHandler = new TitleBarClickHandler(this);
            long longValue = delegatePageId;
            Preconditions.checkArgument(longValue > 0L);
            delegate.pageId = delegatePageId;
            delegate.clickHandler = clickHandler;
        } else {
            TitleBarController titleBarController = getTitleBarController();
            if (titleBarController != null) {
                this.titleBarDelegate.bind(this.pageId, titleBarController, this);
                TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.builder();
                specBuilder.iconResId = 2131233822;
                specBuilder.buttonTag = "PAGE_SETTINGS";
                titleBarController.setButtonSpec(specBuilder.build());
                titleBarController.setOnPrimaryButtonClickListener(new TitleBarButtonClickListener(this));
            }
        }
        // The config flag chooses the spec-based title component, which takes the title and
        // delegate. Otherwise the plain title component also takes the Litho-title setting. In
        // both cases the builder's bitset records which required props were set.
        boolean useSpecTitle = ((MobileConfig) Injector.getInstance(0, 41425, ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).injector)).getBooleanWithOptions(286959651724170L, ConfigDefaults.DEFAULT);
        ComponentContext renderContext = this.componentContext;
        ComponentBuilder componentBuilder;
        if (useSpecTitle) {
            ComponentBuilderCBuilderShape0_0S0300000 specBuilder = TitleSpecComponent.create(renderContext);
            componentBuilder = specBuilder;
            String title = this.truncatedPageName;
            ((TitleSpecComponent) specBuilder.A02).title = title;
            ((BitSet) specBuilder.A00).set(0);
            TitleBarDelegate delegate = this.titleBarDelegate;
            ((TitleSpecComponent) specBuilder.A02).delegate = delegate;
            ((BitSet) specBuilder.A00).set(1);
        } else {
            ComponentBuilderCBuilderShape1_0S0300000 titleBuilder = new ComponentBuilderCBuilderShape1_0S0300000(21);
            componentBuilder = titleBuilder;
            TitleComponent titleComponent = new TitleComponent();
            componentBuilder.init(renderContext, 0, 0, titleComponent);
            titleBuilder.A02 = titleComponent;
            ((BitSet) titleBuilder.A00).clear();
            String title = this.truncatedPageName;
            ((TitleComponent) titleBuilder.A02).title = title;
            ((BitSet) titleBuilder.A00).set(0);
            boolean lithoTitleEnabled = ((PagesAdminConfig) Injector.getInstance(7, 16434, this.serviceLocator)).isLithoTitleEnabled(true);
            TitleComponent builtTitle = (TitleComponent) titleBuilder.A02;
            builtTitle.lithoTitleEnabled = lithoTitleEnabled;
            builtTitle.delegate = this.titleBarDelegate;
            ((BitSet) titleBuilder.A00).set(1);
        }
        return componentBuilder.build();
    }

    /**
     * Maps a style code to its name for warnings. Codes 1 and 2 have fixed names, 3 comes from the
     * string table, and every other value, including 0, reports ICON_ONLY. A null argument would
     * fail on unboxing, which is why the caller substitutes "null" itself.
     */
    private static String getNavStyleName(Integer num) {
        switch (num) {
            case 1:
                return "TETRA_ACTION_BAR";
            case 2:
                return "PIVOT_LINK";
            case 3:
                return StringTable.get(14);
            default:
                return "ICON_ONLY";
        }
    }
}
