/*
 * Hosts a RecyclerView list of reaction stories fed by a session object (ReactionEventSink) and a
 * ReactionDataController adapter, with per-subclass behavior chosen by instanceof checks instead
 * of overrides. onCreate must run first: it resolves or builds the session, the action handler,
 * the analytics params and the scroll tracker. onCreateView then relies on that session to inflate
 * the root layout, wire the layout manager into the action handler, build the adapter, footer and
 * empty view once, and bind the adapter to the session. Stories queued in the session's
 * pendingStories are copied into the adapter, and the resume and pause callbacks measure visible
 * time and report impressions through the action handler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.pages.common.surface.fragments.reaction.BasePagesReactionFragment;
import com.facebook.photos.pandora.common.data.SimplePandoraInstanceId;
import com.facebook.reaction.ReactionQueryParams;
import com.facebook.reaction.common.logging.ReactionAnalyticsParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseReactionFragment extends BaseFragment implements ComponentStore, TabSessionListener, Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.reaction.ui.fragment.BaseReactionFragment";
    /**
     * Tracks per-story interactions and impressions for the current session; onCreate builds it
     * with a null layout manager, onCreateView supplies the layout manager, and resetStoryState
     * replaces it.
     */
    public ActionHandler4 reactionState;
    public ReactionEventSink reactionSession;
    /**
     * Built only once, in the first onCreateView, and kept across view recreation, so the footer
     * and empty view are only added with it; most story methods below dereference it without a
     * null check and so need onCreateView to have run.
     */
    public ReactionDataController adapter;
    public BaseRecyclerView recyclerView;
    public FaqLayoutManager layoutManager;
    /**
     * Footer inflated next to the list; it is hidden once loading completes or as soon as the
     * session has stories to show.
     */
    public ViewGroup footerView;
    /**
     * Empty-state view, absent for the photos subclass, so updateEmptyView's setViewVisible call
     * becomes a no-op there.
     */
    private View placeholderView;
    public ScopeSnapshot injector;
    public APAProviderShape0S0000000 actionHandlerProvider;
    public APAProviderShape0S0000000 scrollTrackerProvider;
    public ScrollFrameTracker scrollTracker;
    public APAProviderShape0S0000000 adapterProvider;
    public ReactionAnalyticsParams analyticsParams;
    /**
     * Set by onLoadComplete; onCreateView reads it to decide whether the footer starts hidden and
     * the empty view starts visible.
     */
    public boolean loadComplete = false;
    /**
     * Set at the end of onCreateView and cleared in onPageHidden; isViewReady returns it for
     * subclasses other than the photos and page fragments.
     */
    public boolean viewCreated = false;
    /**
     * Clock time of the last onResume; zero means the fragment was never resumed, and onPause then
     * skips all time accounting.
     */
    public long resumedAtMillis = 0;
    /**
     * Running sum over each pause of the time since the preceding resume.
     */
    public long totalVisibleMillis = 0;

    // Shows the empty view when there is no adapter or it holds no items.
    private void updateEmptyView() {
        ReactionDataController adapter = this.adapter;
        boolean isEmpty;
        if (adapter != null) {
            isEmpty = adapter.getItemCount() <= 0;
        } else {
            isEmpty = true;
        }
        setViewVisible(placeholderView, isEmpty);
        setViewVisible(null, !isEmpty);
    }

    /**
     * A visible view gets View.VISIBLE, a hidden one View.GONE. A null view is ignored.
     */
    private static void setViewVisible(View view, boolean visible) {
        if (view != null) {
            int i;
            if (visible) i = View.VISIBLE;
            else i = View.GONE;
            view.setVisibility(i);
        }
    }

    public int getContentLayoutResId() {
        return 2132215697;
    }

    /**
     * Picks between two root layouts: the swipe-refresh subclass gets the layout that must contain
     * the pull-to-refresh view looked up in inflateRootLayout.
     */
    private int getRootLayoutResId() {
        int i;
        if (!(this instanceof SwipeRefreshReactionFragment)) {
            i = 2132215666;
        } else {
            i = 2132215700;
        }
        return i;
    }

    /**
     * For the swipe-refresh subclass, also stores the SwipeRefreshLayout on the fragment and
     * installs the refresh listener before the view is returned.
     */
    private FrameLayout inflateRootLayout(LayoutInflater inflater, ViewGroup container) {
        if (this instanceof SwipeRefreshReactionFragment) {
            SwipeRefreshReactionFragment srFragment = (SwipeRefreshReactionFragment) this;
            FrameLayout rootView = (FrameLayout) inflater.inflate(((BaseReactionFragment) srFragment).getRootLayoutResId(), container, false);
            Bundle args = srFragment.getArguments();
            // Pull-to-refresh stays disabled unless the "ptr_enabled" argument is true; missing
            // arguments also leave it disabled.
            boolean enabled = false;
            if (args != null) {
                if (args.getBoolean("ptr_enabled", false)) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
            SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) ViewFinder2.findView(rootView, 2131304358);
            srFragment.refreshLayout = ptrLayout;
            ptrLayout.setOnRefreshListener(new PullToRefreshListener(srFragment));
            ptrLayout.setEnabled(enabled);
            return rootView;
        }
        return (FrameLayout) inflater.inflate(getRootLayoutResId(), container, false);
    }

    /**
     * The photos tab gets its own layout manager; every other subclass shares the reaction layout
     * manager.
     */
    private FaqLayoutManager createLayoutManager(BaseRecyclerView recyclerView) {
        if (this instanceof PagesPhotosReactionSurfaceTabFragment) {
            return new PhotosLayoutManager(recyclerView);
        }
        return new ReactionLayoutManager(recyclerView);
    }

    /**
     * Adds the empty-state view to the root and shows it only if loading already finished; the
     * photos subclass gets no empty view at all.
     */
    private void addEmptyView(LayoutInflater inflater, ViewGroup container) {
        if (!(this instanceof PagesPhotosReactionSurfaceTabFragment)) {
            placeholderView = inflater.inflate(getContentLayoutResId(), container, false);
            container.addView(placeholderView);
            setViewVisible(placeholderView, loadComplete);
            setViewVisible(null, !loadComplete);
        }
    }

    /**
     * Moves the session's queued stories into the adapter and hides the footer; it iterates over a
     * copy, so changes to session.pendingStories made while adding do not disturb the loop, and
     * the session list itself is left as it was.
     */
    private void addSessionStories(ReactionEventSink session) {
        if (session != null && session.hasPendingStories() && adapter != null) {
            Iterator iterator = ((ImmutableList) ImmutableList.copyOf(session.pendingStories)).iterator();
            while (iterator.hasNext()) {
                adapter.addStory((GSTModelShape1S0000000) iterator.next());
            }
            setViewVisible(footerView, false);
        }
    }

    @Override
    public final void addStory(GSTModelShape1S0000000 story) {
        // While the list has no adapter attached, the given story is not added on its own; instead
        // the whole pending queue of the current session is flushed into the adapter.
        if (((RecyclerView) recyclerView).getAdapter() == null) {
            addSessionStories(reactionSession);
            return;
        }
        adapter.addStory(story);
    }

    @Override
    public void onLoadComplete() {
        // Order matters: the footer is hidden and the empty view refreshed before loadComplete is
        // set, so a later onCreateView sees the finished state.
        setViewVisible(footerView, false);
        updateEmptyView();
        loadComplete = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // onCreate must have produced a session; a null session fails here rather than later when
        // its surfaceId is read.
        Preconditions.checkNotNull(reactionSession);
        ReactionEventSink session = reactionSession;
        // The inflater is built from a context resolved for the session's surface, so layouts
        // inflated below use that context rather than the fragment's own.
        Context ctx = ReactionSurfaceResolver.resolveContext(getContext(), session.surfaceId);
        LayoutInflater inflater2 = LayoutInflater.from(ctx);
        ViewGroup rootView = inflateRootLayout(inflater2, container);
        BaseRecyclerView recyclerView = (BaseRecyclerView) ViewFinder2.findView(rootView, android.R.id.list);
        this.recyclerView = recyclerView;
        FaqLayoutManager createLayoutManager = createLayoutManager(recyclerView);
        layoutManager = createLayoutManager;
        ActionHandler4 actionHandler = reactionState;
        ((Clock) ServiceLocator.getInstance(1, 10, injector)).now();
        // The action handler was created in onCreate without a layout manager; it gets the new one
        // here so onResume can read visible positions from it.
        actionHandler.layoutManager = createLayoutManager;
        ((RecyclerView) recyclerView).setLayoutManager(layoutManager);
        // Only the first view creation builds the adapter, footer and empty view; a recreated view
        // reuses the existing adapter and the footerView and placeholderView fields still refer to
        // the views made the first time.
        if (adapter == null) {
            adapter = createAdapter(ctx);
            adapter.setAnalyticsParams(analyticsParams);
            ViewGroup viewGroup = (ViewGroup) inflater2.inflate(2132215698, rootView, false);
            footerView = viewGroup;
            rootView.addView(viewGroup);
            // The footer starts hidden if loading already completed, or if the session already
            // holds stories waiting to be shown.
            if (!loadComplete) {
                ReactionEventSink reactionEventSink = reactionSession;
                if (reactionEventSink != null) {
                    boolean z = false;
                    if (!reactionEventSink.pendingStories.isEmpty()) {
                        z = true;
                    }
                    if (z) {
                        setViewVisible(footerView, false);
                    }
                }
            } else {
                setViewVisible(footerView, false);
            }
            addEmptyView(inflater2, rootView);
        }
        // Attaching must come before bindSession so the adapter is already wired to the list when
        // the session starts feeding it; how it is attached depends on the subclass.
        setupAdapter(recyclerView, adapter, ctx);
        adapter.bindSession(session);
        ((RecyclerView) recyclerView).setOnScrollListener(new ReactionScrollListener(this, scrollTracker));
        // Marked only after the adapter, session and scroll listener are all in place, since
        // isViewReady reports this flag for most subclasses.
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onPageHidden() {
        // Clears the ready flag, hides the adapter, flushes any queued session stories into it,
        // refreshes the empty view and then asks for more items if the list is already near its
        // end.
        viewCreated = false;
        if (adapter != null) {
            adapter.hide();
        }
        addSessionStories(reactionSession);
        updateEmptyView();
        loadMoreIfNearEnd();
    }

    @Override
    public final boolean removeStory(String storyId) {
        return adapter.removeStory(storyId);
    }

    @Override
    public final boolean updateStory(GSTModelShape1S0000000 story, String storyId) {
        return adapter.updateStory(story, storyId);
    }

    @Override
    public final void notifyAdapterChanged() {
        if (((RecyclerView) recyclerView).getAdapter() != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean isPageSurface = this instanceof PageReactionFragment;
    }

    // Loads the next page once the last visible item is within two items of the end.
    public final void loadMoreIfNearEnd() {
        boolean z = false;
        VisiblePositionSource positions = layoutManager;
        // Without a layout manager or an adapter (before onCreateView) no load is requested.
        if (positions != null && adapter != null) {
            int lastVisible = positions.getLastVisiblePosition();
            ReactionDataController controller = adapter;
            int index = controller.getItemIndex(lastVisible - controller.getHeaderCount());
            ReactionDataController controller2 = adapter;
            if (index >= controller2.getItemIndex(controller2.getItemCount()) - 2) {
                z = true;
            }
        }
        if (z) {
            adapter.loadMore();
        }
    }

    /**
     * Does nothing when no session is set yet; otherwise the old session's queue is emptied and it
     * is removed from the session manager before the new session is installed and the story state
     * is rebuilt for it.
     */
    public final void setSession(ReactionEventSink session) {
        if (reactionSession != null) {
            reactionSession.pendingStories.clear();
            reactionSession.dirty = false;
            ((ReactionSessionManager) ServiceLocator.getInstance(2, 16563, injector)).removeSession(reactionSession.sessionKey);
            reactionSession = session;
            // resetStoryState reads reactionSession, so the new session must be assigned first or
            // the new action handler would be built for the old one.
            resetStoryState();
            ReactionDataController currentAdapter = adapter;
            if (currentAdapter != null) {
                currentAdapter.setSession(session);
            }
        }
    }

    /**
     * Empties every tracking set on the current action handler, so anything still holding that
     * handler sees no stories, then replaces it with a new handler for the current session and
     * layout manager.
     */
    public final void resetStoryState() {
        ActionHandler4 actionHandler = reactionState;
        actionHandler.likedStories.clear();
        actionHandler.commentedStories.clear();
        actionHandler.sharedStories.clear();
        actionHandler.reactedStories.clear();
        actionHandler.seenStories.clear();
        actionHandler.visibleStories.clear();
        actionHandler.clickedStories.clear();
        actionHandler.expandedStories.clear();
        reactionState = actionHandlerProvider.createActionHandler(reactionSession, layoutManager);
    }

    /**
     * Sets the title on the nearest TitleBarController found by findInterface; the search button
     * is hidden only when the "should_hide_search_button_in_title_bar" argument is true, and left
     * as it is when there are no arguments.
     */
    public void setTitleSource(String sourceName) {
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(sourceName);
            Bundle args = getArguments();
            if (args != null) {
                titleBarController.setSearchButtonHidden(args.getBoolean("should_hide_search_button_in_title_bar", false));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The session is removed from the manager before the field is nulled, so setSession called
        // later will not touch it again.
        ReactionEventSink reactionEventSink = reactionSession;
        if (reactionEventSink != null) {
            ((ReactionSessionManager) ServiceLocator.getInstance(2, 16563, injector)).removeSession(reactionEventSink.sessionKey);
            reactionSession = null;
        }
        if (adapter != null) {
            // The adapter is cleaned up and disposed before it is detached from the recycler view
            // it was attached to.
            adapter.cleanup();
            adapter.dispose();
            adapter.detachRecyclerView(recyclerView);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set only when a "source_name" argument is present.
        Bundle args = getArguments();
        if (args != null) {
            String sourceName = args.getString("source_name");
            if (sourceName != null) {
                setTitleSource(sourceName);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every provider and the injector snapshot must exist before restoreSession, because
        // session lookup and default-session creation both go through the injector.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(4, serviceLocator);
        this.scrollTrackerProvider = new APAProviderShape0S0000000(serviceLocator, 465);
        this.actionHandlerProvider = new APAProviderShape0S0000000(serviceLocator, 1998);
        this.adapterProvider = new APAProviderShape0S0000000(serviceLocator, 2013);
        restoreSession();
        Bundle args = getArguments();
        ReactionAnalyticsParams analyticsParams = null;
        if (args != null) {
            analyticsParams = (ReactionAnalyticsParams) args.getParcelable("extra_reaction_analytics_params");
        }
        // Falls back to "unknown" for the surface when there is no session or its surfaceId is
        // empty; the parcelable from the arguments, or null, is passed through as the base params.
        this.analyticsParams = new ReactionAnalyticsParams(analyticsParams, (reactionSession == null || TextUtils.isEmpty(reactionSession.surfaceId)) ? "unknown" : reactionSession.surfaceId, "unknown", null);
        // The tracker name is the module name plus a fixed suffix, for example
        // "pages_public_view_reaction_fragment_scroll_perf" for the public view subclass.
        this.scrollTracker = this.scrollTrackerProvider.createScrollTracker(false, StringUtil2.append(getModuleName(), "_reaction_fragment_scroll_perf"));
        // The layout manager does not exist yet; onCreateView fills it in on this handler.
        this.reactionState = this.actionHandlerProvider.createActionHandler(reactionSession, null);
        // Looks the session up again in the manager by its key; only a session the manager knows
        // is attached to this fragment and can trigger the steps below.
        ReactionSessionManager sessionManager = (ReactionSessionManager) ServiceLocator.getInstance(2, 16563, this.injector);
        String sessionKey = reactionSession.sessionKey;
        ReactionEventSink session = sessionManager.getSession(sessionKey);
        if (session != null && this != null) {
            session.attach(this);
            // A story id left on the session is handed to onStoryPosted together with the pending
            // story stored under the same key, then cleared so it is delivered only once.
            if (session.pendingStoryId != null) {
                ((TabSessionListener) this).onStoryPosted(session.pendingStoryId, sessionManager.pendingStoryStore.get(sessionKey));
                session.pendingStoryId = null;
            }
            // The ready callback runs only for an active session that has not delivered stories
            // and has none queued.
            if (session.isActive() && !session.delivered && session.pendingStories.isEmpty() && session.onReady != null) {
                session.onReady.run();
            }
        }
    }

    /**
     * Reuses the session named by the "reaction_session_id" argument when the manager still has
     * it; otherwise a new session is built for the concrete subclass.
     */
    public final void restoreSession() {
        Bundle args = getArguments();
        String sessionId = null;
        if (args != null) {
            sessionId = args.getString("reaction_session_id");
        }
        ReactionEventSink session = ((ReactionSessionManager) ServiceLocator.getInstance(2, 16563, this.injector)).getSession(sessionId);
        ReactionEventSink createDefaultSession;
        if (session != null) {
            createDefaultSession = session;
        } else {
            createDefaultSession = createDefaultSession();
        }
        this.reactionSession = createDefaultSession;
    }

    private ReactionEventSink createDefaultSession() {
        boolean z = this instanceof PagesPhotosReactionSurfaceTabFragment;
        if (z) {
            PagesPhotosReactionSurfaceTabFragment photosFragment = (PagesPhotosReactionSurfaceTabFragment) this;
            ReactionQueryParams photosParams = new ReactionQueryParams();
            // pageId is stored as a string on the photos fragment and must parse as a long, or
            // Long.parseLong throws NumberFormatException.
            photosParams.pageId = Long.parseLong(photosFragment.pageId);
            photosParams.pageSize = 5L;
            photosParams.priority = RequestPriority.USER_FACING;
            photosParams.queryId = "ANDROID_PAGE_PHOTOS_TAB";
            photosParams.moduleName = ((BaseReactionFragment) photosFragment).getModuleName();
            ReactionEventSink photosSession = ((ReactionQueryService) ServiceLocator.getInstance(2, 16557, photosFragment.componentProvider)).fetch("ANDROID_PAGE_PHOTOS_TAB", photosParams);
            photosSession.attach(photosFragment);
            return photosSession;
        } else if (this instanceof PageReactionFragment) {
            PageReactionFragment pageFragment = (PageReactionFragment) this;
            boolean subsequentLoad = pageFragment.subsequentLoad;
            // On a first load with an existing coordinator session, the coordinator's sessions are
            // reused instead of issuing a new query.
            if (!subsequentLoad) {
                PageLoadCoordinator coordinator = pageFragment.loadCoordinator;
                ReactionEventSink session = coordinator.currentSession;
                boolean z2 = false;
                if (session != null) {
                    z2 = true;
                }
                if (z2) {
                    if (session == null) {
                        return null;
                    }
                    if (session != null) {
                        // The reused session's params are switched to follow-up loads of 5 items,
                        // so its next page is requested as a subsequent load.
                        Preconditions.checkNotNull(session.params);
                        ReactionQueryParams params = coordinator.currentSession.params;
                        params.pageSize = 5L;
                        params.loadType = "SubsequentLoad";
                    }
                    // Case one: the current session already holds stories, so the previous session
                    // is dropped from the manager and the current one is attached to this
                    // fragment.
                    if (coordinator.currentSession.hasPendingStories()) {
                        ReactionEventSink session2 = coordinator.previousSession;
                        if (session2 != null) {
                            coordinator.sessionManager.removeSession(session2.sessionKey);
                        }
                        coordinator.currentSession.attach(pageFragment);
                        ReactionEventSink current = coordinator.currentSession;
                        if (current != null) {
                            ImmutableList pendingStories;
                            if (current.hasPendingStories()) {
                                // The stories are copied before the queue is cleared, so the task
                                // submitted below still receives them while the session is marked
                                // delivered and no longer dirty.
                                pendingStories = ImmutableList.copyOf(current.pendingStories);
                                current.pendingStories.clear();
                                current.dirty = false;
                                current.delivered = true;
                            } else {
                                pendingStories = null;
                            }
                            if (pendingStories != null) {
                                CoordinatorTask task = PageLoadCoordinator.wrapTask(coordinator, new PendingStoriesTask(coordinator, pendingStories, pageFragment));
                                coordinator.taskQueue.submit(task);
                                ((ScheduledExecutorService) ServiceLocator.getInstance(0, 33950, coordinator.scope))
                                        .schedule(new DeferredCleanupTask(coordinator), 3L, TimeUnit.SECONDS);
                            }
                        }
                        return coordinator.currentSession;
                    }
                    // Case two: only the previous session has stories; this fragment takes the
                    // previous session and the current session is handed to the coordinator's
                    // callback while the previous stories are drained into a swap task.
                    ReactionEventSink previous = coordinator.previousSession;
                    if (previous != null && previous.hasPendingStories()) {
                        coordinator.previousSession.attach(pageFragment);
                        coordinator.currentSession.attach(coordinator.callback);
                        ReactionEventSink previous2 = coordinator.previousSession;
                        if (previous2 != null) {
                            ImmutableList pendingStories;
                            if (previous2.hasPendingStories()) {
                                pendingStories = ImmutableList.copyOf(previous2.pendingStories);
                                previous2.pendingStories.clear();
                                previous2.dirty = false;
                                previous2.delivered = true;
                            } else {
                                pendingStories = null;
                            }
                            if (pendingStories != null) {
                                CoordinatorTask task = PageLoadCoordinator.wrapTask(coordinator, new SwapStoriesTask(coordinator, pendingStories, pageFragment));
                                coordinator.taskQueue.submit(task);
                            }
                        }
                        return coordinator.previousSession;
                    }
                    // Case three: a previous session exists but holds nothing; the same
                    // attachments apply without any task.
                    ReactionEventSink previous3 = coordinator.previousSession;
                    if (previous3 != null) {
                        previous3.attach(pageFragment);
                        coordinator.currentSession.attach(coordinator.callback);
                        return coordinator.previousSession;
                    }
                    // Case four: no previous session, so the fragment attaches to and returns the
                    // current session.
                    coordinator.currentSession.attach(pageFragment);
                    return coordinator.currentSession;
                }
            }
            // Fresh query: 4 items for the first page, loadType "InitialLoad" or "SubsequentLoad"
            // from the fragment flag, and the referrer values read from the arguments, which must
            // be non-null here.
            ReactionQueryParams options = new ReactionQueryParams();
            options.pageId = options.ownerId = pageFragment.pageId;
            options.pageSize = 4L;
            options.timelineLocation = VideoPlayerType.TIMELINE.location;
            options.priority = RequestPriority.USER_FACING;
            options.queryId = pageFragment.queryId;
            options.moduleName = ((BaseReactionFragment) pageFragment).getModuleName();
            options.loadType = subsequentLoad ? "SubsequentLoad" : "InitialLoad";
            ExperimentHolder experimentHolder = pageFragment.experimentHolder;
            // Prefetch is on when the experiment is not ready or the first flag is set; otherwise
            // it is on only when both the second and the third flags are set.
            options.prefetchEnabled = experimentHolder.status.isReady() && !((ConfigReader) experimentHolder.config).getBoolean(283424891996794L)
                    ? !((ConfigReader) experimentHolder.config).getBoolean(283424891865720L) ? false : ((ConfigReader) experimentHolder.config).getBoolean(281603826057390L)
                    : true;
            options.visitReferrer = pageFragment.getArguments().getString("extra_page_visit_referrer");
            options.referrer = PageReferrerHelper.getReferrer(pageFragment.getArguments());
            ReactionEventSink pageSession;
            // With the loader factory, a first load goes through a loader with the fragment's
            // callback and a subsequent load goes straight to fetchSubsequent; without it, a plain
            // fetch is used. Direct query-service results are attached to the fragment here.
            if (pageFragment.useLoaderFactory) {
                if (!pageFragment.subsequentLoad) {
                    pageSession = pageFragment.loaderFactory.createLoader(pageFragment, (ReactionLoaderCallback) PageReactionFragment.getLoaderProvider(pageFragment).get()).load(options, pageFragment.queryId);
                } else {
                    ReactionQueryService queryService = (ReactionQueryService) ServiceLocator.getInstance(0, 16557, pageFragment.queryInjector);
                    pageSession = queryService.fetchSubsequent(pageFragment.queryId, options);
                    pageSession.attach(pageFragment);
                }
            } else {
                ReactionQueryService queryService2 = (ReactionQueryService) ServiceLocator.getInstance(0, 16557, pageFragment.queryInjector);
                pageSession = queryService2.fetch(pageFragment.queryId, options);
                pageSession.attach(pageFragment);
            }
            // These changes are applied to the params object only after the session was requested
            // with it.
            options.loadType = "SubsequentLoad";
            options.pageSize = 5L;
            return pageSession;
        } else {
            if (this instanceof PublicViewReactionFragment) {
                PublicViewReactionFragment publicViewFragment = (PublicViewReactionFragment) this;
                ReactionQueryService queryService3 = publicViewFragment.queryService;
                String queryId = publicViewFragment.queryId;
                ReactionQueryParams params2 = new ReactionQueryParams();
                params2.pageId = publicViewFragment.ownerId;
                params2.pageSize = 5L;
                return queryService3.fetch(queryId, params2);
            } else if (this instanceof BasePagesReactionFragment) {
                BasePagesReactionFragment pagesFragment = (BasePagesReactionFragment) this;
                return pagesFragment.loaderFactory.load(pagesFragment.pageId, pagesFragment.queryId, pagesFragment.forceRefresh);
            } else if (this instanceof PagesInsightsFragment) {
                PagesInsightsFragment insightsFragment = (PagesInsightsFragment) this;
                ReactionLoader loader = insightsFragment.loaderFactory.createLoader(insightsFragment, new PagesInsightsCallback(insightsFragment));
                long now = insightsFragment.clock.now();
                ReactionQueryParams params3 = new ReactionQueryParams();
                params3.pageId = insightsFragment.pageId;
                params3.pageSize = 3L;
                // Both times are divided by 1000 and written as strings; for example now =
                // 600000000 gives sinceTime "81600" and untilTime "600000".
                params3.sinceTime = String.valueOf((now - 518400000L) / 1000L);
                params3.untilTime = String.valueOf(now / 1000L);
                return loader.load(params3, "ANDROID_PAGES_INSIGHTS_OVERVIEW");
            } else if (!(this instanceof PagePromoteFragment)) {
                BoostPostFragment boostPostFragment = (BoostPostFragment) this;
                ReactionLoader loader2 = boostPostFragment.loaderFactory.createLoader(boostPostFragment, new BoostPostCallback(boostPostFragment));
                boolean z3 = boostPostFragment.withCta;
                ReactionQueryParams options2 = new ReactionQueryParams();
                Long l = boostPostFragment.pageId;
                String str;
                // Only the query id differs between the two cases; the params carry just the page
                // id.
                if (z3) {
                    options2.pageId = l;
                    str = "ANDROID_PAGE_BOOST_POST_WITH_CTA_SELECTOR";
                } else {
                    options2.pageId = l;
                    str = "ANDROID_PAGE_BOOST_POST_SELECTOR";
                }
                return loader2.load(options2, str);
            } else {
                PagePromoteFragment promoteFragment = (PagePromoteFragment) this;
                ExperimentHolder experimentHolder = (ExperimentHolder) ServiceLocator.getInstance(3, 17925, promoteFragment.scope);
                // With the flag off, the promote query runs through a loader with the fragment's
                // callback; with it on, the query service fetches directly and the result is not
                // attached here.
                if (!((ConfigReader) experimentHolder.config).getBoolean(283424891865720L)) {
                    ReactionLoader loader3 = promoteFragment.loaderFactory.createLoader(promoteFragment, new PagePromoteCallback(promoteFragment));
                    ReactionQueryParams options4 = new ReactionQueryParams();
                    options4.pageId = promoteFragment.pageId;
                    return loader3.load(options4, "ANDROID_PAGE_PROMOTE");
                }
                ReactionQueryService queryService4 = (ReactionQueryService) ServiceLocator.getInstance(1, 16557, promoteFragment.scope);
                ReactionQueryParams options3 = new ReactionQueryParams();
                options3.pageId = promoteFragment.pageId;
                return queryService4.fetch("ANDROID_PAGE_PROMOTE", options3);
            }
        }
    }

    /**
     * Page and public view fragments create their fetcher once and cache it on the fragment,
     * setting themselves as its owner; every other subclass gets an instance from the service
     * locator on each call.
     */
    public final FeedMenuHelper getFetcher() {
        if (this instanceof PageReactionFragment) {
            PageReactionFragment pageFragment = (PageReactionFragment) this;
            if (pageFragment.fetcher == null) {
                pageFragment.fetcher = pageFragment.fetcherProvider.createFetcher(PageReactionFragment.getPageViewerContext(pageFragment), null);
                pageFragment.fetcher.owner = pageFragment;
            }
            return pageFragment.fetcher;
        } else if (this instanceof PublicViewReactionFragment) {
            PublicViewReactionFragment publicViewFragment = (PublicViewReactionFragment) this;
            if (publicViewFragment.fetcher == null) {
                APAProviderShape0S0000000 fetcherProvider = publicViewFragment.fetcherProvider;
                // The data source is built once; without a session its id is "NO_SESSION_ID", and
                // ownerIdString must parse as a long.
                if (publicViewFragment.dataSource == null) {
                    PublicViewCallback callback = new PublicViewCallback(publicViewFragment);
                    long pageId = Long.parseLong(publicViewFragment.ownerIdString);
                    long ownerId = publicViewFragment.ownerId;
                    ReactionEventSink reactionEventSink = ((BaseReactionFragment) publicViewFragment).reactionSession;
                    String sessionId = reactionEventSink == null ? "NO_SESSION_ID" : reactionEventSink.sessionKey;
                    publicViewFragment.dataSource = new PublicViewDataSource(pageId, ownerId, sessionId, VisibilityState2.MEDIA, callback);
                }
                publicViewFragment.fetcher = fetcherProvider.createFetcher(publicViewFragment.dataSource, null);
                publicViewFragment.fetcher.owner = publicViewFragment;
            }
            return publicViewFragment.fetcher;
        } else {
            return (PlainFeedMenuHelper) ServiceLocator.getInstance(0, 9176, this.injector);
        }
    }

    /**
     * Only the page fragment supplies a timeline provider, created lazily once; every other
     * subclass uses the shared NoContextInfo instance.
     */
    public final ActionContextInfo getLoaderHelper() {
        if (this instanceof PageReactionFragment) {
            PageReactionFragment pageFragment = (PageReactionFragment) this;
            if (pageFragment.timelineProvider == null) {
                pageFragment.timelineProvider = new ProfileTimelineTypeProvider(PageReactionFragment.getPageViewerContext(pageFragment));
            }
            return pageFragment.timelineProvider;
        }
        return NoContextInfo.INSTANCE;
    }

    /**
     * Gathers the loader helper and fetcher for this subclass first, then builds each collaborator
     * from the adapter provider and passes this fragment in as the component store; it is public
     * and not final, so subclasses may supply another adapter.
     */
    public ReactionDataController createAdapter(Context context) {
        APAProviderShape0S0000000 adapterProvider = this.adapterProvider;
        ActionContextInfo loaderHelper = getLoaderHelper();
        FeedMenuHelper fetcher = getFetcher();
        try {
            ClockProvider clock = ClockProviders.createClock();
            APAProviderShape0S0000000 rowProvider = new APAProviderShape0S0000000(adapterProvider, 2001);
            APAProviderShape0S0000000 unitProvider = new APAProviderShape0S0000000(adapterProvider, 2004);
            new ReactionViewportCache();
            ReactionRowFactory rowFactory = new ReactionRowFactory(adapterProvider);
            LazyProvider lazyRowProvider = LazyProvider.create(16808, adapterProvider);
            ReactionRowBinder rowBinder = new ReactionRowBinder(rowFactory, lazyRowProvider);
            StoryRenderer storyRenderer = StoryRenderer.getInstance(adapterProvider);
            ReactionFeatureGate.getInstance(adapterProvider);
            ReactionItemResolver itemResolver = ReactionItemResolver.getInstance(adapterProvider);
            ImpressionLogger impressionLogger = ImpressionLogger.getInstance(adapterProvider);
            ReactionInteractionHandler interactionHandler = ReactionModule.provideInteractionHandler(adapterProvider);
            ReactionFeatureGate.getInstance(adapterProvider);
            ReactionItemCache itemCache = new ReactionItemCache();
            ReactionStyleResolver styleResolver = ReactionStyleResolver.getInstance(adapterProvider);
            ReactionEnvironmentLoader.getInstance(adapterProvider);
            ReactionActionRunner actionRunner = new ReactionActionRunner(adapterProvider);
            ReactionDividerHelper dividerHelper = ReactionDividerHelper.getInstance(adapterProvider);
            ReactionVideoHelper videoHelper = new ReactionVideoHelper(adapterProvider);
            ReactionScrollHelper scrollHelper = ReactionScrollHelper.getInstance(adapterProvider);
            return new ReactionMixedRecyclerViewAdapter(context, loaderHelper, fetcher, this, clock, rowProvider, unitProvider, rowBinder, storyRenderer, itemResolver, impressionLogger, interactionHandler, itemCache, styleResolver, actionRunner, dividerHelper, videoHelper, scrollHelper);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pause();
        }
        // Adds the time since the last resume to the running total; for example resumed at 1000,
        // paused at 4000 with a total of 500 gives 3500.
        if (resumedAtMillis != 0) {
            long now = ((Clock) ServiceLocator.getInstance(1, 10, injector)).now();
            totalVisibleMillis = (now - resumedAtMillis) + totalVisibleMillis;
            ActionHandler4 actionHandler = reactionState;
            ImpressionRecord impressionRecord = actionHandler.impression;
            if (impressionRecord != null) {
                // The open impression's start is moved to the pause time, so the report sent on
                // the next resume measures the time from this pause.
                impressionRecord.startedAt = now;
            }
            ActionHandler4.recordVisibility(actionHandler, now);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resume();
        }
        // The resume time is taken once and used for the stored resume time, the impression report
        // and the handler's visibleSince.
        long now = ((Clock) ServiceLocator.getInstance(1, 10, injector)).now();
        resumedAtMillis = now;
        ActionHandler4 actionHandler = reactionState;
        ImpressionRecord impressionRecord = actionHandler.impression;
        if (impressionRecord != null) {
            // Report the impression left open from the previous visit.
            ReactionEventLogger eventLogger = actionHandler.logger;
            ReactionEventSink session = actionHandler.session;
            String sessionKey = session.sessionKey;
            String surfaceId = session.surfaceId;
            String impressionInfo = impressionRecord.impressionInfo;
            String validStoryTypes = impressionRecord.validStoryTypes;
            // Measured from the start stamped at the last pause; for example paused at 10000 and
            // resumed at 25000 gives a total_visible_time of 15000.
            long visibleTime = now - impressionRecord.startedAt;
            String interactedStoryIds = impressionRecord.interactedStoryIds;
            InteractionTypeSet interactionTypes = impressionRecord.interactionTypes;
            AnalyticsLogger analyticsLogger = eventLogger.analyticsLogger;
            AnalyticsEvent event = ReactionEventLogger.createEvent(VisibilityState2.ATTACHMENT, sessionKey, "reaction_attachment", surfaceId);
            event.putString("impression_info", impressionInfo);
            event.putString("valid_story_types", validStoryTypes);
            event.putLong("total_visible_time", visibleTime);
            event.putString("interacted_story_ids", interactedStoryIds);
            event.putString("interacted_story_types", validStoryTypes);
            event.putObject("interaction_types", interactionTypes);
            event.putInt("num_interactions", 1);
            event.putString("closed_reason", "user_dismiss");
            analyticsLogger.logEvent(event);
            // The impression is cleared after logging so it is reported only once.
            actionHandler.impression = null;
        }
        // The visible range can only be recorded once onCreateView has given the handler a layout
        // manager.
        VisiblePositionSource positions = actionHandler.layoutManager;
        if (positions != null) {
            ActionHandler4.recordVisibleRange(actionHandler, positions.getFirstVisiblePosition(), actionHandler.layoutManager.getLastVisiblePosition());
        }
        actionHandler.visibleSince = now;
    }

    /**
     * Attaches the adapter in one of three ways: the photos tab wraps it in a composite adapter,
     * the page fragment binds it through a row state object without calling setAdapter here, and
     * every other subclass sets it directly.
     */
    private void setupAdapter(BaseRecyclerView recyclerView, ReactionDataController adapter, Context context) {
        if (this instanceof PagesPhotosReactionSurfaceTabFragment) {
            PagesPhotosReactionSurfaceTabFragment photosFragment = (PagesPhotosReactionSurfaceTabFragment) this;
            Preconditions.checkNotNull(adapter);
            int i2 = ColorResolver.getColor(context, 2131100478);
            ColorDrawable colorDrawable = new ColorDrawable(i2);
            int i3 = context.getResources().getDimensionPixelSize(2132082726);
            ((RecyclerView) recyclerView).addItemDecoration(new PhotosDividerDecoration(i3, colorDrawable));
            // The photos list adapter is created once, and the page metadata fetch starts only at
            // that point.
            if (photosFragment.listAdapter == null) {
                Boolean disabled = false;
                photosFragment.listAdapter = photosFragment.injectorProvider.createPhotosAdapter(photosFragment.photoDataStore, disabled, disabled, disabled, photosFragment.headerBinder, null, null);
                Object creator = SimplePandoraInstanceId.CREATOR;
                String pageId = photosFragment.pageId;
                SimplePandoraInstanceId simplePandoraInstanceId2 = new SimplePandoraInstanceId(pageId);
                PagesPhotosReactionSurfaceTabFragment.fetchPageMetaData(photosFragment, pageId, new PagesPhotosFetchCallback(photosFragment, simplePandoraInstanceId2));
            }
            photosFragment.tabContainer = (ReactionMixedRecyclerViewAdapter) Preconditions.checkNotNull(adapter);
            Preconditions.checkNotNull(photosFragment.listAdapter);
            Context mContext = photosFragment.getContext();
            photosFragment.progressDialog = new PhotosProgressView(mContext);
            photosFragment.progressDialog.setImageResource(2131231062);
            PagesPhotosReactionSurfaceTabFragment.setProgressMessage(photosFragment, photosFragment.progressDialog, photosFragment.pageName);
            ReactionMixedRecyclerViewAdapter reactionMixedRecyclerViewAdapter = photosFragment.tabContainer;
            PhotosListAdapter photosListAdapter = photosFragment.listAdapter;
            View progressDialog = photosFragment.progressDialog;
            // A view can have only one parent, so the progress view is detached from any previous
            // parent before the composite adapter takes it.
            if (progressDialog != null && progressDialog.getParent() != null) {
                ((ViewGroup) progressDialog.getParent()).removeView(progressDialog);
            }
            photosFragment.adapter2 = new PagePhotosAdapter(recyclerView, reactionMixedRecyclerViewAdapter, photosListAdapter, progressDialog);
            // The composite adapter starts with the fragment's current refreshing state.
            photosFragment.adapter2.progress = photosFragment.isRefreshing;
            ((RecyclerView) recyclerView).addOnScrollListener(new PhotosScrollListener(photosFragment));
            ((RecyclerView) recyclerView).setAdapter(photosFragment.adapter2);
        } else if (!(this instanceof PageReactionFragment)) {
            Preconditions.checkNotNull(adapter);
            ((RecyclerView) recyclerView).setAdapter(adapter);
        } else {
            PageReactionFragment pageFragment = (PageReactionFragment) this;
            Preconditions.checkNotNull(adapter);
            ((FeedRowState) (pageFragment.commentBinder = new RecyclerRowState(recyclerView))).bind((ReactionController) ((BaseReactionFragment) pageFragment).adapter);
            ((FeedRowState) pageFragment.commentBinder).setCallback(new RowStateCallback(pageFragment));
        }
    }

    /**
     * Returns the session's surfaceId, or null when no session is set.
     */
    @Override
    public final String getSessionId() {
        ReactionEventSink reactionEventSink = reactionSession;
        if (reactionEventSink == null) {
            return null;
        }
        return reactionEventSink.surfaceId;
    }

    @Override
    public final ActionHandler4 getReactionState() {
        return reactionState;
    }

    /**
     * The photos tab reports its needsRefresh flag, the page fragment its viewReady flag, and
     * every other subclass the viewCreated flag set by onCreateView.
     */
    @Override
    public final boolean isViewReady() {
        if (this instanceof PagesPhotosReactionSurfaceTabFragment) {
            return ((PagesPhotosReactionSurfaceTabFragment) this).needsRefresh;
        }
        if (!(this instanceof PageReactionFragment)) {
            return viewCreated;
        }
        return ((PageReactionFragment) this).viewReady;
    }

    @Override
    public final void onStoryPosted(String callerContext, PendingStory story) {
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final GSTModelShape1S0000000 getStoryById(String storyId) {
        return adapter.getStoryById(storyId);
    }

    /**
     * Also names the scroll tracker in onCreate and sets the moduleName of the queries built in
     * createDefaultSession; any subclass not listed falls through to the boost post name.
     */
    @Override
    public final String getModuleName() {
        if (this instanceof PagesPhotosReactionSurfaceTabFragment) {
            return "page_reaction_fragment";
        }
        if (this instanceof PageReactionFragment) {
            return "page_reaction_fragment";
        }
        if (this instanceof PublicViewReactionFragment) {
            return "pages_public_view";
        }
        if (this instanceof BasePagesReactionFragment) {
            return "page_reaction_fragment";
        }
        if (this instanceof PagesInsightsFragment) {
            return "pages_public_view";
        }
        if (!(this instanceof PagePromoteFragment)) {
            return "pages_boost_post_selector";
        }
        return "pages_page_promote";
    }

    /**
     * The recycler view itself is returned as the container, and it is null until onCreateView
     * runs.
     */
    @Override
    public final ViewGroup getContainerView() {
        return recyclerView;
    }
}
