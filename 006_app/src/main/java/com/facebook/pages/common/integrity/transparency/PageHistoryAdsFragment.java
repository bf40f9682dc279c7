/*
 * Shows a page's transparency screen: info and ads tabs in a ViewPager, a Litho badge row, and a
 * fetch task for the page's data. onCreate reads page_id, page_name and initial_tab from the
 * arguments and builds the pager adapter. onViewCreated binds the pager to the tab bar, picks the
 * starting tab, builds the route data and creates the fetch task with loadListener attached. A16
 * attaches the listener again, and A15 ends the performance marker and destroys the task. onCreate
 * must come before onViewCreated, because the adapter and startOnAdsTab are set there.
 */
package com.facebook.pages.common.integrity.transparency;

import com.facebook.litho.Component;
import app.livingroom.ActionBarContainer;
import app.livingroom.ActivityComponentContext;
import app.livingroom.ActivityLauncher;
import app.livingroom.BadgeRowPropsFactory;
import app.livingroom.BaseFragment;
import app.livingroom.CardTrackingHelper;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ExecutorProvider;
import app.livingroom.FetchCallback4;
import androidx.fragment.app.FragmentManager;
import app.livingroom.GraphQLResultCallback3;
import app.livingroom.LoggerBinding;
import app.livingroom.PageTransparencyPagerAdapter;
import app.livingroom.PagerIndicator;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.PropsBase;
import app.livingroom.ServiceLocator;
import app.livingroom.TabNames;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarListener;
import app.livingroom.TitleBarProviderFactory;
import app.livingroom.TransparencyRouteData;
import app.livingroom.TransparencyRouteDataBuilder;
import app.livingroom.TransparencyTab;
import app.livingroom.TransparencyTabListener;
import app.livingroom.ViewComponentContext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Supplier;

import java.util.concurrent.ExecutorService;

public final class PageHistoryAdsFragment extends BaseFragment {
    public String pageId;
    private String pageName;
    public boolean startOnAdsTab;
    /**
     * Built in onCreate from the ServiceLocator and handed to the pager adapter.
     */
    public APAProviderShape0S0000000 provider;
    public TitleBarHolder3 titleBarSupplier;
    public ExecutorService executorService;
    public LoggerBinding helper;
    public CardTrackingHelper adsHelper;
    public QuickPerformanceLogger performanceLogger;
    public ActionBarContainer titleBar;
    public LithoView lithoView;
    /**
     * Each instance keeps its own pager, set in onViewCreated.
     */
    public ViewPager viewPager;
    public PagerIndicator tabBar;
    /**
     * Created in onViewCreated and set back to null in A15, so every use checks it for null first.
     */
    public ConfigFetchTask pageDataSource;
    public PageTransparencyPagerAdapter pagerAdapter;
    /**
     * A single callback bound to this fragment, so onViewCreated and A16 attach the same object.
     */
    public final FetchCallback4 loadListener = new GraphQLResultCallback3(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(2132215412, container, false);
    }

    @Override
    public final void A15() {
        super.A15();
        // Ends the same marker as onPause, with the same id and action value 4.
        this.performanceLogger.markerEnd(1245349, (short) 4);
        if (this.pageDataSource != null) {
            // Nulling the task after destroy keeps A16 from attaching the listener to a destroyed
            // task, and keeps a second A15 call from destroying it twice.
            this.pageDataSource.destroy();
            this.pageDataSource = null;
        }
    }

    @Override
    public final void A16() {
        super.A16();
        if (this.pageDataSource != null) {
            this.pageDataSource.addLoadListener(this.loadListener);
        }
    }

    @Override
    public final void A18() {
        super.A18();
        // The supplier is called each time, so the title is set on whichever bar it currently
        // returns.
        this.titleBar = (ActionBarContainer) ((Supplier) this.titleBarSupplier).get();
        this.titleBar.setTitle(2131829202);
        ActionBarContainer actionBarContainer = this.titleBar;
        // Only bars that implement TitleBarListener get the search button hidden; any other bar
        // only gets the title.
        if (actionBarContainer instanceof TitleBarListener) {
            TitleBarListener titleBarListener = (TitleBarListener) actionBarContainer;
            titleBarListener.setSearchButtonVisible(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle viewRecycleCache) {
        this.lithoView = (LithoView) findViewById(2131301880);
        this.tabBar = (PagerIndicator) findViewById(2131301891);
        viewPager = (ViewPager) findViewById(2131301893);
        viewPager.setAdapter(this.pagerAdapter);
        this.tabBar.setViewPager(viewPager);
        // The default is the index of INFO in INFO_FIRST_TABS; with startOnAdsTab it becomes the
        // index of ADS in ADS_FIRST_TABS. The tab bar and the pager are both set to that index so
        // the indicator and the shown page agree.
        int selectedTabIndex = PageTransparencyPagerAdapter.INFO_FIRST_TABS.indexOf(TransparencyTab.INFO);
        if (this.startOnAdsTab) {
            selectedTabIndex = PageTransparencyPagerAdapter.ADS_FIRST_TABS.indexOf(TransparencyTab.ADS);
        }
        this.tabBar.selectTab(selectedTabIndex);
        viewPager.setCurrentItem(selectedTabIndex);
        LithoView lithoView = this.lithoView;
        ViewComponentContext componentContext = new ViewComponentContext(lithoView.getContext());
        ComponentBuilderCBuilderShape0_0S0100000 componentBuilder = BadgeRowPropsFactory.create(componentContext);
        ((Component.Builder) componentBuilder).setFlags(-1);
        lithoView.setComponent((BadgeRowPropsFactory) componentBuilder.A00);
        ActivityComponentContext context = new ActivityComponentContext(getActivity());
        TransparencyRouteDataBuilder builder = TransparencyRouteData.builder(context);
        // The route's tab name follows the same startOnAdsTab flag as the selected tab,
        // ADS_TAB_NAME or INFO_TAB_NAME.
        String tabName = this.startOnAdsTab ? TabNames.ADS_TAB_NAME : TabNames.INFO_TAB_NAME;
        builder.props.tabName = tabName;
        // Mark each required prop as set so the builder's check passes.
        builder.setFlags.set(0);
        String routePageId = this.pageId;
        builder.props.pageId = routePageId;
        builder.setFlags.set(1);
        // The 2 is the number of required props: tabName at bit 0 and pageId at bit 1. Adding a
        // required prop means raising this count and setting its bit.
        PropsBase.checkRequiredProps(2, builder.setFlags, builder.propNames);
        TransparencyRouteData transparencyRouteData = builder.props;
        // The fetch task is built from the fragment arguments and the route data, and the listener
        // is attached straight after. A16 relies on this field being set here.
        this.pageDataSource = ActivityLauncher.createFetchTask(getContext(), getArguments(), transparencyRouteData);
        this.pageDataSource.addListener(this.loadListener);
        // Tab clicks go to a TransparencyTabListener that holds this fragment.
        this.tabBar.setOnTabClickListener(new TransparencyTabListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.titleBarSupplier = TitleBarProviderFactory.create(serviceLocator);
        this.provider = new APAProviderShape0S0000000(serviceLocator, 1803);
        this.executorService = ExecutorProvider.getBackgroundExecutorService(serviceLocator);
        this.helper = LoggerBinding.get(serviceLocator);
        this.adsHelper = CardTrackingHelper.get(serviceLocator);
        this.performanceLogger = PerfLoggerProvider2.get(serviceLocator);
        // page_name falls back to an empty string when it is absent; page_id has no fallback and
        // may be null.
        this.pageId = getArguments().getString("page_id");
        this.pageName = getArguments().getString("page_name", "");
        // startOnAdsTab is true only when initial_tab is exactly "ads"; "info" or any other value
        // starts on the info tab.
        this.startOnAdsTab = getArguments().getString("initial_tab").equals("ads");
        APAProviderShape0S0000000 pageTransparencyPagerAdapterProvider = this.provider;
        FragmentManager fragmentManager = Atm();
        String str = this.pageId;
        String str2 = this.pageName;
        boolean z = this.startOnAdsTab;
        // The adapter receives the same page id, page name and tab flag that onViewCreated later
        // uses to select the starting tab.
        this.pagerAdapter = new PageTransparencyPagerAdapter(pageTransparencyPagerAdapterProvider, fragmentManager, str, str2, z);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ending the marker here too means it is closed when the screen is paused, not only when
        // A15 runs.
        this.performanceLogger.markerEnd(1245349, (short) 4);
    }
}
