/*
 * Shows a swipeable carousel of article pages inside a dialog. onCreate resolves the injected
 * services and reads the referrer from the host activity's intent. onCreateView builds the pager,
 * bottom bar, dot indicator and action bar and joins them through one composite page-change
 * listener and the rich document event bus; onViewCreated then arms the controller and adds the
 * starting article. Pages enter and leave through addPage and removePage, and a back press is
 * offered first to the current page, then may drop that page or dismiss the whole carousel.
 * Teardown is split between A16, which drops the view-scoped subscriptions, and finishCarousel,
 * which logs open-action counts, detaches listeners and handlers, and restores the activity's
 * orientation.
 */
package com.facebook.instantarticles;

import app.livingroom.ActionBarListener;
import app.livingroom.ActivityHolder;
import app.livingroom.ActivityLifecycleTracker;
import app.livingroom.AdapterObserver;
import app.livingroom.LayoutExperiment;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnimationDurations;
import app.livingroom.AnimatorCleanupListener;
import app.livingroom.ArticleEventHandler;
import app.livingroom.ArticleEventSubscriber;
import app.livingroom.ArticleIdTracker;
import app.livingroom.BackPressHandler;
import app.livingroom.BaseDialogFragment;
import app.livingroom.BaseEventBus;
import app.livingroom.CardType;
import app.livingroom.CardTypeNames;
import app.livingroom.CarouselActionBar;
import app.livingroom.CarouselBottomBar;
import app.livingroom.CarouselController;
import app.livingroom.CarouselDialog;
import app.livingroom.CarouselHelper;
import app.livingroom.CarouselNavigator;
import app.livingroom.CarouselPage;
import app.livingroom.CarouselPageChangeListener;
import app.livingroom.CarouselPageEntry;
import app.livingroom.CarouselPageListener;
import app.livingroom.CarouselPageSelectionListener;
import app.livingroom.CarouselPageWatcher;
import app.livingroom.CarouselPagerAdapter;
import app.livingroom.CarouselPrefKeys;
import app.livingroom.CarouselPromotionTrigger;
import app.livingroom.CarouselServices;
import app.livingroom.CarouselSessionState;
import app.livingroom.CarouselStateHandler;
import app.livingroom.CarouselStateListener;
import app.livingroom.CarouselTooltip;
import app.livingroom.CarouselUiConfig;
import app.livingroom.CarouselViewPager;
import app.livingroom.CarouselViewRegistry;
import app.livingroom.CarouselVisibilityNotifier;
import app.livingroom.Clock;
import app.livingroom.ClockModule;
import app.livingroom.CarouselCloseClickListener;
import app.livingroom.ColorResolver;
import app.livingroom.ColorToken;
import app.livingroom.ColorUtil;
import app.livingroom.CompositePageChangeListener;
import app.livingroom.ConstStrings;
import app.livingroom.DensityUtil;
import app.livingroom.DismissEventHandler;
import app.livingroom.DotIndicator;
import app.livingroom.ErrorReporter;
import app.livingroom.GatekeeperStoreMethodAutoProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.Injector;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;
import app.livingroom.MainThreadExecutor;
import app.livingroom.MobileConfig;
import app.livingroom.GatekeeperStoreImpl;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ConfigDefaults;
import app.livingroom.NudgeClickCallback;
import app.livingroom.NudgeDismissCallback;
import app.livingroom.NudgeDismissOnSwipeListener;
import app.livingroom.NudgeRunnable;
import app.livingroom.OrientationHelper;
import app.livingroom.PageEventHandler;
import app.livingroom.PageEventSubscriber;
import app.livingroom.PageViewTracker;
import app.livingroom.ReferrerHolder;
import app.livingroom.RichDocumentEventBus;
import app.livingroom.RichDocumentView;
import app.livingroom.ContextScopedInjection;
import app.livingroom.PrefsProvider;
import app.livingroom.SoftErrorBuilder;
import app.livingroom.StartAnimatorOnLayoutListener;
import app.livingroom.StringUtil;
import app.livingroom.SwipeContainer;
import app.livingroom.SwipeToDismissLayout;
import app.livingroom.TitleFadeUpdateListener;
import app.livingroom.TooltipPosition;
import app.livingroom.TriggerContext;
import app.livingroom.ViewEventHandler;
import app.livingroom.ViewEventSubscriber;
import app.livingroom.VisibilityChangeRunnable;
import app.livingroom.CarouselVisibilityResetRunnable;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.richdocument.PageableRichDocumentPresenter;
import com.facebook.richdocument.view.carousel.PageableFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * The handler objects below and the controller are each built with a reference to this fragment,
 * and they read and write its public fields. carouselListeners holds the objects that follow the
 * pager alongside pageChangeListeners, so a listener added to both must be removed from both.
 */
public class InstantArticlesCarouselDialogFragment extends BaseDialogFragment implements BackPressHandler {
    public TextView titleView;
    public ErrorReporter errorReporter;
    public Clock clock;
    public GatekeeperStore gatekeeperStore;
    public APAProviderShape0S0000000 controllerProvider;
    public ScopeSnapshot injectorScope;
    public CarouselController controller;
    public ActivityHolder activityHolder;
    public CarouselPageSelectionListener pageSelectionListener;
    public CarouselSessionState carouselState;
    public ReferrerHolder referrerHolder;
    public CarouselHelper carouselHelper;
    public CompositePageChangeListener pageChangeListeners;
    public CarouselPagerAdapter pagerAdapter;
    public CarouselViewPager viewPager;
    public CarouselBottomBar bottomBar;
    public CarouselActionBar actionBar;
    public MobileConfig mobileConfig;
    public FbSharedPreferences sharedPreferences;
    public CarouselPromotionTrigger promotionTrigger;
    public CarouselViewRegistry viewRegistry;
    public RichDocumentEventBus eventBus;
    public ActivityLifecycleTracker lifecycleTracker;
    public DotIndicator dotIndicator;
    public SwipeToDismissLayout swipeToDismissLayout;
    public CarouselVisibilityNotifier visibilityNotifier;
    /**
     * In alternate mode, a null or empty label selects the generic tooltip string; otherwise the
     * label is formatted into a second string.
     */
    public String nudgeLabel;
    /**
     * Set by onBackPressed just before the swipe layout is dismissed; read here only in the
     * onDestroy error report.
     */
    public boolean closeCalled;
    /**
     * Read in this class only by the onDestroy error report.
     */
    public boolean outgoingAnimationCompleted;
    /**
     * Turned on by addPage when a page with the ALTERNATE card type arrives outside compass mode,
     * and never turned off here. It selects the alternate preference keys, the config flags and
     * the tooltip text in maybeShowSwipeNudge.
     */
    public boolean alternateMode;
    /**
     * Set by removePage even when the position was out of range and nothing was removed.
     */
    public boolean pageRemoved;
    /**
     * Set once the tooltip is shown and never cleared in this class, so one fragment instance
     * shows the nudge at most once.
     */
    public boolean nudgeShown;
    /**
     * Read from the intent only when a host activity exists in onCreateView; otherwise it keeps
     * its default of false.
     */
    public boolean useVerticalTransition;
    /**
     * Captured in onCreateView before the orientation is forced to 1, and restored by
     * finishCarousel.
     */
    private int originalOrientation;
    private Activity hostActivity;
    private CarouselPageChangeListener nudgeDismissListener;
    private CarouselPageWatcher pageWatcher;
    private CarouselNavigator navigator;
    private String referrer;
    /**
     * Kept only for the diagnostic message in onDestroy.
     */
    private boolean onCreateViewCalled;
    /**
     * Set as the first step of finishCarousel and cleared at the end of onCreateView, so onDestroy
     * runs finishCarousel only if it has not already run since the view was last created.
     */
    private boolean hasPerformedDestroy;
    public final ArticleEventSubscriber articleEventHandler = new ArticleEventHandler(this);
    private final PageEventSubscriber pageEventHandler = new PageEventHandler(this);
    private final CarouselStateListener stateHandler = new CarouselStateHandler(this);
    private final ViewEventSubscriber viewEventHandler = new ViewEventHandler(this);
    public final Runnable nudgeRunnable = new NudgeRunnable(this);
    private final DataSetObserver adapterObserver = new AdapterObserver(this);
    private final DismissEventHandler dismissEventHandler = new DismissEventHandler(this);
    /**
     * A HashSet, so adding the same listener twice keeps a single entry and one remove detaches
     * it.
     */
    public final Set carouselListeners = new HashSet<>();

    /**
     * Logs how the carousel's articles were opened, then detaches the carousel's
     * listeners and restores the host activity's orientation.
     */
    public static void finishCarousel(InstantArticlesCarouselDialogFragment fragment) {
        // Set before any other step, so even if a later step throws, onDestroy will not call this
        // again.
        fragment.hasPerformedDestroy = true;
        CarouselController controller = fragment.controller;
        // The finished flag limits logging and tracker resets to once per view cycle;
        // onViewCreated sets it back to false.
        if (!controller.finished) {
            controller.finished = true;
            InstantArticlesCarouselDialogFragment carouselFragment = controller.fragment;
            int clickCount;
            int swipeCount;
            // With no fragment on the controller, both counts stay at zero and the event still
            // logs those zeros.
            if (carouselFragment != null) {
                CarouselPageListener pageListener = controller.pageListener;
                CompositePageChangeListener listeners = carouselFragment.pageChangeListeners;
                if (listeners != null) {
                    // onViewCreated added this page listener to both collections, so it is removed
                    // from both here.
                    listeners.listeners.remove(pageListener);
                }
                controller.fragment.carouselListeners.remove(controller.pageListener);
                CarouselPagerAdapter adapter = controller.fragment.pagerAdapter;
                int count = adapter == null ? 0 : adapter.getCount();
                clickCount = 0;
                swipeCount = 0;
                // Only created CarouselInstantArticleFragment pages are counted. An open_action of
                // "clicked" adds a click; any other value, or none, adds a swipe. For example,
                // three created pages with "clicked", null and "swiped" give click 1 and swipe 2.
                // Each counted page also has its rich document view destroyed.
                for (int i = 0; i < count; i++) {
                    CarouselPagerAdapter pages = controller.fragment.pagerAdapter;
                    if ((pages == null ? null : pages.getPage(i)) instanceof CarouselInstantArticleFragment) {
                        CarouselPagerAdapter articlePages = controller.fragment.pagerAdapter;
                        CarouselInstantArticleFragment articleFragment = (CarouselInstantArticleFragment) (articlePages == null ? null
                                : articlePages.getPage(i));
                        if (articleFragment.mIsCreated) {
                            String openAction = ((Fragment) articleFragment).A0H.getString("open_action");
                            if (openAction != null) {
                                if (openAction.equals("clicked")) {
                                    clickCount++;
                                } else {
                                    swipeCount++;
                                }
                            } else {
                                swipeCount++;
                            }
                            RichDocumentView richDocumentView = ((PageableRichDocumentPresenter) articleFragment).richDocumentView;
                            if (richDocumentView != null) {
                                richDocumentView.destroy();
                            }
                        }
                    }
                }
            } else {
                clickCount = 0;
                swipeCount = 0;
            }
            // The event is filled and logged only when it is sampled; both trackers are reset
            // either way.
            AnalyticsEvent event = controller.analyticsLogger.createEvent("carousel_open_action_count", false);
            if (event.isSampled()) {
                event.addString("instant_articles_session_id", controller.session.sessionId);
                event.addInt("swipe_count", swipeCount);
                event.addInt("click_count", clickCount);
                event.addString("pigeon_reserved_keyword_module", "native_article_story");
                event.log();
            }
            controller.pageTracker.reset();
            controller.scrollTracker.reset();
        }
        // Undoes the registration made in onCreateView; the tracker's activity is cleared even
        // when nothing was registered.
        ActivityLifecycleTracker tracker = fragment.lifecycleTracker;
        Activity trackedActivity = tracker.activity;
        if (trackedActivity != null) {
            trackedActivity.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        }
        tracker.activity = null;
        fragment.referrerHolder.referrer = null;
        // The orientation is restored only if the activity's current request differs from the
        // value captured in onCreateView.
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            int requestedOrientation = activity.getRequestedOrientation();
            int orientation = fragment.originalOrientation;
            if (requestedOrientation != orientation) {
                OrientationHelper.setOrientation(activity, orientation);
            }
        }
        // Three of the four handlers registered in onCreateView are removed here; viewEventHandler
        // is removed in A16.
        fragment.eventBus.unregister(fragment.pageEventHandler);
        fragment.eventBus.unregister(fragment.articleEventHandler);
        fragment.eventBus.unregister(fragment.dismissEventHandler);
        // Mirrors the watcher's three bus registrations made in onCreateView; they are skipped
        // when no watcher or bus exists.
        CarouselPageWatcher watcher = fragment.pageWatcher;
        if (watcher != null) {
            RichDocumentEventBus bus = fragment.eventBus;
            if (bus != null) {
                bus.unregister(watcher.articleSubscriber);
                bus.unregister(watcher.pageSubscriber);
                bus.unregister(watcher.viewSubscriber);
            }
        }
        // Reverses the watcher, state handler and bottom bar registrations made in onCreateView.
        fragment.viewPager.watchers.remove(fragment.pageWatcher);
        fragment.carouselListeners.remove(fragment.pageWatcher);
        fragment.carouselListeners.remove(fragment.stateHandler);
        fragment.viewRegistry.views.remove(fragment.bottomBar);
        // This listener exists only if maybeShowSwipeNudge actually showed the tooltip.
        CarouselPageChangeListener swipeListener = fragment.nudgeDismissListener;
        if (swipeListener != null) {
            fragment.pageChangeListeners.listeners.remove(swipeListener);
        }
    }

    /**
     * Only the exact referrer "compass" counts. onCreate turns a missing intent extra into "", so
     * the null check matters only before onCreate has run.
     */
    public static boolean isCompassMode(InstantArticlesCarouselDialogFragment fragment) {
        String referrer = fragment.referrer;
        return referrer != null && referrer.equals("compass");
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recorded only so the onDestroy error report can tell whether the view was ever built.
        onCreateViewCalled = true;
        Activity activity = hostActivity;
        // Registering the lifecycle tracker, saving the orientation and reading the
        // vertical-transition extra all need the host activity, so all three are skipped without
        // one.
        if (activity != null) {
            ActivityLifecycleTracker tracker = lifecycleTracker;
            if (activity != null) {
                tracker.activity = activity;
                activity.getApplication().registerActivityLifecycleCallbacks(tracker);
                tracker.state = 1;
            }
            // The current request must be read before it is overwritten, because finishCarousel
            // restores this saved value.
            originalOrientation = hostActivity.getRequestedOrientation();
            OrientationHelper.setOrientation(hostActivity, 1);
            useVerticalTransition = hostActivity.getIntent().getBooleanExtra("intent_extra_use_vertical_transition", false);
        }
        // Both UI-config blocks can apply. The compass block runs second, so its writes, such as
        // isCollapsed = false, are the last ones made.
        boolean verticalTransition = useVerticalTransition;
        if (verticalTransition) {
            CarouselUiConfig uiConfig = (CarouselUiConfig) Injector.getScopedInstance(0, 33548, injectorScope);
            uiConfig.isCollapsed = true;
            uiConfig.showCompassMenu = true;
            uiConfig.showSettings = true;
            uiConfig.isFullscreen = true;
        }
        if (isCompassMode(this)) {
            CarouselUiConfig uiConfig = (CarouselUiConfig) Injector.getScopedInstance(0, 33548, injectorScope);
            uiConfig.isCollapsed = false;
            uiConfig.useCompassLayout = true;
            uiConfig.useCompassColors = true;
            uiConfig.showHeader = false;
            uiConfig.showCompassMenu = true;
            uiConfig.showSettings = true;
            uiConfig.isFullscreen = true;
        }
        // The shared referrer holder is filled only in vertical or compass mode; finishCarousel
        // clears it.
        if (verticalTransition || isCompassMode(this)) {
            referrerHolder.referrer = referrer;
        }
        // The layout resource depends only on the vertical flag, while swipe-to-dismiss on the
        // root layout is disabled in either vertical or compass mode.
        View view = inflater.inflate(verticalTransition ? 2132214942 : 2132214941, container, false);
        if (useVerticalTransition || isCompassMode(this)) {
            ((SwipeToDismissLayout) view).setSwipeToDismissEnabled(false);
        }
        SwipeContainer swipeContainer = (SwipeContainer) view.findViewById(2131299829);
        viewPager = (CarouselViewPager) view.findViewById(2131299838);
        // The adapter observer registered here is removed again in A16.
        pagerAdapter = new CarouselPagerAdapter(Atm(), getContext());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.registerDataSetObserver(adapterObserver);
        CarouselViewPager pager = viewPager;
        // The swipe container, the navigator and the action bar all share this one pager.
        swipeContainer.viewPager = pager;
        navigator = new CarouselNavigator(this, pager, pagerAdapter);
        pager.navigator = navigator;
        // The pager gets a single listener, the composite, and every page-change consumer below is
        // added to the composite's list rather than to the pager.
        pageChangeListeners = new CompositePageChangeListener();
        pager.setOnPageChangeListener(pageChangeListeners);
        pageSelectionListener = new CarouselPageSelectionListener(viewPager, carouselState);
        pageChangeListeners.listeners.add(pageSelectionListener);
        CarouselBottomBar bar = (CarouselBottomBar) view.findViewById(2131299839);
        bottomBar = bar;
        // In compass mode the bottom bar drops its default background, and a child view is colored
        // from the bottomBarBackground token and made visible.
        if (isCompassMode(this)) {
            bar.useDefaultBackground = false;
            bar.findViewById(2131299840).setBackgroundColor(ColorResolver.resolve(bar.getContext(), ColorToken.bottomBarBackground));
            bar.findViewById(2131299840).setVisibility(View.VISIBLE);
        }
        // The bottom bar both follows page changes and is added to the shared view registry, from
        // which finishCarousel removes it.
        if (bottomBar != null) {
            pageChangeListeners.listeners.add(bottomBar);
        }
        viewRegistry.views.add(bottomBar);
        titleView = (TextView) bottomBar.findViewById(2131302663);
        dotIndicator = (DotIndicator) view.findViewById(2131301877);
        // The dot indicator is wired in only in the default mode. In vertical or compass mode it
        // is removed from the title container, and the title gets a top padding of 35, which
        // setPadding applies in pixels.
        if (!useVerticalTransition && !isCompassMode(this)) {
            dotIndicator.setDotRadius(DensityUtil.dpToPx(getContext(), 2.5F));
            dotIndicator.viewPager = viewPager;
            if (dotIndicator != null) {
                pageChangeListeners.listeners.add(dotIndicator);
            }
            if (dotIndicator != null) {
                carouselListeners.add(dotIndicator);
            }
        } else {
            bottomBar.setBackgroundColor(ColorResolver.resolve(getContext(), ColorToken.compassBarBackground));
            ViewGroup titleContainer = (ViewGroup) bottomBar.findViewById(2131302664);
            if (titleContainer != null) {
                titleContainer.removeView(dotIndicator);
            }
            if (isCompassMode(this)) {
                titleView.setTextColor(ColorUtil.getColor(getContext(), 2131100143));
            }
            titleView.setPadding(0, 35, 0, 0);
        }
        CarouselActionBar carouselActionBar = (CarouselActionBar) view.findViewById(2131303701);
        actionBar = carouselActionBar;
        // The action bar is optional in the layout. The close listener and action listener set
        // here are cleared in A16.
        if (carouselActionBar != null) {
            carouselActionBar.actionListener = new ActionBarListener(this);
            carouselActionBar.setOnCloseClickedListener(new CarouselCloseClickListener(this));
            if (isCompassMode(this)) {
                actionBar.setupForCompass();
            } else if (actionBar != null) {
                // Fade in the action bar and the bottom bar title once the action bar is laid out.
                View titleContainer = bottomBar.findViewById(2131302664);
                // Both views start fully transparent. The animator runs from 0 to 1 and drives the
                // fade through TitleFadeUpdateListener, and the layout listener starts it only
                // after the action bar has been laid out.
                actionBar.setAlpha(0.0F);
                titleContainer.setAlpha(0.0F);
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(AnimationDurations.FADE_IN);
                animator.addUpdateListener(new TitleFadeUpdateListener(this, titleContainer));
                animator.addListener(new AnimatorCleanupListener(animator));
                actionBar.addOnLayoutChangeListener(new StartAnimatorOnLayoutListener(this, animator));
            }
            // The navigator and the composite listener are handed to the action bar in every mode,
            // compass included.
            CarouselActionBar configuredActionBar = actionBar;
            configuredActionBar.navigator = navigator;
            configuredActionBar.pageChangeListeners = pageChangeListeners;
        }
        // The swipe-to-dismiss layout wraps the swipe container; onBackPressed closes the carousel
        // through this layout's dismiss.
        swipeToDismissLayout = (SwipeToDismissLayout) view.findViewById(2131299870);
        swipeToDismissLayout.setContentContainer(swipeContainer);
        if (stateHandler != null) {
            carouselListeners.add(stateHandler);
        }
        // A new watcher is made for each view and registered in four places: the composite
        // listener, the pager's watchers, carouselListeners and the event bus. finishCarousel
        // undoes all but the composite entry.
        CarouselPageWatcher watcher = new CarouselPageWatcher();
        pageWatcher = watcher;
        watcher.navigator = navigator;
        watcher.sessionState = carouselState;
        pageChangeListeners.listeners.add(watcher);
        if (pageWatcher != null) {
            viewPager.watchers.add(pageWatcher);
        }
        if (pageWatcher != null) {
            carouselListeners.add(pageWatcher);
        }
        CarouselPageWatcher registeredWatcher = pageWatcher;
        RichDocumentEventBus bus = eventBus;
        if (bus != null) {
            bus.register(registeredWatcher.articleSubscriber);
            bus.register(registeredWatcher.pageSubscriber);
            bus.register(registeredWatcher.viewSubscriber);
        }
        // finishCarousel unregisters the article, page and dismiss handlers; A16 unregisters
        // viewEventHandler.
        eventBus.register(articleEventHandler);
        eventBus.register(pageEventHandler);
        eventBus.register(viewEventHandler);
        eventBus.register(dismissEventHandler);
        CarouselVisibilityNotifier notifier = visibilityNotifier;
        // The notifier is told the carousel is visible through a posted runnable; A16 posts the
        // matching reset.
        notifier.handler.post(new VisibilityChangeRunnable(notifier, true));
        // Cleared last, so after a fresh view is built, the next onDestroy runs finishCarousel
        // again.
        hasPerformedDestroy = false;
        return view;
    }

    @Override
    public final void onDestroy() {
        // A failure in finishCarousel is reported as a soft error carrying the fragment's state
        // flags, and the rest of onDestroy still runs.
        try {
            if (!hasPerformedDestroy) {
                finishCarousel(this);
            }
        } catch (Exception e) {
            ErrorReporter reporter = errorReporter;
            SoftErrorBuilder builder = SoftErrorBuilder.create("InstantArticlesCarouselDialogFragment",
                    "Exception in attempt to perform finishCarousel() in onDestroy: mHasPerformedDestroy=" + hasPerformedDestroy
                    + " mPager =" + viewPager + " onCreateViewCalled=" + onCreateViewCalled + " outgoingAnimationCompleted=" + outgoingAnimationCompleted
                    + " close called=" + closeCalled);
            builder.cause = e;
            reporter.report(builder.build());
        }
        // Collected events are dispatched only when the trigger is pending and has some. Otherwise
        // the events are cleared and pending is reset; the dispatch path leaves both as they are
        // here.
        CarouselPromotionTrigger trigger = promotionTrigger;
        Context context = getContext();
        if (trigger.pending && !trigger.events.isEmpty()) {
            trigger.dispatcher.dispatch("335494673887188", new TriggerContext(trigger.events), context);
        } else {
            trigger.events.clear();
            trigger.pending = false;
        }
        // If the holding activity is not already finishing, it is finished with no exit animation.
        // The holder reference is then dropped either way.
        ActivityHolder holder = activityHolder;
        if (holder != null && !holder.activity.isFinishing()) {
            ((FbFragmentActivity) holder.activity).finish();
            holder.activity.overridePendingTransition(0, 0);
        }
        activityHolder = null;
        super.onDestroy();
    }

    /**
     * Undoes the view-scoped setup: the nudge callback, viewEventHandler, the visibility notice,
     * the adapter observer, and the controller's three bus subscriptions and its posted registry
     * listener. The action bar listeners are cleared only after super.A16() returns.
     */
    @Override
    public final void A16() {
        // Cancels any pending nudgeRunnable posted by maybeShowSwipeNudge, so it cannot run after
        // the view is gone.
        A0q().removeCallbacks(nudgeRunnable);
        eventBus.unregister(viewEventHandler);
        CarouselVisibilityNotifier notifier = visibilityNotifier;
        notifier.handler.post(new CarouselVisibilityResetRunnable(notifier));
        // Pairs with the adapter registration in onCreateView and the controller registrations in
        // onViewCreated.
        pagerAdapter.unregisterDataSetObserver(adapterObserver);
        CarouselController carouselController = controller;
        ((BaseEventBus) carouselController.eventBus).unregister(carouselController.eventSubscriber);
        ((BaseEventBus) carouselController.eventBus).unregister(carouselController.pageSubscriber);
        ((BaseEventBus) carouselController.eventBus).unregister(carouselController.viewSubscriber);
        ((MainThreadExecutor) Injector.getScopedInstance(3, 17994, carouselController.injectorScope)).removeCallbacks(carouselController.registryListener);
        super.A16();
        CarouselActionBar bar = actionBar;
        if (bar != null) {
            bar.setOnCloseClickedListener(null);
            actionBar.actionListener = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every service comes from the injector for this fragment's context, and injectorScope is
        // later used for scoped lookups in onCreateView, onCreateDialog and A16.
        Injector injector = Injector.get(getContext());
        injectorScope = new ScopeSnapshot(1, injector);
        eventBus = RichDocumentEventBus.getInstance(injector);
        viewRegistry = CarouselViewRegistry.getInstance(injector);
        mobileConfig = (MobileConfig) MobileConfigProvider.getInstance(injector);
        lifecycleTracker = ActivityLifecycleTracker.getInstance(injector);
        sharedPreferences = PrefsProvider.get(injector);
        clock = ClockModule.provideClock(injector);
        visibilityNotifier = CarouselVisibilityNotifier.getInstance(injector);
        carouselHelper = new CarouselHelper(injector);
        errorReporter = ErrorReporter.getInstance(injector);
        controllerProvider = new APAProviderShape0S0000000(injector, 1303);
        CarouselSessionState sessionState;
        // Scoped singleton lookup: the holder is entered for this injector and always released.
        synchronized (CarouselSessionState.class) {
            ContextScopedInjection holder = CarouselSessionState.sInstanceHolder = ContextScopedInjection.obtain(CarouselSessionState.sInstanceHolder);
            try {
                // A new session state is built only when the holder reports a successful enter for
                // this injector; otherwise the instance already held is reused.
                if (holder.enter(injector)) {
                    InjectorLike scopedInjector = (InjectorLike) CarouselSessionState.sInstanceHolder.getScopedInjector();
                    CarouselSessionState.sInstanceHolder.instance = new CarouselSessionState(scopedInjector);
                }
                sessionState = (CarouselSessionState) CarouselSessionState.sInstanceHolder.instance;
            } finally {
                CarouselSessionState.sInstanceHolder.release();
            }
        }
        carouselState = sessionState;
        promotionTrigger = CarouselPromotionTrigger.getInstance(injector);
        CarouselServices.getInstance(injector);
        gatekeeperStore = GatekeeperStoreMethodAutoProvider.getInstance(injector);
        referrerHolder = ReferrerHolder.getInstance(injector);
        // The controller is created after the provider and services it needs. It receives this
        // fragment together with the fragment's arguments, which onViewCreated reads for the
        // starting article.
        controller = new CarouselController(controllerProvider, this, super.A0H);
        hostActivity = getHostActivity();
        String referrerExtra = hostActivity.getIntent().getStringExtra("extra_instant_articles_referrer");
        // A missing extra becomes "", so referrer is never null after onCreate.
        referrer = referrerExtra == null ? "" : referrerExtra;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CarouselController carouselController = controller;
        // Clearing finished re-arms the logging in finishCarousel for this view cycle.
        carouselController.finished = false;
        ((BaseEventBus) carouselController.eventBus).register(carouselController.eventSubscriber);
        ((BaseEventBus) carouselController.eventBus).register(carouselController.pageSubscriber);
        ((BaseEventBus) carouselController.eventBus).register(carouselController.viewSubscriber);
        // The new page listener is added to both the composite and carouselListeners, matching the
        // two removals in finishCarousel.
        CarouselPageListener pageListener = carouselController.pageListener = new CarouselPageListener(carouselController.fragment);
        carouselController.fragment.pageChangeListeners.listeners.add(pageListener);
        InstantArticlesCarouselDialogFragment fragment = carouselController.fragment;
        CarouselPageListener listener = carouselController.pageListener;
        if (listener != null) {
            fragment.carouselListeners.add(listener);
        }
        // Both trackers are reset and bound to the current context with a maxSize of 15, and
        // finishCarousel resets them again.
        PageViewTracker pageTracker = carouselController.pageTracker;
        Context context = carouselController.fragment.getContext();
        pageTracker.reset();
        pageTracker.context = context;
        pageTracker.maxSize = 15;
        PageViewTracker scrollTracker = carouselController.scrollTracker;
        Context scrollContext = carouselController.fragment.getContext();
        scrollTracker.reset();
        scrollTracker.context = scrollContext;
        scrollTracker.maxSize = 15;
        Bundle arguments = carouselController.arguments;
        // The starting article is added only when the arguments hold its bundle. It is always
        // flagged first_article_in_carousel and given the DEFAULT card type. starting_article is
        // set for every referrer except "athens" and "footer_related_article", including null,
        // because "athens".equals(null) is false.
        if (arguments != null && arguments.getBundle("ia_carousel_starting_article_args") != null) {
            Bundle articleArgs = carouselController.arguments.getBundle("ia_carousel_starting_article_args");
            carouselController.startingArticleId = articleArgs.getString("extra_instant_articles_id");
            articleArgs.putBoolean("first_article_in_carousel", true);
            String articleReferrer = articleArgs.getString("extra_instant_articles_referrer");
            carouselController.referrer = articleReferrer;
            if (!"athens".equals(articleReferrer) && !"footer_related_article".equals(articleReferrer)) {
                articleArgs.putBoolean("starting_article", true);
            }
            ((ArticleIdTracker) Injector.getScopedInstance(0, 17892, carouselController.injectorScope)).track(carouselController.startingArticleId);
            articleArgs.putString("extra_card_type", CardTypeNames.getName(CardType.DEFAULT));
            carouselController.addArticle(articleArgs);
        }
    }

    /**
     * Outside compass mode the dialog uses the platform's translucent fullscreen theme. In compass
     * mode the LayoutExperiment chooses between two theme resources.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (!isCompassMode(this)) {
            return new CarouselDialog(this, getContext(),
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        }
        if (((LayoutExperiment) Injector.getInstance(24745, injectorScope)).isEnabled()) {
            return new CarouselDialog(this, getContext(), 2131886119);
        }
        return new CarouselDialog(this, getContext(), 2132411606);
    }

    /**
     * Valid positions run from 0 to size - 1. For a size of 3, position 3 returns null and removes
     * nothing, but pageRemoved is still set. A removed page loses its navigator.
     */
    public final CarouselPage removePage(int position) {
        pageRemoved = true;
        CarouselPagerAdapter adapter = pagerAdapter;
        CarouselPage page;
        if (position >= 0 && position <= adapter.pages.size() - 1) {
            page = ((CarouselPageEntry) adapter.pages.remove(position)).page;
            adapter.notifyDataSetChanged();
        } else {
            page = null;
        }
        if (page != null) {
            page.setNavigator(null);
        }
        return page;
    }

    /**
     * Shows the swipe hint tooltip above the dot indicator when the gatekeeper,
     * mobile config and the stored hint counters allow it.
     */
    public final void maybeShowSwipeNudge() {
        // Each mode keeps its own counters, so the alternate nudge is limited apart from the
        // default one.
        int shownCount = sharedPreferences.getInt(alternateMode ? CarouselPrefKeys.ALTERNATE_NUDGE_SHOWN_COUNT : CarouselPrefKeys.NUDGE_SHOWN_COUNT, 0);
        int dismissCount = sharedPreferences.getInt(alternateMode ? CarouselPrefKeys.ALTERNATE_NUDGE_DISMISS_COUNT : CarouselPrefKeys.NUDGE_DISMISS_COUNT, 0);
        boolean showNudge = false;
        // All of these must hold: BTK(), no nudge yet on this instance, an indicator and a pager,
        // more than one page, and alternate mode or a non-vertical layout.
        if (BTK() && !nudgeShown && dotIndicator != null && viewPager != null && pagerAdapter.getCount() > 1 && (alternateMode || !useVerticalTransition)) {
            // When gatekeeperStore.get(892, false) is true, the tooltip is shown without checking
            // the config flags or the stored counters.
            if (!gatekeeperStore.get(892, false)) {
                boolean alternateNudgeEnabled = ((GatekeeperStoreImpl) mobileConfig).getBoolean(289768558634543L, ConfigDefaults.DEFAULT)
                        || ((GatekeeperStoreImpl) mobileConfig).getBoolean(284356900097867L);
                boolean alternate = alternateMode;
                // The default nudge skips the config check; the alternate one needs at least one
                // of the two config booleans.
                if (!alternate || alternateNudgeEnabled) {
                    long lastShown = sharedPreferences.getLong(alternate ? CarouselPrefKeys.ALTERNATE_NUDGE_LAST_SHOWN : CarouselPrefKeys.NUDGE_LAST_SHOWN, 0L);
                    long maxShownCount = alternateMode ? ((GatekeeperStoreImpl) mobileConfig).getLong(565831876740448L) : ((GatekeeperStoreImpl) mobileConfig).getLong(564169724134020L);
                    // Needs fewer than 2 dismissals, a shown count no higher than the configured
                    // maximum, and either no last-shown time or at least 86400000 clock units
                    // since it. For example, dismissCount 1, shownCount 2, a maximum of 3 and
                    // lastShown 0 shows the tooltip, while dismissCount 2 blocks it.
                    if (dismissCount < 2 && shownCount <= maxShownCount && (lastShown <= 0L || clock.now() - lastShown >= 86400000L)) {
                        showNudge = true;
                    }
                }
            } else {
                showNudge = true;
            }
        }
        if (showNudge) {
            // The timestamp and shown count are captured before display and handed to the click
            // callback, and the dismiss count to the dismiss callbacks.
            long now = clock.now();
            CarouselTooltip tooltip = new CarouselTooltip(getContext(), 2, 2132279710);
            Resources resources = getResources();
            // The default mode always uses one string. Alternate mode picks between a generic
            // string and one formatted with nudgeLabel.
            tooltip.setText(!alternateMode ? resources.getString(2131826717)
                    : StringUtil.isNullOrEmpty(nudgeLabel) ? resources.getString(2131826713) : resources.getString(2131826714, nudgeLabel));
            tooltip.setPosition(TooltipPosition.ABOVE);
            tooltip.maxWidth = getResources().getDimensionPixelSize(2132082699);
            // -1 is the ARGB int for opaque white.
            tooltip.setTextColor(-1);
            tooltip.setOnTooltipClickListener(new NudgeClickCallback(this, now, shownCount));
            tooltip.setOnDismissListener(new NudgeDismissCallback(this, dismissCount));
            if (alternateMode) {
                tooltip.extraView.setVisibility(View.VISIBLE);
            }
            tooltip.show(dotIndicator);
            // The flag is set right after showing, and nudgeRunnable is posted on the indicator
            // with a 1000 delay. The swipe listener is kept in nudgeDismissListener so
            // finishCarousel can detach it.
            nudgeShown = true;
            dotIndicator.postDelayed(nudgeRunnable, 1000L);
            NudgeDismissOnSwipeListener swipeListener = (NudgeDismissOnSwipeListener) (nudgeDismissListener = new NudgeDismissOnSwipeListener(this, dismissCount));
            CompositePageChangeListener listeners = pageChangeListeners;
            if (listeners != null) {
                listeners.listeners.add(swipeListener);
            }
        }
    }

    public final void addPage(CarouselPage page, int position, boolean selectPage) {
        // The whole method does nothing when BTK() is false.
        if (BTK()) {
            Fragment pageFragment = page.getFragment();
            Bundle arguments;
            if (pageFragment != null) {
                arguments = pageFragment.A0H;
            } else {
                arguments = null;
            }
            if (arguments != null) {
                // ia_source_context carries the referrer only in vertical or compass mode, and is
                // explicitly null otherwise.
                boolean withSourceContext = useVerticalTransition || isCompassMode(this);
                arguments.putString("ia_source_context", withSourceContext ? referrer : null);
                // A page with the ALTERNATE card type is dropped in compass mode, returning before
                // it is added or given the navigator. In any other mode it switches both the dot
                // indicator and this fragment into alternate mode.
                if (arguments.getString("extra_card_type") != null
                        && arguments.getString("extra_card_type").equals(CardTypeNames.getName(CardType.ALTERNATE))) {
                    if (isCompassMode(this)) {
                        return;
                    }
                    dotIndicator.alternateMode = true;
                    alternateMode = true;
                }
            }
            page.setNavigator(navigator);
            // Positions 0 through getCount() insert at that index; any other value, including -1,
            // appends. With 2 pages, position 2 inserts at the end, and 5 or -1 appends.
            if (position != -1 && position >= 0 && position <= pagerAdapter.getCount()) {
                pagerAdapter.addPage(page, position);
                if (selectPage) {
                    viewPager.setCurrentItem(position);
                }
            } else {
                CarouselPagerAdapter adapter = pagerAdapter;
                adapter.addPage(page, adapter.getCount());
                if (selectPage) {
                    viewPager.setCurrentItem(pagerAdapter.getCount());
                }
            }
        }
    }

    @Override
    public final String getAnalyticsName() {
        return ConstStrings.$const$string(896);
    }

    @Override
    public final boolean onBackPressed() {
        // Until the view exists, the back press goes to the default handling.
        if (viewPager == null) {
            return super.onBackPressed();
        }
        CarouselController carouselController = controller;
        // The current index is -1 when the controller's fragment has no pager, and the page is
        // null when there is no adapter.
        ViewPager pager = carouselController.fragment.viewPager;
        int current;
        if (pager == null) {
            current = -1;
        } else {
            current = pager.getCurrentItem();
        }
        CarouselPagerAdapter adapter = carouselController.fragment.pagerAdapter;
        CarouselPage page;
        if (adapter == null) {
            page = null;
        } else {
            page = adapter.getPage(current);
        }
        // The current page may consume the press first. If it does not, and the page is not the
        // first and the controller's referrer is null or "compass", only that page is removed.
        // Otherwise the carousel is dismissed. For example, with referrer "compass", index 2
        // removes page 2, while index 0 dismisses. Once a pager exists, the press is always
        // reported as handled.
        if (!(page instanceof PageableFragment) || !((PageableFragment) page).handleBackPress()) {
            if (current != 0) {
                String controllerReferrer = carouselController.referrer;
                if (controllerReferrer == null || controllerReferrer.equals("compass")) {
                    carouselController.fragment.removePage(current);
                    return true;
                }
            }
            InstantArticlesCarouselDialogFragment fragment = carouselController.fragment;
            fragment.closeCalled = true;
            fragment.swipeToDismissLayout.dismiss();
        }
        return true;
    }
}
