/*
 * Base for a tree of player controllers that share one lifecycle. load, bind, reload and unload
 * each store or clear the params, run a per-type hook, cascade into the child controllers, and
 * wrap the work in a performance marker start and end. The hooks onLoad, onBind, onReload and
 * onUnload choose their behavior by testing which concrete controller type this is, so one body
 * serves each listed subtype and unmatched types do nothing. Params, cast to ContainerState by the
 * hooks, are the shared state: they are set before a hook runs and read back through getParams by
 * the hook and by the children. load or bind must come before reload, and unload clears params
 * only after its hook has used them.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The public lifecycle methods are final, so the marker, params and child handling always run
 * around the overridable on* hooks.
 */
public abstract class SocialPlayerController implements ServiceComponent {
    /**
     * Service scope built from the context. Every ServiceLocator.getService call here passes it
     * together with a pair of numbers that selects the service.
     */
    public ScopeSnapshot injector;
    /**
     * Event subscribers added through addListener. They reach the dispatcher only at the next
     * load, and each unload takes them off again.
     */
    public final List listeners;
    /**
     * Null before the first load or bind and again after unload; otherwise it holds the last value
     * passed to load, bind or reload.
     */
    public Object params;
    /**
     * Child controllers. load, bind and reload walk them in list order after this controller's own
     * hook; unload walks them through ListUtil.reverse before the hook.
     */
    public final List children;

    public SocialPlayerController(Context context) {
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.listeners = new ArrayList();
        this.children = new ArrayList();
    }

    /**
     * Closes the marker that startMarker opened with the same id. Callers do this in finally, so
     * the marker ends even when a hook or child throws.
     */
    private void endMarker(int i) {
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerEnd(i, (short) 2);
    }

    /**
     * Opens a performance marker tagged with getControllerName, so each trace shows which subtype
     * ran. Each lifecycle method passes its own distinct id.
     */
    private void startMarker(int i) {
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerStart(i, "controller", getControllerName());
    }

    /**
     * Throws NullPointerException when nothing is loaded or bound, so hooks and children may rely
     * on getting a non-null value.
     */
    public final Object getParams() {
        Object obj = this.params;
        Preconditions.checkNotNull(obj);
        return obj;
    }

    /**
     * Tears down in a fixed order: dispatcher subscriptions first, then children, then this
     * controller's hook, and params last.
     */
    public final void unload() {
        startMarker(21561347);
        try {
            // This is the same dispatcher lookup that load uses, so each subscriber registered
            // there is removed here.
            for (VideoPlayerEventSubscriber listener : (List<VideoPlayerEventSubscriber>) this.listeners) {
                ((EventDispatcher) ServiceLocator.getService(1, 9925, this.injector)).removeListener(listener);
            }
            // Children are torn down before the parent's own onUnload runs.
            Iterator it = ListUtil.reverse(this.children).iterator();
            while (it.hasNext()) {
                ((SocialPlayerController) it.next()).unload();
            }
            // onUnload runs while params are still set. Several of its branches call getParams and
            // would throw if params were cleared first.
            onUnload();
            // From here isBound returns false and getParams throws until the next load or bind.
            this.params = null;
        } finally {
            endMarker(21561347);
        }
    }

    /**
     * Uses the same dispatcher lookup as the subscriber registration in load and unload.
     */
    public final void postEvent(Event event) {
        ((EventDispatcher) ServiceLocator.getService(1, 9925, this.injector)).post(event);
    }

    /**
     * Only records the subscriber. Registration with the dispatcher waits for load, so a
     * subscriber added after load takes effect only when the controller is loaded again.
     */
    public final void addListener(VideoPlayerEventSubscriber controllerListener) {
        this.listeners.add(controllerListener);
    }

    /**
     * Hook run by bind after params are stored; types not matched below do nothing.
     */
    public void onBind(Object params) {
        if (!(this instanceof FeedbackFooterController)) {
            // Binds both children with the same state, then hides itself and its view whatever the
            // state contains.
            if (this instanceof CommentsController) {
                CommentsController commentsController = (CommentsController) this;
                ContainerState containerState = (ContainerState) params;
                ((SocialPlayerController) commentsController.firstChild).bind(containerState);
                ((SocialPlayerController) commentsController.secondChild).bind(containerState);
                CommentsController.hideSelf(commentsController);
                commentsController.view.setVisibility(View.GONE);
                return;
            } else if (this instanceof StreamingUfiController) {
                StreamingUfiController.bindComposer((StreamingUfiController) this, (ContainerState) params);
                return;
            } else if (this instanceof UpNextDataController) {
                UpNextDataController.notifyChanged((UpNextDataController) this);
                return;
            } else {
                return;
            }
        } else {
            FeedbackFooterController feedbackFooterController = (FeedbackFooterController) this;
            ContainerState containerState2 = (ContainerState) params;
            // With no presenter, the work goes to the child, which must then exist. With a
            // presenter, nothing is bound here.
            if (feedbackFooterController.presenter == null) {
                SocialPlayerController child = feedbackFooterController.child;
                Preconditions.checkNotNull(child);
                child.bind(containerState2);
            }
        }
    }

    /**
     * Stores params, runs onLoad, loads the children with the same params, then registers the
     * subscribers. Null params throw before any state changes. If onLoad or a child throws, params
     * stay set and no subscriber is registered.
     */
    public final void load(Object obj) {
        startMarker(21561345);
        try {
            Preconditions.checkNotNull(obj, "Social Player controller cannot be initialized with null params.");
            // Set before onLoad so the hook can read its own state back through getParams.
            this.params = obj;
            onLoad(obj);
            // Children receive exactly the object just stored, since getParams returns it.
            for (SocialPlayerController child : (List<SocialPlayerController>) this.children) {
                child.load(getParams());
            }
            // Registered last, after every child has loaded.
            for (VideoPlayerEventSubscriber listener : (List<VideoPlayerEventSubscriber>) this.listeners) {
                ((EventDispatcher) ServiceLocator.getService(1, 9925, this.injector)).addListener(listener);
            }
        } finally {
            endMarker(21561345);
        }
    }

    /**
     * Works like load but runs onBind and registers no subscribers. It does not read the old
     * params, so it can also be the first lifecycle call.
     */
    public final void bind(Object obj) {
        startMarker(21561348);
        try {
            Preconditions.checkNotNull(obj, "Social Player controller cannot be initialized with null params.");
            this.params = obj;
            onBind(obj);
            for (SocialPlayerController child : (List<SocialPlayerController>) this.children) {
                child.bind(getParams());
            }
        } finally {
            endMarker(21561348);
        }
    }

    /**
     * Requires a prior load or bind, because getParams throws when params are null. The hook gets
     * the old params first and the new ones second.
     */
    public final void reload(Object obj) {
        startMarker(21561346);
        try {
            // Captured before params are overwritten; this is the only place the previous state is
            // kept.
            Object params2 = getParams();
            // Checked after the old params are read, so on a controller that was never loaded the
            // getParams check fails first.
            Preconditions.checkNotNull(obj, "Social Player controller cannot be reloaded with null params. Use unload() instead.");
            this.params = obj;
            // Children reload after the parent's hook, and each takes its old state from its own
            // params.
            onReload(params2, obj);
            for (SocialPlayerController child : (List<SocialPlayerController>) this.children) {
                child.reload(getParams());
            }
        } finally {
            endMarker(21561346);
        }
    }

    /**
     * True from the first load or bind until unload. A load whose onLoad throws still leaves it
     * true, because params are stored before the hook.
     */
    public final boolean isBound() {
        return this.params != null;
    }

    /**
     * Hook run by unload before params are cleared. Its branches reverse what the matching onLoad
     * set up, such as listeners, adapters and pending fetches, and getParams still returns the
     * loaded state here.
     */
    public void onUnload() {
        if (!(this instanceof FeedbackFooterController)) {
            // Drops the eligible items that onLoad collected.
            if (this instanceof TrayItemController) {
                ((TrayItemController) this).items.clear();
            } else if (this instanceof LiveStatusContainer) {
                LiveStatusContainer liveStatusContainer = (LiveStatusContainer) this;
                // Undoes onLoad, where this controller registered itself as the host's
                // autoChainController.
                liveStatusContainer.statusHost.autoChainController = null;
                // Removes messages with code 1 from the visibility helper and then hides, the same
                // two steps onReload takes on a story change.
                liveStatusContainer.visibilityHelper.removeMessages(1);
                liveStatusContainer.setVisible(false);
            } else if (this instanceof CommentsController) {
                // Releases what onLoad set up, in order: the tray item service, the fragments, the
                // pager adapter, the first child, the page listener and the second child.
                CommentsController commentsController = (CommentsController) this;
                ((TrayItemController) ServiceLocator.getService(5, 25699, commentsController.injector)).unload();
                CommentsPagerAdapter commentsPagerAdapter = commentsController.adapter;
                // The transaction is opened only when there are fragments to remove. All of them
                // go in one commit, then the list is emptied and the adapter refreshed.
                if (!commentsPagerAdapter.fragments.isEmpty()) {
                    FragmentTransaction beginTransaction = commentsPagerAdapter.manager.beginTransaction();
                    for (PlayerLayoutListener fragment : (List<PlayerLayoutListener>) commentsPagerAdapter.fragments) {
                        beginTransaction.remove((Fragment) fragment);
                    }
                    beginTransaction.commit();
                    commentsPagerAdapter.fragments.clear();
                    commentsPagerAdapter.refresh();
                }
                ((ViewPager) commentsController.pager).setAdapter(null);
                ((SocialPlayerController) commentsController.firstChild).unload();
                ((ViewPager) commentsController.pager).A0R(commentsController.pageListener);
                ((SocialPlayerController) commentsController.secondChild).unload();
            } else if (this instanceof ContentControllerFactory) {
                ((ContentControllerFactory) this).componentHost.setComponentTree(null);
            } else if (this instanceof ReboundController) {
                // The upNext listener is removed, the items emptied, pageState set back to 1 and
                // both flags cleared, so the next onLoad starts from scratch.
                ReboundController reboundController = (ReboundController) this;
                reboundController.upNext.listeners.remove(reboundController.listener);
                reboundController.adapter.items = EmptyLists.EMPTY;
                reboundController.pageState = 1;
                reboundController.isAttached = false;
                reboundController.isLoaded = false;
            } else if (this instanceof SocialPlayerMainPlugin) {
                SocialPlayerMainPlugin socialPlayerMainPlugin = (SocialPlayerMainPlugin) this;
                // The cache is touched only when it has items. In that case the current player
                // item is removed before the whole cache is cleared; playerItem is nulled in every
                // case.
                if (socialPlayerMainPlugin.itemCache.hasItems()) {
                    if (socialPlayerMainPlugin.playerItem != null) {
                        socialPlayerMainPlugin.itemCache.remove(socialPlayerMainPlugin.playerItem);
                    }
                    socialPlayerMainPlugin.itemCache.clear();
                }
                socialPlayerMainPlugin.playerItem = null;
            } else if (this instanceof UpNextController) {
                // Listener, page listener, adapter items and adapter come off, and pageState and
                // both flags return to the values a fresh load expects.
                UpNextController upNextController = (UpNextController) this;
                upNextController.upNext.listeners.remove(upNextController.listener);
                ((ViewPager) upNextController.pager).A0R(upNextController.pageListener);
                upNextController.pagerAdapter.items.clear();
                ((ViewPager) upNextController.pager).setAdapter(null);
                upNextController.pageState = 1;
                upNextController.isAttached = false;
                upNextController.isLoaded = false;
            } else if (this instanceof StreamingUfiController) {
                // Resets the reaction sender, releases the reaction bar view only if one exists,
                // and clears the views and reference either way. It then detaches the feedback
                // listener and the composer click listener.
                StreamingUfiController streamingUfiController = (StreamingUfiController) this;
                ((SimpleStreamingReactionSender) ServiceLocator.getService(0, 10530, streamingUfiController.serviceHolder)).reset();
                ReactionBarController reactionBarController = (ReactionBarController) ServiceLocator.getService(3, 25234, streamingUfiController.serviceHolder);
                if (reactionBarController.reactionBarView != null) {
                    reactionBarController.releaseView(reactionBarController.reactionBarView);
                }
                reactionBarController.reactionViews.clear();
                reactionBarController.reactionBarView = null;
                streamingUfiController.feedback = null;
                ((CommentInputCache) ServiceLocator.getService(5, 24584, streamingUfiController.serviceHolder)).listeners.remove(streamingUfiController.feedbackListener);
                streamingUfiController.composer.setCommentComposerClickListener(null);
                streamingUfiController.scrollView.fullScroll(17);
                // The comment presenter is optional and is released only when present.
                if (streamingUfiController.commentPresenter != null) {
                    streamingUfiController.commentPresenter.release();
                }
            } else if (this instanceof VideoChainingController) {
                // Both flags start false again for the next load.
                VideoChainingController videoChainingController = (VideoChainingController) this;
                videoChainingController.isCompleted = false;
                videoChainingController.autoPlayEnabled = false;
            } else if (this instanceof UpNextPrefetchController) {
                // Unregisters this object, which onLoad added to the upNext listeners, and drops
                // the stored state and pending fetch.
                UpNextPrefetchController upNextPrefetchController = (UpNextPrefetchController) this;
                upNextPrefetchController.upNext.listeners.remove(upNextPrefetchController);
                upNextPrefetchController.state = null;
                upNextPrefetchController.pendingFetch = null;
            } else if (this instanceof UpNextDataController) {
                UpNextDataController upNextDataController = (UpNextDataController) this;
                // Resets using the loaded params, which unload has not cleared yet.
                UpNextDataController.resetFor(upNextDataController, (ContainerState) upNextDataController.getParams());
                upNextDataController.pendingFetch = null;
                upNextDataController.isLoading = false;
            } else if (!(this instanceof ParentVideoLoadController)) {
                if (this instanceof RapidFeedbackController) {
                    RapidFeedbackController rapidFeedbackController = (RapidFeedbackController) this;
                    // Logs the first id only if story changes never reached the GatekeeperStore
                    // threshold. With a threshold of 3, two changes leave count at 2 and this
                    // logs. A third change logs in onReload instead, and 3 < 3 is false here.
                    if (rapidFeedbackController.count < ((GatekeeperStore) ServiceLocator.getService(0, 41425, rapidFeedbackController.serviceHolder.injector)).getInt(565625718441252L)) {
                        rapidFeedbackController.logger.log("150546518976600", rapidFeedbackController.feedbackContext);
                    }
                    // The count restarts for the next load.
                    rapidFeedbackController.count = 0;
                }
            } else {
                // Cancels, with interruption, any fetch or query started in onLoad and nulls each
                // field, so the next load starts without leftover tasks.
                ParentVideoLoadController seekController = (ParentVideoLoadController) this;
                if (seekController.fetchTask != null) {
                    seekController.fetchTask.cancel(true);
                    seekController.fetchTask = null;
                }
                if (seekController.future != null) {
                    seekController.future.cancel(true);
                    seekController.future = null;
                }
            }
        } else {
            FeedbackFooterController feedbackFooterController = (FeedbackFooterController) this;
            // The loaded state is read through getParams, which is still set during onUnload. For
            // a non-empty story nothing is torn down.
            if (((ContainerState) feedbackFooterController.getParams()).storyInfo.isEmpty) {
                // Without a presenter, the child is unloaded. Otherwise the presenter's footer,
                // adapter data and messaging delegate are reset.
                if (feedbackFooterController.presenter == null) {
                    SocialPlayerController child = feedbackFooterController.child;
                    Preconditions.checkNotNull(child);
                    child.unload();
                    return;
                }
                FeedbackFooterPresenter presenter = feedbackFooterController.presenter;
                CommentSelectionController bottomSheet = presenter.bottomSheet;
                FeedbackFooterUtils.reset(presenter.footerView, bottomSheet);
                presenter.feedbackAdapter.data = null;
                presenter.messagingHelper.delegate = null;
            }
        }
    }

    /**
     * Hook run by load after params are stored and before the children load; types not matched
     * below do nothing.
     */
    public void onLoad(Object obj) {
        if (!(this instanceof FeedbackFooterController)) {
            if (!(this instanceof TrayItemController)) {
                if (this instanceof LiveStatusContainer) {
                    // Registered here and cleared again in onUnload.
                    LiveStatusContainer liveStatusContainer = (LiveStatusContainer) this;
                    liveStatusContainer.statusHost.autoChainController = liveStatusContainer;
                } else if (this instanceof CommentsController) {
                    // Order matters here: both children and the tray item service load first, then
                    // the pager gets its adapter and listener, the tabs refresh, and visibility is
                    // set last.
                    CommentsController commentsController = (CommentsController) this;
                    ContainerState containerState = (ContainerState) obj;
                    ((SocialPlayerController) commentsController.firstChild).load(containerState);
                    ((SocialPlayerController) commentsController.secondChild).load(containerState);
                    ((TrayItemController) ServiceLocator.getService(5, 25699, commentsController.injector)).load(containerState);
                    // The adapter and page listener that onUnload takes off the pager go back on.
                    ((ViewPager) commentsController.pager).setAdapter(commentsController.adapter);
                    ((ViewPager) commentsController.pager).A0Q(commentsController.pageListener);
                    CommentsController.refreshTabs(commentsController, containerState);
                    // An empty story state hides the view. Otherwise the logged tray tab goes back
                    // to the first one and the view is shown.
                    if (containerState.storyInfo.isEmpty) {
                        CommentsController.hideSelf(commentsController);
                        commentsController.view.setVisibility(View.GONE);
                        return;
                    } else {
                        ((ChainingLogger) ServiceLocator.getService(3, 25703, commentsController.injector)).currentTab = MediaItemType.ZERO;
                        commentsController.view.setVisibility(View.VISIBLE);
                    }
                } else if (!(this instanceof ContentControllerFactory)) {
                    if (this instanceof ReboundController) {
                        ReboundController reboundController = (ReboundController) this;
                        // A fresh adapter is created on each load, since onUnload only empties the
                        // old one's items.
                        reboundController.adapter = new ReboundPagerAdapter();
                        reboundController.viewPager.setAdapter(reboundController.adapter);
                        // Pager setup: a minimum paging velocity of 500 dp converted through
                        // DensityUtil2.dp, a centered buffer bias and no page spacing.
                        reboundController.viewPager.setMinPagingVelocity(DensityUtil2.dp(500.0f));
                        reboundController.viewPager.setBufferBias(ReboundConstants.BIAS_CENTER);
                        reboundController.viewPager.setPageSpacing(0.0f);
                        ReboundViewPager reboundViewPager = reboundController.viewPager;
                        // The contains check keeps this controller from being added twice to the
                        // pager's A0e list when load runs again on the same pager.
                        if (!reboundViewPager.A0e.contains(reboundController)) {
                            reboundViewPager.A0e.add(reboundController);
                        }
                        reboundController.viewPager.setSpringConfig(SpringPreset.DEFAULT, SpringConfig3.create(40.0d, 9.0d));
                        // The adapter starts with a single item, this controller's player.
                        reboundController.adapter.items = ImmutableList.copyOf(new ArrayList(Arrays.asList(new RichVideoPlayer[]{reboundController.player})));
                        reboundController.adapter.notifyDataSetChanged();
                        reboundController.viewPager.setItemPositioner(new CoverFlowLayoutStrategy(DensityUtil2.dp(5500.0f)));
                        // This listener is removed again in onUnload.
                        reboundController.upNext.listeners.add(reboundController.listener);
                        ReboundController.refreshItems(reboundController);
                    } else if (this instanceof SocialPlayerMainPlugin) {
                        SocialPlayerMainPlugin socialPlayerMainPlugin = (SocialPlayerMainPlugin) this;
                        ContainerState containerState2 = (ContainerState) obj;
                        socialPlayerMainPlugin.itemCache.init();
                        // The cache is initialized before the player item is built from the state.
                        socialPlayerMainPlugin.playerItem = SocialPlayerMainPlugin.buildPlayerItem(socialPlayerMainPlugin, containerState2);
                    } else if (this instanceof UpNextController) {
                        // Keeps up to two pages on each side of the current one off screen,
                        // attaches the adapter and page listener, and seeds the adapter with the
                        // child.
                        UpNextController upNextController = (UpNextController) this;
                        ((ViewPager) upNextController.pager).setOffscreenPageLimit(2);
                        ((ViewPager) upNextController.pager).setAdapter(upNextController.pagerAdapter);
                        ((ViewPager) upNextController.pager).A0Q(upNextController.pageListener);
                        upNextController.upNext.listeners.add(upNextController.listener);
                        // onUnload clears these items, so each load starts with only the child in
                        // the list.
                        upNextController.pagerAdapter.items.add(upNextController.child);
                        upNextController.pagerAdapter.refresh();
                        UpNextController.refreshPages(upNextController);
                    } else if (this instanceof StreamingUfiController) {
                        StreamingUfiController.bindComposer((StreamingUfiController) this, (ContainerState) obj);
                    } else if (this instanceof VideoChainingController) {
                        ((VideoChainingController) this).isUpNextEnabled = ((ContainerState) obj).upNextEnabled;
                    } else if (this instanceof UpNextPrefetchController) {
                        // Registers itself as an upNext listener and keeps the state so that
                        // refresh and later onReload calls work from it.
                        UpNextPrefetchController upNextPrefetchController = (UpNextPrefetchController) this;
                        ContainerState containerState3 = (ContainerState) obj;
                        upNextPrefetchController.upNext.listeners.add(upNextPrefetchController);
                        upNextPrefetchController.state = containerState3;
                        UpNextPrefetchController.refresh(upNextPrefetchController);
                    } else if (!(this instanceof UpNextDataController)) {
                        // RapidFeedbackController marks the feed context as played and
                        // ChainingBarPlugin applies its chaining state; other types reaching this
                        // branch do nothing.
                        if (!(this instanceof ParentVideoLoadController)) {
                            if (this instanceof RapidFeedbackController) {
                                PlayerMarker.of(((ContainerState) obj).feedContext).markPlayed();
                            } else if (this instanceof ChainingBarPlugin) {
                                ChainingBarPlugin.applyChainingState((ChainingBarPlugin) this, (ContainerState) obj);
                            }
                        } else {
                            ParentVideoLoadController seekController = (ParentVideoLoadController) this;
                            // There are two fetch paths. A non-empty story fetches through
                            // SocialQueryHelper; an empty one issues a fully cached GraphQL story
                            // query, but only when a GatekeeperStore boolean is on and the feed
                            // props are not empty.
                            if (!((ContainerState) obj).storyInfo.isEmpty) {
                                SocialQueryHelper fetchTaskFactory = (SocialQueryHelper) ServiceLocator.getService(0, 26177, seekController.injector);
                                // Read back through getParams, which equals obj here because load
                                // stored it first.
                                String storyId = ((ContainerState) seekController.getParams()).storyInfo.storyId;
                                String trackingCode = ((ContainerState) seekController.getParams()).trackingCode;
                                String cacheKey = ((ContainerState) seekController.getParams()).cacheKey;
                                ((FbDataConnectionManager) ServiceLocator.getService(3, 27483, seekController.injector)).updateConnectionState();
                                // The connection manager's state is refreshed just before this
                                // task is created. The task's callback then runs on the injected
                                // executor.
                                FetchTask create = fetchTaskFactory.create(storyId, trackingCode, cacheKey, false, null);
                                FutureCallbacks.addCallback(create, new SeekFetchCallback(seekController, create), (Executor) ServiceLocator.getService(2, 33968, seekController.injector));
                                // Kept so that onUnload can cancel it.
                                seekController.fetchTask = create;
                            } else if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AutoplayConfig) ServiceLocator.getService(4, 25700, seekController.injector)).injector)).getBoolean(284150747303617L)) {
                                FeedProps feedProps = ((ContainerState) seekController.getParams()).storyInfo.feedProps;
                                // The query runs only for non-empty feed props, and the story
                                // taken from them is passed to the callback.
                                if (!PlayerMarker.isEmpty(feedProps)) {
                                    GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
                                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(112);
                                    query.putStringVariable(((ContainerState) seekController.getParams()).storyInfo.storyId, 61);
                                    GraphQLRequest of = GraphQLRequest.of(query);
                                    of.setCachePolicy(CachePolicy4.FULLY_CACHED);
                                    FetchTask submit = ((GraphServiceClient) ServiceLocator.getService(1, 27315, seekController.injector)).submit(of);
                                    FutureCallbacks.addCallback(submit, new StoryFetchCallback(seekController, submit, graphQLStory), (Executor) ServiceLocator.getService(2, 33968, seekController.injector));
                                    // Kept in a separate field from fetchTask, and onUnload
                                    // cancels each one independently.
                                    seekController.future = submit;
                                }
                            }
                        }
                    } else {
                        UpNextDataController upNextDataController = (UpNextDataController) this;
                        // Notifies only for an empty story; otherwise load leaves the data
                        // untouched.
                        if (((ContainerState) obj).storyInfo.isEmpty) {
                            UpNextDataController.notifyChanged(upNextDataController);
                        }
                    }
                } else if (((ContainerState) obj).storyInfo.isEmpty) {
                    // The empty state is shown on load only for an empty story; onReload makes the
                    // same check on the new state.
                    ContentControllerFactory.showEmptyState((ContentControllerFactory) this);
                }
            } else {
                TrayItemController trayItemController = (TrayItemController) this;
                // Keeps the params' items that TrayItemController.isEligible accepts, in iteration
                // order. For example, items a, b, c with b rejected leave a and c. Nothing is
                // cleared first, because onUnload already empties the list.
                Iterator it = ((ItemList) ((ContainerState) obj).items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TrayItem trayItem = (TrayItem) it.next();
                    if (TrayItemController.isEligible(trayItem)) {
                        trayItemController.items.add(trayItem);
                    }
                }
            }
        } else {
            FeedbackFooterController feedbackFooterController = (FeedbackFooterController) this;
            ContainerState containerState4 = (ContainerState) obj;
            // getParams returns obj here, since load stored it before this hook. Only an empty
            // story is handled.
            if (((ContainerState) feedbackFooterController.getParams()).storyInfo.isEmpty) {
                // With no presenter, the child loads with the state. With one, the presenter binds
                // feedback from the state's feed context and logging params.
                if (feedbackFooterController.presenter == null) {
                    SocialPlayerController child = feedbackFooterController.child;
                    Preconditions.checkNotNull(child);
                    child.load(containerState4);
                    return;
                }
                feedbackFooterController.presenter.bindFeedback(containerState4.feedContext, containerState4.feedbackState.loggingParams);
            }
        }
    }

    /**
     * Hook run by reload with the previous params first and the new ones second. params already
     * hold the new state, so getParams returns obj2. Types not matched below do nothing.
     */
    public void onReload(Object obj, Object obj2) {
        if (!(this instanceof FeedbackFooterController)) {
            if (!(this instanceof TrayItemController)) {
                if (!(this instanceof LiveStatusContainer)) {
                    if (!(this instanceof CommentsController)) {
                        if (!(this instanceof ContentControllerFactory)) {
                            if (!(this instanceof ReboundController)) {
                                if (!(this instanceof SocialPlayerMainPlugin)) {
                                    if (!(this instanceof UpNextController)) {
                                        if (!(this instanceof StreamingUfiController)) {
                                            if (!(this instanceof VideoChainingController)) {
                                                if (!(this instanceof UpNextPrefetchController)) {
                                                    if (!(this instanceof UpNextDataController)) {
                                                        if (!(this instanceof RapidFeedbackController)) {
                                                            if (this instanceof ChainingBarPlugin) {
                                                                ChainingBarPlugin chainingBarPlugin = (ChainingBarPlugin) this;
                                                                ContainerState containerState = (ContainerState) obj2;
                                                                // Chaining state is reapplied only when the story
                                                                // differs between the old and new state.
                                                                if (PlayerStateComparator.isStoryChanged((ContainerState) obj, containerState)) {
                                                                    ChainingBarPlugin.applyChainingState(chainingBarPlugin, containerState);
                                                                }
                                                            }
                                                        } else {
                                                            RapidFeedbackController rapidFeedbackController = (RapidFeedbackController) this;
                                                            // count rises only on a story change, because &&
                                                            // skips the assignment otherwise. The log fires when
                                                            // count equals the GatekeeperStore threshold
                                                            // exactly, so it does not fire again as count passes
                                                            // it.
                                                            if (PlayerStateComparator.isStoryChanged((ContainerState) obj, (ContainerState) obj2) && (rapidFeedbackController.count = rapidFeedbackController.count + 1) == ((GatekeeperStore) ServiceLocator.getService(0, 41425, rapidFeedbackController.serviceHolder.injector)).getInt(565625718441252L)) {
                                                                rapidFeedbackController.logger.log("2029706900643603", rapidFeedbackController.feedbackContext);
                                                            }
                                                        }
                                                    } else {
                                                        UpNextDataController upNextDataController = (UpNextDataController) this;
                                                        ContainerState oldState = (ContainerState) obj;
                                                        ContainerState containerState2 = (ContainerState) obj2;
                                                        // Ended playback resets the up-next data. Otherwise
                                                        // an empty story only re-marks the current item in
                                                        // the list, and a non-empty story does nothing.
                                                        if (containerState2.playbackState.isEnded) {
                                                            // With the gatekeeper on, resetFor uses the old
                                                            // state. Otherwise the cancel is logged when logging
                                                            // is enabled, then pending work is cancelled and the
                                                            // state reset.
                                                            if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AutoplayConfig) ServiceLocator.getService(2, 25700, upNextDataController.injector)).injector)).getBoolean(284150745534123L)) {
                                                                UpNextDataController.resetFor(upNextDataController, oldState);
                                                            } else {
                                                                UpNextLogger upNextLogger = upNextDataController.logger;
                                                                if (upNextLogger.config.enabled) {
                                                                    UpNextLogger.logAction(upNextLogger, "cancel", oldState, null, null);
                                                                }
                                                                UpNextDataController.cancelPending(upNextDataController);
                                                                UpNextDataController.resetState(upNextDataController);
                                                            }
                                                            ((SeenStateRepository) ServiceLocator.getService(3, 16564, upNextDataController.injector)).cache.clear();
                                                            // Runs after the seen cache is cleared on either
                                                            // path.
                                                            UpNextDataController.notifyChanged(upNextDataController);
                                                        } else if (containerState2.storyInfo.isEmpty) {
                                                            // The current story comes from getParams, which is
                                                            // the new state, since reload stored it before this
                                                            // hook.
                                                            GraphQLStory current = (GraphQLStory) FeedContexts.propsOf(((ContainerState) upNextDataController.getParams()).feedContext).story;
                                                            ImmutableList storyList = upNextDataController.stories;
                                                            String id = PlayerMarker.forStory(current).getId();
                                                            // An id is required for the current story and,
                                                            // below, for every listed story; a null id throws
                                                            // NullPointerException.
                                                            Preconditions.checkNotNull(id);
                                                            ImmutableList.Builder builder = ImmutableList.builder();
                                                            Iterator it = storyList.iterator();
                                                            // Highlights the current story and flags the item right after it.
                                                            boolean z = false;
                                                            // Example: a list of A (highlighted), B, C with
                                                            // current story B gives A rebuilt unhighlighted, B
                                                            // rebuilt with the current story and highlighted,
                                                            // and C rebuilt with the after-current flag. The
                                                            // flag then resets, so later items pass through
                                                            // unchanged. If no id matches, highlighted items are
                                                            // rebuilt unhighlighted and none is flagged.
                                                            while (it.hasNext()) {
                                                                UpNextStoryItem upNextStoryItem = (UpNextStoryItem) it.next();
                                                                String id2 = PlayerMarker.forStory(upNextStoryItem.getStory()).getId();
                                                                Preconditions.checkNotNull(id2);
                                                                if (id.equals(id2)) {
                                                                    builder.add(new UpNextStoryItem(current, upNextStoryItem.index, true, false, upNextStoryItem.room));
                                                                    z = true;
                                                                } else if (upNextStoryItem.isHighlighted || z) {
                                                                    builder.add(new UpNextStoryItem(upNextStoryItem.getStory(), upNextStoryItem.index, false, z, upNextStoryItem.room));
                                                                    if (z) {
                                                                        z = false;
                                                                    }
                                                                } else {
                                                                    builder.add(upNextStoryItem);
                                                                }
                                                            }
                                                            // Replaces the stories with the rebuilt list; each
                                                            // item keeps its index and room.
                                                            UpNextDataController.updateStories(upNextDataController, builder.build());
                                                        }
                                                    }
                                                } else {
                                                    UpNextPrefetchController upNextPrefetchController = (UpNextPrefetchController) this;
                                                    // Stores the new state before refresh, the same way
                                                    // onLoad does.
                                                    upNextPrefetchController.state = (ContainerState) obj2;
                                                    UpNextPrefetchController.refresh(upNextPrefetchController);
                                                }
                                            } else if (PlayerStateComparator.isStoryChanged((ContainerState) obj, (ContainerState) obj2)) {
                                                ((VideoChainingController) this).isCompleted = false;
                                            }
                                        } else {
                                            StreamingUfiController streamingUfiController = (StreamingUfiController) this;
                                            ContainerState containerState3 = (ContainerState) obj;
                                            ContainerState containerState4 = (ContainerState) obj2;
                                            // The flag passed to bindFeedback is true when
                                            // playback has ended or the story changed.
                                            StreamingUfiController.bindFeedback(streamingUfiController, containerState4, containerState4.playbackState.isEnded || PlayerStateComparator.isStoryChanged(containerState3, containerState4));
                                        }
                                    } else if (PlayerStateComparator.isStoryChanged((ContainerState) obj, (ContainerState) obj2)) {
                                        // Pages refresh only on a story change.
                                        UpNextController.refreshPages((UpNextController) this);
                                    }
                                } else {
                                    SocialPlayerMainPlugin socialPlayerMainPlugin = (SocialPlayerMainPlugin) this;
                                    ContainerState containerState5 = (ContainerState) obj;
                                    ContainerState containerState6 = (ContainerState) obj2;
                                    // The player item is rebuilt only when PlayerStateComparator
                                    // reports a change, and the old one is removed from the cache
                                    // first.
                                    if (PlayerStateComparator.isPlayerItemChanged(containerState5, containerState6)) {
                                        if (socialPlayerMainPlugin.playerItem != null) {
                                            socialPlayerMainPlugin.itemCache.remove(socialPlayerMainPlugin.playerItem);
                                        }
                                        socialPlayerMainPlugin.playerItem = SocialPlayerMainPlugin.buildPlayerItem(socialPlayerMainPlugin, containerState6);
                                    }
                                }
                            } else if (PlayerStateComparator.isStoryChanged((ContainerState) obj, (ContainerState) obj2)) {
                                // Items refresh only on a story change.
                                ReboundController.refreshItems((ReboundController) this);
                            }
                        } else if (((ContainerState) obj2).storyInfo.isEmpty) {
                            ContentControllerFactory.showEmptyState((ContentControllerFactory) this);
                        }
                    } else {
                        // Children always reload; the tray item service, view, fragments and tabs
                        // update only for an empty story.
                        CommentsController commentsController = (CommentsController) this;
                        ContainerState containerState7 = (ContainerState) obj2;
                        ((SocialPlayerController) commentsController.firstChild).reload(containerState7);
                        ((SocialPlayerController) commentsController.secondChild).reload(containerState7);
                        if (containerState7.storyInfo.isEmpty) {
                            ((TrayItemController) ServiceLocator.getService(5, 25699, commentsController.injector)).reload(containerState7);
                            // The view is hidden, yet each fragment still receives the new state
                            // and the tabs are refreshed.
                            commentsController.view.setVisibility(View.GONE);
                            for (PlayerLayoutListener listener : (List<PlayerLayoutListener>) commentsController.adapter.fragments) {
                                listener.onStateChanged(containerState7);
                            }
                            CommentsController.refreshTabs(commentsController, containerState7);
                        }
                    }
                } else if (PlayerStateComparator.isStoryChanged((ContainerState) obj, (ContainerState) obj2)) {
                    // On a story change, messages with code 1 are removed and the status is
                    // hidden, as in onUnload.
                    LiveStatusContainer liveStatusContainer = (LiveStatusContainer) this;
                    liveStatusContainer.visibilityHelper.removeMessages(1);
                    liveStatusContainer.setVisible(false);
                }
            } else {
                // Rebuilds from scratch: the list is cleared, then refilled with the new state's
                // eligible items using the same filter as onLoad.
                TrayItemController trayItemController = (TrayItemController) this;
                ContainerState containerState8 = (ContainerState) obj2;
                trayItemController.items.clear();
                Iterator it = ((ItemList) containerState8.items).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TrayItem trayItem = (TrayItem) it.next();
                    if (TrayItemController.isEligible(trayItem)) {
                        trayItemController.items.add(trayItem);
                    }
                }
            }
        } else {
            FeedbackFooterController feedbackFooterController = (FeedbackFooterController) this;
            ContainerState containerState9 = (ContainerState) obj2;
            // Only an empty new state is handled. The child reloads when there is no presenter;
            // otherwise the presenter rebinds feedback from the new state.
            if (containerState9.storyInfo.isEmpty) {
                if (feedbackFooterController.presenter == null) {
                    SocialPlayerController child = feedbackFooterController.child;
                    Preconditions.checkNotNull(child);
                    child.reload(containerState9);
                    return;
                }
                feedbackFooterController.presenter.bindFeedback(containerState9.feedContext, containerState9.feedbackState.loggingParams);
            }
        }
    }

    // Name reported with the performance markers.
    public String getControllerName() {
        // The checks run in this order, and the first matching type decides the name.
        if (!(this instanceof FeedbackFooterController)) {
            if (!(this instanceof TrayItemController)) {
                if (!(this instanceof LiveStatusContainer)) {
                    if (!(this instanceof CommentsController)) {
                        if (!(this instanceof ContentControllerFactory)) {
                            if (!(this instanceof ReboundController)) {
                                if (!(this instanceof SocialPlayerMainPlugin)) {
                                    if (!(this instanceof UpNextController)) {
                                        if (!(this instanceof StreamingUfiController)) {
                                            if (!(this instanceof VideoChainingController)) {
                                                if (!(this instanceof UpNextPrefetchController)) {
                                                    if (!(this instanceof UpNextDataController)) {
                                                        if (!(this instanceof ParentVideoLoadController)) {
                                                            if (!(this instanceof RapidFeedbackController)) {
                                                                // Any controller matching none of the checked types
                                                                // reports this last name, not only the type the name
                                                                // suggests.
                                                                return this instanceof SocialPlayerLiveVideoLoaderController ? "SocialPlayerLiveVideoLoaderController" : "ObjectionableWarningScreenController";
                                                            }
                                                            return "SocialPlayerRapidFeedbackController";
                                                        }
                                                        return "SocialPlayerParentVideoLoadController";
                                                    }
                                                    return "SocialPlayerUpNextDataController";
                                                }
                                                return "SocialPlayerUpNextPrefetchController";
                                            }
                                            return "SocialPlayerVideoChainingController";
                                        }
                                        return "SocialPlayerStreamingUfiViewController";
                                    }
                                    return "SocialPlayerVideoPlayerViewPagerController";
                                }
                                return "SocialPlayerVideoPlayerVpvdController";
                            }
                            return "WarionReboundViewPagerController";
                        }
                        return "SocialPlayerTrayAdBreakController";
                    }
                    return "SocialPlayerTrayController";
                }
                return "SocialPlayerTrayInteractionAutoChainController";
            }
            return "SocialPlayerTrayTabController";
        }
        return "SocialPlayerTrayUfiController";
    }
}
