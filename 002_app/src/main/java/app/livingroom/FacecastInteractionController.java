package app.livingroom;

import com.facebook.litho.Component;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLLivingRoomExperiments;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.ComponentContext;

public final class FacecastInteractionController extends LivingRoomController2 implements ControllerCallbacks, SnapshotProvider {
    /**
     * Index into pages for the page treated as current. setDrawerOpen sets it to the quiet-mode or
     * ticker position, and onViewSwitched clamps it to the last valid index when the list has
     * shrunk.
     */
    public int currentPageIndex;
    /**
     * Extra space below the comment list. When it is positive and the padding rules apply,
     * computeVideoHeight returns collapsedHeight and the pager's top padding drops to 0.
     */
    public int bottomPadding;
    public int collapsedHeight;
    public int touchSlop;
    public int minFlingVelocity;
    /**
     * Arguments for the React bottom sheet. showBottomSheet copies it and then clears it, and
     * setSideBySideLayout reopens the sheet on leaving side-by-side mode only while this bundle is
     * non-empty.
     */
    public Bundle reactBundle;
    public GestureDetector gestureDetector;
    public CommentDrawerHelper commentDrawerHelper;
    public InteractionStateListener stateListener;
    public InteractionVisibilityListener visibilityListener;
    public LiveEventsPluginWrapper liveEventsProvider;
    /**
     * Context of the story bound by the latest bindStory call; null before the first bind. Most
     * helpers here return false or skip their work while it is null.
     */
    public LiveCommentContext currentInput;
    /**
     * Future of the comments-loader GraphQL query started in bindStory; replaced on each
     * qualifying bind.
     */
    public ListenableFuture pendingLoadFuture;
    /**
     * Future of the second query, which bindStory starts only when media is present and the story
     * id differs from the previous one.
     */
    public ListenableFuture pendingSecondFuture;
    /**
     * Result reused by bindStory to render LiveCommentComponent without a new query when the story
     * id is unchanged; it is used only when non-null.
     */
    public Object cachedData;
    /**
     * Set in bindStory to state.isPinned || state.isReplay(). It makes the drawer handle
     * unclickable, lets computeVideoHeight skip the full-width test, and gates the 0.75
     * list-height ratio.
     */
    public boolean isPinnedOrReplay;
    /**
     * Written by setPageVisible. While true, setPageAlpha drops element types 5 and 6, and
     * setSideBySideLayout may switch to quiet mode.
     */
    public boolean isDrawerOpen;
    public boolean isSideBySide;
    /**
     * Fraction of the space below the video that the comment list takes, kept in (0, 1] by
     * setCommentListHeightRatio and reset to 1.0 in onViewLoaded; values below 1 enlarge the
     * height computeVideoHeight returns.
     */
    private double commentListHeightRatio;
    /**
     * Pixel sizes read from resources in onViewLoaded; setSideBySideLayout uses the two widths as
     * extra drawer widths and computeVideoHeight subtracts fixedHeightPx in side-by-side mode.
     */
    private int extraWidthPx;
    private int drawerWidthPx;
    private int fixedHeightPx;
    /**
     * Registered with the player controller of liveEventsProvider in onViewLoaded and unregistered
     * in detachView.
     */
    public final VisibilityListener visibilityObserver = new InteractionVisibilityObserver(this);
    /**
     * Divisor that maps width to video height. At the default 1.0 the video height equals the
     * width, and a larger ratio gives a shorter video.
     */
    public double splitRatio = 1.0;
    /**
     * Read only by setPageVisible here: when false, closing the page posts the alpha target event.
     */
    public boolean isSwipeAllowed = true;
    /**
     * Records whether the quiet-mode page was current when suspension began, so that resuming can
     * restore it; setDrawerOpen also keeps quiet mode on while it is set.
     */
    private boolean isQuietModeSuspended = false;
    /**
     * When true, hasMedia reports false, which removes the community feed page at the next
     * rebuild; detachView resets it.
     */
    public boolean isPaused = false;
    /**
     * Registry through which every ServiceLocator lookup of this controller resolves its
     * collaborators.
     */
    public ScopeSnapshot serviceRegistry;
    /**
     * Nested controller for the comment list. Most presenter-side work in bindStory and the unbind
     * methods goes through its fields and its own registry.
     */
    public final AnnouncementController presenter;
    private final FeedObserver feedObserver;
    private final ChainingObserver chainingObserver;
    private final QuietModeObserver quietModeObserver;
    private final ModelUpdateHandler feedPageObserver;
    private final TickerObserver tickerObserver;
    private final CommentsObserver commentsObserver;
    /**
     * Ordered FacecastPage entries. Positions here are compared directly with
     * ViewPager.getCurrentItem(), and addPages feeds the adapter in this same order.
     */
    public final List pages;
    /**
     * Event objects created once and reused: setPageAlpha writes new values into them and posts
     * the same instances again.
     */
    private final AlphaTargetEvent alphaAnimatorTarget;
    private final AlphaUpdateEvent alphaAnimator;
    private final TranslationUpdateEvent translationAnimator;
    private final PageChangeCallback onPageChangeListener;
    private final View.OnTouchListener onTouchListener;
    /**
     * Combined with canSwipePages in setSwipingAllowed. bindStory only ever clears it (for
     * pinned-only contexts under a config check), so a later context keeps the earlier value.
     */
    public boolean isSwipingEnabled;
    private final View.OnClickListener onClickListener;

    private FacecastInteractionController(InjectorContext context, AnnouncementController announcementController, QuickPerfLoggerProvider args) {
        super(args);
        // One ScopeSnapshot built from the injector context serves all lookups made by this
        // controller.
        ScopeSnapshot registry = new ScopeSnapshot(22, context);
        serviceRegistry = registry;
        presenter = announcementController;
        feedObserver = new FeedObserver(this);
        chainingObserver = new ChainingObserver(this);
        quietModeObserver = new QuietModeObserver(this);
        feedPageObserver = new ModelUpdateHandler(this);
        tickerObserver = new TickerObserver(this);
        commentsObserver = new CommentsObserver(this);
        pages = new ArrayList<>();
        alphaAnimatorTarget = new AlphaTargetEvent(0.0f);
        alphaAnimator = new AlphaUpdateEvent(0.0f);
        translationAnimator = new TranslationUpdateEvent(0.0f);
        onPageChangeListener = new PageChangeListener(this);
        onTouchListener = new InteractionTouchListener(this);
        isSwipingEnabled = true;
        onClickListener = new ClickListener(this);
        // Gives the presenter back-references: the pager touch listener, this controller as owner,
        // and this controller as listener of its data binder.
        announcementController.touchListener = onTouchListener;
        announcementController.owner = this;
        announcementController.dataBinder.listener = this;
        // Alert delegation setup
        AlertViewController alertVC = ((ToastAlertController) ServiceLocator.get(18, 25202, registry)).alertController =
            (AlertViewController) ServiceLocator.get(17, 25204, registry);
        ((BannerAlertController) ServiceLocator.get(19, 25201, registry)).alertController = alertVC;
        // The AlertDisplayHandler is wired, bound, started, stopped and shown only under this same
        // feature check everywhere in the class, so its calls stay balanced.
        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, registry)).isFeatureEnabled()) {
            ScopeSnapshot currentRegistry = serviceRegistry;
            ((AlertDisplayHandler) ServiceLocator.get(20, 25206, currentRegistry)).alertController =
                (AlertViewController) ServiceLocator.get(17, 25204, currentRegistry);
        }
    }

    /**
     * Builds the presenter with the shared controller host.
     */
    public static final FacecastInteractionController create(InjectorContext ctx) {
        // Assembles the presenter with two APAProviderShape0S0000000 providers, a nullstate
        // controller built on the shared LivingRoomState, and the same QuickPerfLoggerProvider
        // instance that is passed to this controller's superclass.
        return new FacecastInteractionController(ctx,
            new AnnouncementController(ctx,
                new APAProviderShape0S0000000(ctx, 465),
                QuickPerfLoggerProvider.getInstance(ctx),
                new LivingRoomNullstateController(ctx, LivingRoomState.getInstance(ctx)),
                new APAProviderShape0S0000000(ctx, 559)),
            QuickPerfLoggerProvider.getInstance(ctx));
    }

    /**
     * Registers listeners for a bound story. Both presenter.viewerControls and
     * presenter.currentContext go through Preconditions2.check, so this belongs after bindStory.
     * The pinned, living-room and comment listeners go on the presenter's bus, the
     * threaded-comments controller receives owner, offset and alpha and then updates, and finally
     * this controller's feed, chaining and quiet-mode observers are registered on its own bus.
     * unbindPresenterBase reverses each step under the same conditions.
     */
    public final void unbindPresenter() {
        AnnouncementController ak = presenter;
        Preconditions2.check(ak.viewerControls);
        Preconditions2.check(ak.currentContext);
        ak.viewerControls.onItemSelected(ak.currentContext);

        // Registered only when a media type was recorded in bindStory; unbindPresenterBase tests
        // the same mediaType value, so the pair stays balanced as long as mediaType does not
        // change in between.
        if (ak.mediaType != IntConstants.VALUE_0) {
            ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).register(ak.pinnedItemListener);
        }

        if (ak.currentContext.isLivingRoom()) {
            ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).register(ak.livingRoomListener);
            ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).register(ak.livingRoomStateListener);
            ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).register(ak.livingRoomUpdateListener);
            // The announcement is shown only when compact layout is off and the context is not
            // live-only; the matching hide and the refresh in bindStory test the same two
            // conditions.
            if (!((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isCompactLayoutEnabled()
                && !ak.currentContext.isLiveOnly()) {
                ((AnnouncementDelegate) ServiceLocator.get(13, 25212, ak.registry)).show();
            }
        }

        ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).register(ak.commentListener);
        AnnouncementController.refreshInputs(ak);

        // The offset comes from the presenter's comment offset and the alpha from the presenter's
        // current alpha. isDirty is cleared before update, so the update starts from these fresh
        // values.
        ThreadedCommentsController tc = (ThreadedCommentsController) ServiceLocator.get(12, 25066, ak.registry);
        int yOffset = AnnouncementController.getCommentOffset(ak);
        float alpha = ak.alpha;
        tc.owner = ak;
        tc.offset = yOffset;
        tc.alpha = alpha;
        tc.isDirty = false;
        ((EventBus7) ServiceLocator.get(1, 9655, tc.registry)).register(tc.listener);
        ThreadedCommentsController.update(tc);

        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).register(this.feedObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).register(this.chainingObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).register(this.quietModeObserver);
    }

    /**
     * Tears down what unbindPresenter and bindStory set up. The presenter part runs only when
     * viewerControls exists, while this controller's three bus observers are always unregistered.
     * Unregistering listeners, clearing comments, hiding the panel, dropping the story and
     * resetting the threaded-comments controller leave no stale context for the next bind.
     */
    public final void unbindPresenterBase() {
        AnnouncementController ak = presenter;
        ViewerControls controls = ak.viewerControls;
        if (controls != null) {
            controls.pause();

            // Mirrors the registration condition in unbindPresenter so the bus never gets an
            // unregister without its register.
            if (ak.mediaType != IntConstants.VALUE_0) {
                ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).unregister(ak.pinnedItemListener);
            }

            LiveCommentContext context = ak.currentContext;
            // The null check on context matters here because teardown can run before any bind has
            // set currentContext.
            if (context != null && context.isLivingRoom()) {
                ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).unregister(ak.livingRoomListener);
                ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).unregister(ak.livingRoomStateListener);
                ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).unregister(ak.livingRoomUpdateListener);
                if (!((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isCompactLayoutEnabled()
                    && !ak.currentContext.isLiveOnly()) {
                    ((AnnouncementDelegate) ServiceLocator.get(13, 25212, ak.registry)).hide();
                }
            }

            ((EventBus7) ServiceLocator.get(1, 9655, ak.registry)).unregister(ak.commentListener);
            // The comment panel is hidden only when the presenter has a view, so teardown also
            // works before a view exists.
            ak.commentList.clearComments();
            if (ak.hasView()) {
                ((ListHost) ak.view).commentPanel.setVisibility(View.GONE);
            }

            ak.story = null;
            PinningController pinning = ak.pinningController;
            if (pinning != null) {
                pinning.unsubscribe();
            }

            // Dropping commentsRef and the threaded controller's context, item and items means a
            // later update cannot act on the old story.
            ScopeSnapshot registry = ak.registry;
            ((ControllerCommentsTask) ServiceLocator.get(5, 25085, registry)).commentsRef = null;

            ThreadedCommentsController tc = (ThreadedCommentsController) ServiceLocator.get(12, 25066, registry);
            ((EventBus7) ServiceLocator.get(1, 9655, tc.registry)).unregister(tc.listener);
            // Every field written by bindStory, unbindPresenter and setSideBySideLayout is
            // returned to null, false or zero.
            tc.owner = null;
            tc.isDrawerReady = false;
            tc.offset = 0;
            tc.alpha = 0.0f;
            tc.sideBySide = null;
            tc.context = null;
            tc.item = null;
            tc.items = null;

            ViewBindingController dataBinder = (ViewBindingController) ServiceLocator.get(17, 9663, ak.registry);
            // Data is unbound and the view unloaded only when both view and data are present, so a
            // controller that was never bound is left alone.
            if (dataBinder.hasView() && dataBinder.hasData()) {
                dataBinder.unbindData();
                ((ViewBindingController) ServiceLocator.get(17, 9663, ak.registry)).unloadView();
            }
        }

        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).unregister(this.feedObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).unregister(this.chainingObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).unregister(this.quietModeObserver);
    }

    /**
     * Writes the same float into several collaborators: the presenter's alpha, the viewer
     * controls, PinningController.videoTime, the comments refresher, the threaded-comments
     * controller and its open dialog, and ViewerHeightProvider.splitRatio. Collaborators that are
     * null are skipped.
     */
    public final void setAlphaPercent(float a) {
        AnnouncementController ak = presenter;
        ak.alpha = a;
        ViewerControls controls = ak.viewerControls;
        if (controls != null) {
            controls.setAlpha(a);
        }
        PinningController pinning = ak.pinningController;
        if (pinning != null) {
            pinning.videoTime = a;
        }
        ScopeSnapshot registry = ak.registry;
        ((CommentsRefresher) ServiceLocator.get(11, 25056, registry)).alpha = a;

        // The open dialog, if any, gets the value directly as well as through its controller, so
        // the change shows without waiting for the next update.
        ThreadedCommentsController popup = (ThreadedCommentsController) ServiceLocator.get(12, 25066, registry);
        popup.alpha = a;
        LiveThreadedCommentsDialog dlg = popup.dialog;
        if (dlg != null) {
            dlg.mAlpha = a;
        }

        ((ViewerHeightProvider) ServiceLocator.get(20, 25100, registry)).splitRatio = a;
    }

    /**
     * Smooth-scrolls the pager to the given position; callers pass pages.indexOf results, so a
     * page missing from the list yields -1.
     */
    public final void selectPage(int index) {
        ((ViewPager) ((FacecastInteractionView) view).pager).setCurrentItem(index, true);
    }

    public final void setViewVisibility(int vis) {
        ((FacecastInteractionView) view).setVisibility(vis);
    }

    /**
     * Returns the on-screen y of the top edge of whatever the current page shows: the drawer
     * handle for quiet mode, the chaining handle for chaining, the comments panel for the
     * community feed, and the comment list otherwise. A view must be attached.
     */
    public final int getVisibleTopY() {
        int[] tmp = new int[2];
        if (isQuietModeSelected()) {
            ((FacecastInteractionView) view).drawerHandle.getLocationOnScreen(tmp);
        } else if (isChainingPageSelected()) {
            ((FacecastInteractionView) view).chainingHandle.getLocationOnScreen(tmp);
        } else {
            boolean isFeedPage = ((ViewPager) ((FacecastInteractionView) view).pager).getCurrentItem() == pages.indexOf(FacecastPage.COMMUNITY_FEED_PAGE);
            if (isFeedPage) {
                ((FacecastInteractionView) view).commentsPanel.getLocationOnScreen(tmp);
            } else {
                ((FacecastInteractionView) view).commentListView.getLocationOnScreen(tmp);
            }
        }
        // getLocationOnScreen fills [x, y], so index 1 is the screen y.
        return tmp[1];
    }

    /**
     * Picks the video height for a width and height. If bottom padding applies and is positive,
     * collapsedHeight wins. Otherwise, in side-by-side mode with a full-width layout (or
     * pinned/replay), the height is height minus fixedHeightPx. In all other cases videoHeight =
     * min(width, width / splitRatio), and a commentListHeightRatio below 1 enlarges it. Example:
     * width 1080, height 1920, splitRatio 1.0 gives 1080; with ratio 0.5 the result is 1920 -
     * (1920 - 1080) * 0.5 = 1500.
     */
    public final int computeVideoHeight(int width, int height) {
        int videoHeight;
        if (shouldApplyBottomPadding() && isBottomPaddingApplicable() && bottomPadding > 0) {
            videoHeight = collapsedHeight;
        } else {
            // Breaking out of the labelled block skips only the side-by-side early return and
            // falls through to the ratio formula.
            layoutCheck: {
                if (!isPinnedOrReplay) {
                    LiveCommentContext context = currentInput;
                    boolean isLive = context != null && context.data.isLive;
                    if (!LayoutRules.isFullWidthLayout(isLive, isSideBySide, context != null && context.isLivingRoom())) {
                        break layoutCheck;
                    }
                }
                if (isSideBySide) {
                    return height - fixedHeightPx;
                }
            }
            // The min caps the height at the width when splitRatio is below 1; for example,
            // splitRatio 0.5 with width 1080 gives 2160, which is capped to 1080.
            videoHeight = Math.min(width, (int) (width / splitRatio));
            double ratio = commentListHeightRatio;
            // At ratio 1.0 the formula would give height - (height - videoHeight) = videoHeight,
            // so skipping it changes nothing.
            if (ratio < 1.0) {
                return Double.valueOf(height - (height - videoHeight) * ratio).intValue();
            }
        }
        return videoHeight;
    }

    /**
     * Refreshes the comments task before closing the threaded-comments dialog. The reference is
     * nulled even when no dialog was found, so the controller keeps no handle to a dismissed
     * dialog. setQuietMode calls this when the quiet-mode page ends up current.
     */
    public final void dismissThreadedComments() {
        AnnouncementController ak = presenter;
        ((ControllerCommentsTask) ServiceLocator.get(5, 25085, ak.registry)).refresh();
        ThreadedCommentsController tc = (ThreadedCommentsController) ServiceLocator.get(12, 25066, ak.registry);
        LiveThreadedCommentsDialog dialog = ThreadedCommentsController.getDialog(tc);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Nulling the field after dismiss keeps later alpha and expansion updates from reaching a
        // closed dialog.
        tc.dialog = null;
    }

    /**
     * Opens the React bottom sheet with a height in dp. If root height <= width and orientation is
     * not 1, the height is rootWidth - rootHeight / splitRatio. Otherwise it is the root height
     * minus the height of one view found by id, and it is 0 when there is no root view. Example:
     * root 1920x1080, splitRatio 1.0, density 3.0 gives 840 px, which is 280 dp.
     */
    public final void showBottomSheet(int orientation) {
        Object currentView = view;
        if (currentView != null) {
            FacecastInteractionView interactionView = (FacecastInteractionView) currentView;
            ViewStub stub = interactionView.bottomSheetStub;
            if (stub != null) {
                // Looking up the already inflated sheet first matters because a ViewStub can be
                // inflated only once; a second inflate call throws.
                BottomSheetReactView sheet = (BottomSheetReactView) interactionView.findViewById(2131302796);
                if (sheet == null) {
                    stub.setLayoutResource(2132215096);
                    sheet = (BottomSheetReactView) stub.inflate();
                }
                if (sheet != null) {
                    // A copy is handed to the sheet because reactBundle is cleared at the end of
                    // this method.
                    Bundle bundle = new Bundle(reactBundle);
                    Object rootHolder = view;
                    int heightDp;
                    if (rootHolder != null && ((FacecastInteractionView) rootHolder).getRootView() != null) {
                        View rootView = ((FacecastInteractionView) view).getRootView();
                        int heightPx;
                        if (orientation != 1 && rootView.getHeight() <= rootView.getWidth()) {
                            int scaledHeight = (int) (rootView.getHeight() / splitRatio);
                            heightPx = rootView.getWidth() - scaledHeight;
                        } else {
                            heightPx = rootView.getHeight() - rootView.findViewById(2131304957).getHeight();
                        }
                        // Dividing by density converts pixels to dp, truncated toward zero by the
                        // int cast.
                        heightDp = (int) (heightPx / sheet.getResources().getDisplayMetrics().density);
                    } else {
                        heightDp = 0;
                    }
                    bundle.putInt("height", heightDp);
                    sheet.setupBottomsheetReactPDPView(bundle);
                    sheet.setVisibility(View.VISIBLE);
                }
                // Cleared whenever a stub exists, even if no sheet could be obtained, so the same
                // arguments are not shown twice by setSideBySideLayout.
                reactBundle.clear();
            }
        }
    }

    /**
     * Binds a new context. First it records the previous and new story ids, tolerating nulls. It
     * then builds an EventsListItem for the presenter and configures the presenter's pinned view,
     * replay overlay, group view, share button, trackers, refresher and threaded comments. Last it
     * rebuilds pages through setDrawerOpen, configures alerts, starts queries and applies drawer,
     * padding and swipe state. ctx must be non-null, because ctx.viewerInfo is read without a
     * check.
     */
    public final void bindStory(LiveCommentContext ctx) {
        LiveCommentContext previous = currentInput;
        LiveCommentData previousData;
        String prevStoryId;
        // prevStoryId decides two things later: whether setDrawerOpen treats this as a story
        // change, and whether the second query runs or cached data is reused.
        if (previous != null && (previousData = previous.data) != null) {
            prevStoryId = previousData.storyId;
        } else {
            prevStoryId = null;
        }
        LiveCommentData newData;
        String newStoryId;
        if (ctx != null && (newData = ctx.data) != null) {
            newStoryId = newData.storyId;
        } else {
            newStoryId = null;
        }
        // currentInput and the presenter's context are replaced before any helper below reads
        // them, so every helper sees the new story.
        currentInput = ctx;
        AnnouncementController ak = presenter;
        ak.currentContext = ctx;

        EventsListItemBuilder item = new EventsListItemBuilder(ctx.viewerInfo.getViewerId());
        item.storyId = ctx.data.storyId;
        item.state = ctx.state;
        item.isLive = ((FacecastPrefs) ServiceLocator.get(2, 8457, ak.registry)).isLiveCommentTranslationEnabled();
        // The drawer offset is derived from the viewer info through the presenter's list-offset
        // calculation.
        item.drawerOffset = AnnouncementController.computeListOffset(ak, ak.currentContext.viewerInfo);
        item.dataRef = ak.currentContext.viewerInfo;
        item.feedback = ctx.getFeedbackParams();

        LivingRoomViewerInfo viewerInfo = ak.currentContext.viewerInfo;
        // A feedback id is copied only when the viewer info reports ready; otherwise the builder
        // keeps its default.
        if (viewerInfo.isReady()) {
            GraphQLFeedback fb = viewerInfo.feedback;
            item.feedbackId = fb != null ? fb.AHU() : null;
        }

        LiveCommentContext livingRoomCtx = ak.currentContext;
        if (livingRoomCtx.isLivingRoom()) {
            item.livingRoomModel = livingRoomCtx.livingRoomInfo.shape;
        }

        // Pinned and replay states both turn the presenter's loading flag on.
        ViewerState loadingState = ctx.state;
        boolean showLoading = loadingState.isPinned || loadingState.isReplay();
        AnnouncementController.setLoading(ak, showLoading);

        // ak.story and mediaType change only when the context carries story props, so a bind
        // without props keeps the values already on the presenter.
        FeedProps storyProps = ctx.story;
        GraphQLMedia media = null;
        if (storyProps != null) {
            GraphQLStory story = ak.story = (GraphQLStory) storyProps.feedProps;
            item.story = storyProps;
            media = StoryAttachmentFinder.findMedia(story);
            if (media != null) {
                // mediaType becomes VALUE_1 or VALUE_2 depending on media.AIk(). VALUE_0 stays
                // only when no media was ever recorded, and later code treats VALUE_0 as drawer
                // mode and skips the pinned listener.
                ak.mediaType = media.AIk() ? IntConstants.VALUE_1 : IntConstants.VALUE_2;
                ak.storyId = media.AId();
                boolean ended = ak.isEnded = media.AIj();

                GraphQLActor actor = media.AHc();
                if (actor != null) {
                    item.name = actor.AHn();
                    item.displayName = actor.AHo();
                    item.isVerified = actor.AHs();
                }

                // isLiveStarted keeps its builder value only when the media counts as live video;
                // otherwise it is forced false.
                item.isLiveVideo = media.AIk();
                item.isLiveStarted = item.isLiveVideo && item.isLiveStarted;
                item.isEnded = ended;
                item.hasCommentsEnabled = media.AIh();
                // The pinned flag follows media.AIh(), but it is suppressed in a living room.
                item.isPinnedVisible = media.AIh() && !ak.currentContext.isLivingRoom();
                item.hasReplay = ((BaseModelWithTree) media).AHN(-588062055, 318);
                item.isFinal = media.AIp();
                ImmutableList experiments = media.AIV();

                EventsListItem existing = ak.currentItem;
                // When the item already bound for the same media id has experiments, the loop
                // keeps that older list if every new experiment is already in it. Example: old [A,
                // B, C] with new [A, B] keeps [A, B, C], and an empty new list also keeps it. New
                // [A, D] leaves the loop early and uses [A, D].
                if (existing != null && existing.experiments != null && Objects.equal(existing.storyId, media.AId())) {
                    // Keep the known experiment list when the new one adds nothing to it
                    Iterator iterator = experiments.iterator();
                    GraphQLLiveVideoViewerCommentExperiments experiment;
                    do {
                        if (!iterator.hasNext()) {
                            experiments = ak.currentItem.experiments;
                            break;
                        }
                        experiment = (GraphQLLiveVideoViewerCommentExperiments) iterator.next();
                    } while (ak.currentItem.experiments.contains(experiment));
                }
                item.experiments = experiments;
            }
            // The comment list position is reset from the new offset only when story props were
            // present.
            ak.commentList.setPosition(AnnouncementController.getCommentOffset(ak));
        }

        // A fresh immutable item replaces the old one before binding, so later readers of
        // currentItem see the new story.
        EventsListItem listItem = ak.currentItem = new EventsListItem(item);
        ak.dataBinder.bindData(new EventsListModel(listItem, ak.currentContext));

        // Pinned comment view: only in a living room with the pinned view enabled, a view present,
        // and a shape that is not replay-enabled. The left or right pinned slot is chosen by
        // livingRoomInfo.isPinned, and the controls, the pinned group or holder, and the comment
        // root are then laid out above it.
        if (ak.currentContext.isLivingRoom() && ((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isPinnedViewEnabled()) {
            boolean forceReplay = false;
            if (ak.view != null) {
                LiveCommentContext pinnedContext = ak.currentContext;
                if (pinnedContext != null) {
                    LivingRoomInfo livingRoom = pinnedContext.livingRoomInfo;
                    if (livingRoom != null) {
                        GSTModelShape1S0000000 shape = livingRoom.shape;
                        if (shape != null && pinnedContext.viewerInfo != null
                            && !((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isReplayEnabledForShape(shape)
                            && ((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isPinnedViewEnabled()) {
                            // Making the chosen pinned view visible comes before the layout rules
                            // below, which anchor other views to its id.
                            ak.pinnedView = (PinnedCommentView) (ak.currentContext.livingRoomInfo.isPinned
                                ? ((ListHost) ak.view).pinnedLeft
                                : ((ListHost) ak.view).pinnedRight).getView();
                            ak.pinnedView.setVisibility(View.VISIBLE);

                            // Rule 12 (ALIGN_PARENT_BOTTOM) is removed by passing 0, and rule 2
                            // (ABOVE) then stacks the controls on top of the pinned view instead
                            // of at the parent's bottom.
                            if (!((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isCompactLayoutEnabled()) {
                                ListHost controlsHost = (ListHost) ak.view;
                                View controlsAnchor = ak.pinnedView;
                                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) controlsHost.controlsHolder.getView().getLayoutParams();
                                rp.addRule(12, 0);
                                rp.addRule(2, controlsAnchor.getId());
                                controlsHost.controlsHolder.getView().setLayoutParams(rp);
                            }

                            // The pinned group is preferred; the holder's pinned view is adjusted
                            // only when no group exists.
                            ListHost lh = (ListHost) ak.view;
                            View groupAnchor = ak.pinnedView;
                            ViewGroup group = lh.pinnedGroup;
                            if (group != null) {
                                RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) group.getLayoutParams();
                                rp.addRule(2, groupAnchor.getId());
                                lh.pinnedGroup.setLayoutParams(rp);
                            } else {
                                PinnedHolder holder = lh.pinnedHolder;
                                if (holder != null) {
                                    RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) holder.pinnedView.getLayoutParams();
                                    rp.addRule(2, groupAnchor.getId());
                                    lh.pinnedHolder.pinnedView.setLayoutParams(rp);
                                }
                            }

                            ListHost rootHost = (ListHost) ak.view;
                            View rootAnchor = ak.pinnedView;
                            RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) rootHost.commentRoot.getLayoutParams();
                            cp.addRule(2, rootAnchor.getId());
                            rootHost.commentRoot.setLayoutParams(cp);

                            ((PinnedCommentController) ServiceLocator.get(14, 10496, ak.registry)).bindView(ak.pinnedView);
                            // The pinned controller first receives the view and then data. Since
                            // forceReplay is never set true here, the flag passed is just isPinned
                            // || isReplay().
                            ViewBindingController marker = (PinnedCommentController) ServiceLocator.get(14, 10496, ak.registry);
                            LiveCommentContext markerContext = ak.currentContext;
                            ViewerState markerState = ak.currentContext.state;
                            PinnedCommentData pinnedData = new PinnedCommentData(markerContext.viewerInfo,
                                markerContext.livingRoomInfo.shape,
                                markerContext.getFeedbackParams() == null ? null : ak.currentContext.getFeedbackParams().toString(),
                                markerState.isPinned || markerState.isReplay() ? true : forceReplay,
                                storyProps);
                            marker.bindData(pinnedData);
                        }
                    }
                }
            }
        }

        // Pinned layout for living room shapes
        boolean isPinnedLayout = false;
        // Pinned layout decision, only for shapes that are replay-enabled or under compact layout.
        // Pinned or replay states, or a split ratio of exactly 1.0 with the gate off, turn it on
        // directly. Otherwise the aspect checker decides from whether the media is live and from
        // the ratio.
        if (ak.view != null) {
            LiveCommentContext layoutContext = ak.currentContext;
            if (layoutContext != null) {
                LivingRoomInfo layoutRoom = layoutContext.livingRoomInfo;
                if (layoutRoom != null) {
                    GSTModelShape1S0000000 layoutShape = layoutRoom.shape;
                    if (layoutShape != null && (((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isReplayEnabledForShape(layoutShape)
                        || ((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isCompactLayoutEnabled())) {
                        ViewerState layoutState = ak.currentContext.state;
                        if (!layoutState.isPinned && !layoutState.isReplay()
                            && (layoutState.splitRatio != 1.0 || ((GatekeeperStore) ServiceLocator.get(28, 41425, ak.registry)).isEnabled(284571656130771L))) {
                            AspectRatioChecker aspect = (AspectRatioChecker) ServiceLocator.get(15, 9666, ak.registry);
                            boolean isLiveMedia = ak.currentContext.getMedia() != null && ak.currentContext.getMedia().AIk();
                            if (aspect.shouldUseRatio(isLiveMedia, ak.currentContext.state.splitRatio)) {
                                isPinnedLayout = true;
                            }
                        } else {
                            isPinnedLayout = true;
                        }
                        ListHost lh = (ListHost) ak.view;
                        lh.setPinnedLayout(lh.getContext(), isPinnedLayout,
                            ((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isReplayEnabledForShape(ak.currentContext.livingRoomInfo.shape));
                    }
                }
            }
        }

        // Replay overlay setup
        replaySetup: {
            // Replay overlay: started for a non-pinned, non-replay context with a story that has
            // AHa() and passes the token-replay checks. Starting it breaks out of the block, and
            // any other outcome hides an already inflated overlay.
            if (ak.view != null) {
                GraphQLMedia replayMedia = StoryAttachmentFinder.findMedia(ak.story);
                if (replayMedia != null && ak.story.AHa() != null) {
                    LiveCommentContext replayContext = ak.currentContext;
                    if (replayContext != null) {
                        ViewerState replayState = replayContext.state;
                        if (replayState != null && !replayState.isPinned && !replayState.isReplay()) {
                            LiveVideoChecks replayChecks = (LiveVideoChecks) ServiceLocator.get(39, 25153, ak.registry);
                            boolean isReplayEnabled = LiveVideoChecks.isTokenReplayEligible(replayChecks, replayContext)
                                && replayChecks.config.getBooleanWithOptions(284580238856451L, ConfigDefaults.DEFAULT);
                            if (isReplayEnabled) {
                                // Duration is 0 when media.AIk() is true; otherwise it is read
                                // from the story.
                                int duration = !replayMedia.AIk() ? StoryUtil.getDuration(ak.story) : 0;
                                TokenReplayView replayView = (TokenReplayView) ((ListHost) ak.view).replayStub.getView();
                                replayView.setClipTokens(true);
                                replayView.setVisibility(View.VISIBLE);
                                ((ReplayHelper) ServiceLocator.get(40, 17532, ak.registry)).start(
                                    ak.story.AHa(), duration, replayView, ak.currentContext.state, false, false);
                                break replaySetup;
                            }
                        }
                    }
                }
                // Checking isInflated first means hiding never inflates the stub just to hide it.
                if (((ListHost) ak.view).replayStub.isInflated()) {
                    ((TokenReplayView) ((ListHost) ak.view).replayStub.getView()).setVisibility(View.GONE);
                }
            }
        }

        // Group story view setup
        ViewerHeightProvider vhp = (ViewerHeightProvider) ServiceLocator.get(20, 25100, ak.registry);
        // Group view: the provider is pointed at the current story only when both a story and a
        // story id are known. It inflates its layout only when the story's AHi() reports type name
        // "Group", profile.AHd() is true and its scope check passes.
        String currentStoryId = ak.storyId;
        GraphQLStory currentStory = ak.story;
        if (currentStory != null && currentStoryId != null) {
            vhp.story = currentStory;
            vhp.presenter = ak;
            vhp.storyId = currentStoryId;
            if (ak != null) {
                boolean shouldInflate = false;
                if (currentStory != null && currentStory.AHi() != null
                    && ((TreeJNI) vhp.story.AHi()).getTypeName() != null
                    && ((TreeJNI) vhp.story.AHi()).getTypeName().equals("Group")) {
                    GraphQLProfile profile = vhp.story.AHi();
                    if (profile != null && profile.AHd() && vhp.scopeAware.isEnabled()) {
                        shouldInflate = true;
                    }
                }
                if (shouldInflate) {
                    vhp.presenter.prepareSnapshot();
                    // attachToRoot is false, so the throwaway CustomFrameLayout only supplies
                    // layout params and the inflated view is not added to it.
                    vhp.inflatedView = LayoutInflater.from(vhp.context).inflate(2132279560, new CustomFrameLayout(vhp.context), false);
                    ((EventRegistry) vhp.eventBus).register(vhp.listener);
                }
            }
        }

        // Share button setup
        LiveCommentContext shareContext = ak.currentContext;
        // Share button and pinning timer apply only outside a living room.
        if (!shareContext.isLivingRoom()) {
            // Pinned-only contexts skip the share setup when the gate is on.
            if (!shareContext.data.isPinnedOnly || !((GatekeeperStore) ServiceLocator.get(28, 41425, ak.registry)).isEnabled(286628937996802L)) {
                ShareController sc = (ShareController) ServiceLocator.get(9, 25222, ak.registry);
                GraphQLStory shareStory = storyProps == null ? null : (GraphQLStory) storyProps.feedProps;
                Object shareView;
                // The share button is updated when there is a story, or when the share view is
                // absent or not inflated. With no story and an inflated view it is hidden instead.
                if (shareStory != null || (shareView = ((ViewBindingController) sc).view) == null || !((ViewStubHolder) shareView).isInflated()) {
                    GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(shareStory);
                    GraphQLMedia shareMedia;
                    if (attachment != null && (shareMedia = attachment.AHP()) != null) {
                        String oldId = sc.storyId;
                        String newId = shareMedia.AId();
                        // State is rebuilt and the caption rebound only when the media id changes,
                        // so rebinding the same video leaves the share state alone.
                        if (!Objects.equal(oldId, newId)) {
                            sc.isLive = !shareMedia.AIk();
                            sc.ready = false;
                            sc.storyId = newId;
                            GraphQLActor actor = shareMedia.AHc();
                            sc.actorName = actor == null ? null : actor.AHn();
                            sc.captionView.bind(sc, sc.storyId);
                        }
                    } else {
                        Object currentShareView = ((ViewBindingController) sc).view;
                        if (currentShareView != null && ((ViewStubHolder) currentShareView).isInflated()) {
                            ((ShareButtonView) ((ViewStubHolder) ((ViewBindingController) sc).view).getView()).setVisibility(View.GONE);
                        }
                    }
                } else {
                    ((ShareButtonView) ((ViewStubHolder) ((ViewBindingController) sc).view).getView()).setVisibility(View.GONE);
                }
            }

            // Pinning controller timer
            PinningController pc = ak.pinningController;
            // For a live pinned item under the config gate, any previous Timer is cancelled before
            // a new one runs ReloadTask immediately and then every 10 s
            // (TimeUnit.SECONDS.toMillis(10) = 10000 ms). Cancelling first means that repeated
            // binds do not leave several timers running.
            if (pc != null) {
                EventsListItem pinnedItem = pc.video;
                if (pinnedItem != null && pinnedItem.isLiveVideo) {
                    // Each new timer gets a fresh request id.
                    String reqId = UuidGenerator.generate().toString();
                    if (((ConfigReader) ServiceLocator.get(25, 61040, ak.registry)).isEnabled(284567359983680L)) {
                        Timer timer = ak.reloadTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        (ak.reloadTimer = new Timer())
                            .scheduleAtFixedRate(new ReloadTask(ak, reqId), 0L, TimeUnit.SECONDS.toMillis(10L));
                    }
                }
            }
        }

        // Viewer controls are rebound unless they are already playing in a living room, so a
        // living room that is playing is not interrupted by a rebind.
        AnnouncementController.refreshInputs(ak);
        ViewerControls playbackControls = ak.viewerControls;
        if (playbackControls == null || !playbackControls.isPlaying() || !ak.currentContext.isLivingRoom()) {
            boolean isLiveMedia = media != null && media.AIk();
            AnnouncementController.setPlaying(ak, isLiveMedia);
            Preconditions2.check(ak.viewerControls);
            ak.viewerControls.bindWithOptions(ctx, false, ak, ak);
        }

        // Feedback is tracked only when present and when the snapshot holder resolves.
        GraphQLFeedback fb = ak.currentContext.viewerInfo.feedback;
        if (fb != null) {
            SnapshotHolder sh = (SnapshotHolder) ServiceLocator.get(30, 61106, ak.registry);
            if (sh != null) {
                sh.track(fb);
            }
        }

        // Comment actions are logged with newsfeed UFI and fullscreen-player surface names built
        // from the context's feedback params.
        ControllerCommentsTask cct = (ControllerCommentsTask) ServiceLocator.get(5, 25085, ak.registry);
        ArrayNode loggingNode = ak.currentContext.getFeedbackParams();
        cct.loggingParamsHolder.params = new FeedbackLoggingParams(loggingNode, "newsfeed_ufi", "video_fullscreen_player");

        ak.commentList.bindState(ak.currentItem, ak.currentContext);
        // The tracker receives the story props, the first attachment's video style info and the
        // media id. With no story or media the id becomes null through missingStoryId.
        CommentsTracker ct = (CommentsTracker) ServiceLocator.get(4, 25102, ak.registry);
        String missingStoryId = null;
        ct.feedProps = storyProps;
        GraphQLMedia trackMedia;
        if (storyProps == null) {
            trackMedia = null;
        } else {
            trackMedia = StoryAttachmentFinder.findMedia((GraphQLStory) storyProps.feedProps);
        }
        GSTModelShape1S0000000 shapeStyle;
        if (storyProps == null) {
            shapeStyle = null;
        } else {
            GraphQLStory graphFeed = (GraphQLStory) storyProps.feedProps;
            shapeStyle = null;
            if (graphFeed != null) {
                ImmutableList attachments = graphFeed.AIq();
                if (!attachments.isEmpty()) {
                    shapeStyle = StoryAttachmentUtils.findVideoStyleInfo((GraphQLStoryAttachment) attachments.get(0));
                }
            }
        }
        boolean hasShape = shapeStyle != null;
        ct.hasShape = hasShape;
        // ct.shape is written only when style info was found, so a bind without it leaves the
        // previous shape in place.
        if (hasShape) {
            ct.shape = shapeStyle.A8i(231);
        }
        ct.storyId = trackMedia != null ? trackMedia.AId() : missingStoryId;

        // The commentary listener is installed only when a media type was recorded.
        if (ak.mediaType != IntConstants.VALUE_0) {
            ((CommentsTracker) ServiceLocator.get(4, 25102, ak.registry)).listener = new CommentaryAction(ak);
        }

        // The quick-comments refresher is configured only when both a current item and a context
        // with viewer info exist.
        CommentsRefresher cr = (CommentsRefresher) ServiceLocator.get(11, 25056, ak.registry);
        EventsListItem currentItem = ak.currentItem;
        LiveCommentContext currentCtx = ak.currentContext;
        if (currentItem != null && currentCtx != null) {
            LivingRoomViewerInfo refreshViewer = currentCtx.viewerInfo;
            if (refreshViewer != null) {
                cr.hasVideo = currentCtx.data.isLive;
                cr.isPinned = currentItem.isPinned;
                cr.isEnabled = currentCtx.isLivingRoom();
                cr.viewerInfo = refreshViewer;
                ViewerState refreshState = currentCtx.state;
                if (refreshState != null) {
                    cr.isReplay = refreshState.isReplay();
                }
                cr.feedback = currentCtx.getFeedback();
                FeedProps refreshProps = currentCtx.story;
                GraphQLStory graphStory = refreshProps == null ? null : (GraphQLStory) refreshProps.feedProps;
                ArrayNode refreshNode = currentCtx.getFeedbackParams();
                cr.feedbackParams = new FeedbackLoggingParams(refreshNode, "video_fullscreen_ufi", "video_fullscreen_player");
                GraphQLFeedback storyFeedback = cr.feedback;
                // Outside a living room with feedback that passes AI2(), QUICK_COMMENTS must be
                // among the media experiments. When media.AIk() is false, QUICK_COMMENTS_VOD is
                // also required. Example: [QUICK_COMMENTS] alone gives true when AIk() is true and
                // false when it is false.
                if (storyFeedback != null && storyFeedback.AI2() && !currentCtx.isLivingRoom()) {
                    GraphQLMedia cMedia = StoryAttachmentFinder.findMedia(graphStory);
                    if (cMedia != null) {
                        ImmutableList cExps = cMedia.AIV();
                        cr.isQuickComments = cExps.contains(GraphQLLiveVideoViewerCommentExperiments.QUICK_COMMENTS);
                        if (!(cr.isVod = cMedia.AIk())) {
                            cr.isQuickComments &= cExps.contains(GraphQLLiveVideoViewerCommentExperiments.QUICK_COMMENTS_VOD);
                        }
                        cr.isSticky = cExps.contains(GraphQLLiveVideoViewerCommentExperiments.QUICK_COMMENTS_STICKY);
                        cr.storyId = cMedia.AId();
                    }
                }
                GraphQLFeedback roomFeedback = cr.feedback;
                // In a living room the shape's own experiment list decides instead, sticky is
                // forced off and the id comes from the living room.
                if (roomFeedback != null && roomFeedback.AI2() && currentCtx.isLivingRoom()) {
                    cr.isQuickComments = currentCtx.livingRoomInfo.shape.A8g(188).contains(GraphQLLivingRoomExperiments.QUICK_COMMENTS);
                    cr.isSticky = false;
                    cr.storyId = currentCtx.livingRoomInfo.getId();
                }
                CommentsRefresher.refresh(cr);
                CommentsLogger logger = (CommentsLogger) ServiceLocator.get(1, 25055, cr.registry);
                String logStoryId = cr.storyId;
                // The funnel restarts and the seen set clears only when the story id differs from
                // the last logged one, so rebinding the same story does not split its funnel.
                if (logStoryId != null && !logStoryId.equals(logger.lastId)) {
                    logger.lastId = logStoryId;
                    logger.seen.clear();
                    ((FunnelLogger) ServiceLocator.get(0, 49375, logger.registry)).startFunnel(CommentsLogger.FUNNEL);
                    ((FunnelLogger) ServiceLocator.get(0, 49375, logger.registry)).addFunnelTag(CommentsLogger.FUNNEL, StringUtil2.concat("video_id:", logStoryId));
                }
            }
        }

        ThreadedCommentsController popup = (ThreadedCommentsController) ServiceLocator.get(12, 25066, ak.registry);
        LiveCommentContext popupContext = ak.currentContext;
        EventsListItem popupItem = ak.currentItem;
        ViewerControls popupControls = ak.viewerControls;
        List itemsList = popupControls == null ? null : popupControls.getItems();
        // Threaded comments run in drawer mode only when no media type was recorded.
        boolean isDrawerMode = ak.mediaType == IntConstants.VALUE_0;
        popup.context = popupContext;
        popup.item = popupItem;
        popup.items = itemsList;
        popup.isDrawerReady = isDrawerMode;
        ThreadedCommentsController.update(popup);

        // The same compact-layout and live-only test used for show and hide decides whether the
        // announcement is given the new context.
        if (!((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, ak.registry)).isCompactLayoutEnabled()) {
            LiveCommentContext announcementContext = ak.currentContext;
            if (!announcementContext.isLiveOnly()) {
                ((AnnouncementDelegate) ServiceLocator.get(13, 25212, ak.registry)).setContext(announcementContext);
                ((AnnouncementDelegate) ServiceLocator.get(13, 25212, ak.registry)).refresh();
            }
        }

        // Loading indicator
        if (!ak.currentContext.isLivingRoom()) {
            // Outside a living room, a progress item is bound when that binder has a view and
            // progress is enabled.
            ScopeSnapshot registry = ak.registry;
            if (((ViewBindingController) ServiceLocator.get(17, 9663, registry)).hasView()
                && ((LivingRoomGatekeepers) ServiceLocator.get(26, 25189, registry)).isProgressEnabled()) {
                ((ViewBindingController) ServiceLocator.get(17, 9663, ak.registry)).bindData(new ProgressItem(ak.currentContext.data.storyId));
            }
        }

        // In a living room, the live controls are shown when the new item has them.
        if (ak.currentContext.isLivingRoom()) {
            EventsListItem ci = ak.currentItem;
            Preconditions2.check(ci);
            if (ci.hasLiveControls()) {
                ViewerControls liveControls = ak.viewerControls;
                Preconditions2.check(liveControls);
                liveControls.show();
            }
        }

        // For eligible contexts both gradients are set to 8 (View.GONE) and hasGradient is marked.
        if (((LiveVideoChecks) ServiceLocator.get(39, 25153, ak.registry)).isEligible(ak.currentContext)) {
            ListHost lh2 = (ListHost) ak.view;
            lh2.hasGradient = true;
            lh2.setBottomGradientVisibility(8);
            lh2.setTopGradientVisibility(8);
        }

        // Objects.equal is null-safe, so two null ids count as the same story and do not trigger
        // the story-changed path.
        setDrawerOpen(this, !Objects.equal(prevStoryId, newStoryId));

        // Toasts are enabled only when the banner check passes for ctx and the option-based check
        // agrees; otherwise the flag is false before bind.
        ToastAlertController toastAlertController = (ToastAlertController) ServiceLocator.get(18, 25202, this.serviceRegistry);
        boolean toastEnabled;
        if (((LiveVideoChecks) ServiceLocator.get(14, 25153, this.serviceRegistry)).isBannerVisible(ctx)) {
            LiveVideoChecks checks = (LiveVideoChecks) ServiceLocator.get(14, 25153, this.serviceRegistry);
            LiveVideoOptions options = new LiveVideoOptions();
            options.setConfigKey(284580239839506L);
            options.id = 2306127589453467921L;
            toastEnabled = LiveVideoChecks.isEnabledFor(checks, ctx, options);
        } else {
            toastEnabled = false;
        }
        toastAlertController.enabled = toastEnabled;
        ((ToastAlertController) ServiceLocator.get(18, 25202, this.serviceRegistry)).bind(ctx);

        // && binds tighter than ||, so banners are enabled when the shape is replay-enabled and
        // the first gate is on, or when it is not replay-enabled and the second gate is on. A
        // missing context or living-room info gives false.
        BannerAlertController bannerAlertController = (BannerAlertController) ServiceLocator.get(19, 25201, this.serviceRegistry);
        LiveCommentContext bannerContext = currentInput;
        boolean bannerEnabled;
        if (bannerContext != null) {
            LivingRoomInfo bannerRoom = bannerContext.livingRoomInfo;
            if (bannerRoom != null) {
                GSTModelShape1S0000000 bannerShape = bannerRoom.shape;
                bannerEnabled = ((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, this.serviceRegistry)).isReplayEnabledForShape(bannerShape)
                    && ((GatekeeperStore) ServiceLocator.get(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, this.serviceRegistry)).gatekeepers)).isEnabled(284571653836986L)
                    || !((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, this.serviceRegistry)).isReplayEnabledForShape(bannerShape)
                    && ((GatekeeperStore) ServiceLocator.get(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, this.serviceRegistry)).gatekeepers)).isEnabled(284571652591787L);
            } else {
                bannerEnabled = false;
            }
        } else {
            bannerEnabled = false;
        }
        bannerAlertController.enabled = bannerEnabled;
        ((BannerAlertController) ServiceLocator.get(19, 25201, this.serviceRegistry)).bind(ctx);

        // Bound under the same feature check that created and started the handler.
        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, this.serviceRegistry)).isFeatureEnabled()) {
            ((AlertDisplayHandler) ServiceLocator.get(20, 25206, this.serviceRegistry)).bind(ctx);
        }

        // Comments loader: it needs both the live-aware experiment and the gate. It shows the
        // loader, hides the Litho view, and queries by story id and session id, with the callback
        // run on the page services executor.
        LiveCommentContext experimentContext = currentInput;
        boolean isLiveContext = experimentContext != null && experimentContext.data.isLive;
        // Comments loading gated by experiment
        boolean chainingEnabled = ((ExperimentGate6) ServiceLocator.get(8, 25125, this.serviceRegistry)).isEnabledForLive(isLiveContext);
        boolean loaderEnabled = ((GatekeeperStore) ServiceLocator.get(0, 41425, ((ExperimentGate6) ServiceLocator.get(8, 25125, this.serviceRegistry)).gatekeepers)).isEnabled(289824394126964L);
        if (chainingEnabled && loaderEnabled) {
            LiveCommentContext fetchContext = currentInput;
            if (fetchContext != null && fetchContext.data != null) {
                ((LoaderView) ((FacecastInteractionView) view).loaderStub.getView()).setVisibility(View.VISIBLE);
                ((LithoView) ((FacecastInteractionView) view).lithoStub.getView()).setVisibility(View.GONE);

                // Parameter slots 61 and 1 receive the story id and session id; the future is
                // stored so it can be followed after this method returns.
                PageServices ps = (PageServices) ServiceLocator.get(4, 16625, this.serviceRegistry);
                String s = currentInput.data.storyId;
                GQSQStringShape1S0000000_1 gqs = new GQSQStringShape1S0000000_1(83);
                gqs.A0H(s, 61);
                gqs.A0G(ps.sessionStore.getSessionId(), 1);
                GraphQLRequest2 gq = GraphQLRequest.create(gqs);
                FacecastInteractionView vv = (FacecastInteractionView) view;
                CommentsFetchCallback cb = new CommentsFetchCallback(this, vv);
                ListenableFuture future = ps.storage.execute(gq);
                FutureCallbacks.addCallback(future, cb, ps.executor);
                pendingLoadFuture = future;
            }
        }

        // Viewer query: it runs only when media is present and the story id changed. A null
        // previous id never equals a string, so the first bind always queries.
        if (hasMedia()) {
            LiveCommentContext cti = currentInput;
            if (cti != null) {
                LiveCommentData feedData = cti.data;
                if (feedData != null) {
                    String storyIdDiff = feedData.storyId;
                    if (!storyIdDiff.equals(prevStoryId)) {
                        // Second fetch
                        ViewerInfoService service = (ViewerInfoService) ServiceLocator.get(5, 24662, serviceRegistry);
                        GQSQStringShape1S0000000_1 viewerQuery = new GQSQStringShape1S0000000_1(84);
                        viewerQuery.A0H(storyIdDiff, 61);
                        viewerQuery.A0G(service.sessionStore.sessionId, 1);
                        GraphQLRequest2 viewerRequest = GraphQLRequest.create(viewerQuery);
                        FacecastInteractionView vvv = (FacecastInteractionView) view;
                        ViewerFetchCallback viewerCallback = new ViewerFetchCallback(this, vvv);
                        ListenableFuture viewerFuture = service.queryExecutor.execute(viewerRequest);
                        FutureCallbacks.addCallback(viewerFuture, viewerCallback, service.callbackExecutor);
                        pendingSecondFuture = viewerFuture;
                    } else {
                        // For an unchanged story, cachedData is reused to build
                        // LiveCommentComponent directly in the controls Litho view, with no
                        // network round trip.
                        Object currentView = view;
                        if (currentView != null && cachedData != null) {
                            LithoView lv = (LithoView) ((FacecastInteractionView) currentView).controlsStub.getView();
                            // When the ComponentContext has a scoped component, its global key
                            // becomes the owner key of the new component.
                            ComponentContext componentContext = new ComponentContext(((FacecastInteractionView) view).getContext());
                            LiveCommentComponent lc = new LiveCommentComponent(componentContext.context);
                            Component scope = componentContext.scopedComponent;
                            if (scope != null) {
                                ((BaseComponent) lc).ownerGlobalKey = scope.globalKey;
                            }
                            lc.data = cachedData;
                            lv.setComponent(lc);
                        }
                    }
                }
            }
        }

        // Pager padding from shape
        LiveCommentContext paddingContext = currentInput;
        // Pager top padding is 0 while positive bottom padding applies; otherwise it is the view's
        // pagePaddingTop. applyBottomPadding follows the same rule for non-pinned living rooms
        // outside the pinned and replay gates.
        if (paddingContext != null && paddingContext.livingRoomInfo != null
            && !paddingContext.state.isPinned
            && !((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, serviceRegistry)).isPinnedViewEnabled()
            && !((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, serviceRegistry)).isReplayEnabledForShape(currentInput.livingRoomInfo.shape)) {
            FacecastInteractionView paddedView = (FacecastInteractionView) view;
            int pad = shouldApplyBottomPadding() ? bottomPadding : 0;
            paddedView.pager.setPadding(0, pad > 0 ? 0 : paddedView.pagePaddingTop, 0, 0);
        }

        if (((LiveVideoChecks) ServiceLocator.get(14, 25153, serviceRegistry)).isDrawerHandleHidden(currentInput)) {
            ((FacecastInteractionView) view).drawerHandle.setVisibility(View.GONE);
        }

        // When comments are ready, the drawer, the handle and the alert container start fully
        // transparent.
        if (((LiveVideoChecks) ServiceLocator.get(14, 25153, serviceRegistry)).isCommentsReady(currentInput)) {
            ViewAlphaHelper.setAlpha(((FacecastInteractionView) view).drawer, 0);
            ViewAlphaHelper.setAlpha(((FacecastInteractionView) view).drawerHandle, 0);
            ViewAlphaHelper.setAlpha(((FacecastInteractionView) view).alertContainer, 0);
        }

        // Side-by-side mode follows the replay state of the new context.
        setSideBySideLayout(this, ctx.state.isReplay());

        // Pinned or replay state makes the drawer handle unclickable and is remembered for
        // computeVideoHeight and addCommentExperiments.
        ViewerState toggleState = ctx.state;
        boolean disableDrawToggle = toggleState.isPinned || toggleState.isReplay();
        isPinnedOrReplay = disableDrawToggle;
        ((FacecastInteractionView) view).drawerHandle.setClickable(!disableDrawToggle);

        // Pinned-only contexts under the config gate switch page swiping off.
        LiveCommentContext pinnedOnlyContext = currentInput;
        if (pinnedOnlyContext != null) {
            LiveCommentData pinnedOnlyData = pinnedOnlyContext.data;
            if (pinnedOnlyData != null && pinnedOnlyData.isPinnedOnly
                && ((ConfigReader) ServiceLocator.get(7, 61040, serviceRegistry)).isEnabled(286628938258950L)) {
                isSwipingEnabled = false;
            }
        }
        // Runs after the flags above are set, because the button's visibility reads the new state.
        refreshDrawerButtonVisibility(this);

        LiveCommentContext composerContext = currentInput;
        // The composer snapshot binder is bound only when the banner check passes and the layout
        // is not side-by-side.
        if (composerContext != null && view != null && ((LiveVideoChecks) ServiceLocator.get(14, 25153, serviceRegistry)).isBannerVisible(composerContext)
            && !isSideBySide) {
            ((ViewBindingController) ServiceLocator.get(21, 17646, serviceRegistry)).bindData(currentInput);
        }
    }

    /**
     * Marks the share controller ready in both cases. A null promotion clears it and hides an
     * inflated share button without inflating it; otherwise the promotion is stored and the
     * controller refreshed.
     */
    public final void setSharePromotion(GSTModelShape1S0000000 promotion) {
        ShareController sc = (ShareController) ServiceLocator.get(9, 25222, presenter.registry);
        sc.ready = true;
        if (promotion == null) {
            sc.promotion = null;
            Object shareView = ((ViewBindingController) sc).view;
            if (shareView != null && ((ViewStubHolder) shareView).isInflated()) {
                ((ShareButtonView) ((ViewStubHolder) ((ViewBindingController) sc).view).getView()).setVisibility(View.GONE);
            }
            return;
        }
        sc.promotion = promotion;
        ShareController.refresh(sc);
    }

    /**
     * Adds experiments that are new to the current item, putting them in front of the existing
     * ones. Example: existing [A, B] with toAdd [B, C] gives [C, A, B]. With nothing new, the item
     * is not rebuilt, but live controls are still shown when the item has them.
     */
    public final void addCommentExperiments(ImmutableList toAdd) {
        AnnouncementController ak2 = presenter;
        EventsListItem existing = ak2.currentItem;
        if (existing != null && existing.experiments != null && !toAdd.isEmpty()) {
            ImmutableList.Builder newExps = new ImmutableList.Builder();
            Iterator iterator = toAdd.iterator();
            boolean any = false;
            while (iterator.hasNext()) {
                GraphQLLiveVideoViewerCommentExperiments e = (GraphQLLiveVideoViewerCommentExperiments) iterator.next();
                if (!ak2.currentItem.experiments.contains(e)) {
                    newExps.add(e);
                    any = true;
                }
            }
            // The list, the threaded comments and the list height are rebuilt only when at least
            // one experiment was new.
            if (any) {
                newExps.addAll(ak2.currentItem.experiments);
                EventsListItemBuilder updatedItem = EventsListItemBuilder.from(ak2.currentItem);
                updatedItem.experiments = newExps.build();
                EventsListItem updated = ak2.currentItem = new EventsListItem(updatedItem);
                ak2.commentList.bindState(updated, ak2.currentContext);

                ThreadedCommentsController tc = (ThreadedCommentsController) ServiceLocator.get(12, 25066, ak2.registry);
                LiveCommentContext tcContext = ak2.currentContext;
                EventsListItem tcItem = ak2.currentItem;
                ViewerControls tcControls = ak2.viewerControls;
                List viewerList = tcControls == null ? null : tcControls.getItems();
                boolean dr = ak2.mediaType == IntConstants.VALUE_0;
                tc.context = tcContext;
                tc.item = tcItem;
                tc.items = viewerList;
                tc.isDrawerReady = dr;
                ThreadedCommentsController.update(tc);

                Object hostView = ak2.view;
                if (hostView != null) {
                    CommentPanelView panel = ak2.commentPanel;
                    Resources res = ((ListHost) hostView).getResources();
                    int dim;
                    // The reduced list-height dimension applies only with the drawer closed, in
                    // portrait, and with the reduced-height experiment present; every other case
                    // uses the default dimension.
                    if (!ak2.isDrawerOpen && ak2.isPortrait) {
                        boolean reduced = ak2.currentItem.experiments.contains(GraphQLLiveVideoViewerCommentExperiments.FULLSCREEN_PORTRAIT_REDUCED_COMMENT_LIST_HEIGHT);
                        dim = reduced ? 2132082779 : 2132082706;
                    } else {
                        dim = 2132082706;
                    }
                    panel.setListHeight(res.getDimensionPixelSize(dim));
                }
            }
            EventsListItem latest = ak2.currentItem;
            Preconditions2.check(latest);
            if (latest.hasLiveControls()) {
                ViewerControls controls = ak2.viewerControls;
                Preconditions2.check(controls);
                controls.show();
            }
        }

        // Only the argument list is checked here, not the merged list: pinned or replay layouts
        // that are not side-by-side get ratio 0.75 when this call brings the reduced-height
        // experiment.
        if (!isSideBySide && isPinnedOrReplay
            && toAdd.contains(GraphQLLiveVideoViewerCommentExperiments.FULLSCREEN_PORTRAIT_REDUCED_COMMENT_LIST_HEIGHT)) {
            setCommentListHeightRatio(0.75);
        }
    }

    /**
     * Validates and stores the list-height ratio, requesting layout only on an actual change so
     * repeated calls cost nothing.
     */
    private void setCommentListHeightRatio(double ratio) {
        // The allowed range is (0, 1]: 0.75 and 1.0 pass, while 0.0, negative values or 1.5 throw
        // UnsupportedOperationException.
        if (ratio <= 0.0 || ratio > 1.0) {
            throw new UnsupportedOperationException(
                StringUtil2.format("Live comment list height ratio must be in between 0 and 1 but was %s", ratio));
        }
        if (ratio != commentListHeightRatio) {
            commentListHeightRatio = ratio;
            Object currentView = view;
            if (currentView != null) {
                ((FacecastInteractionView) currentView).requestLayout();
            }
        }
    }

    /**
     * The flag is stored as the share controller's suppressed state, and then the comments task
     * refreshes.
     */
    public final void setDrawerEnabled(boolean enabled) {
        ScopeSnapshot reg = presenter.registry;
        ((ShareController) ServiceLocator.get(9, 25222, reg)).suppressed = enabled;
        ((ControllerCommentsTask) ServiceLocator.get(5, 25085, reg)).refresh();
    }

    public final void setPageVisible(boolean visible) {
        // Going from open to not visible while swipes are not allowed reposts the alpha target
        // event with whatever alpha it last held.
        if (isDrawerOpen && !visible && !isSwipeAllowed) {
            ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).post(alphaAnimatorTarget);
        }
        isDrawerOpen = visible;
    }

    /**
     * The pager swipes only when both the caller allows it and canSwipePages agrees.
     */
    public final void setSwipingAllowed(boolean allowed) {
        isSwipingEnabled = allowed;
        LockablePinPager pager = ((FacecastInteractionView) view).pager;
        pager.setIsSwipingEnabled(allowed && canSwipePages());
    }

    /**
     * The snapshot methods delegate to visibilityListener: with no listener they do nothing, and
     * getSnapshot returns null.
     */
    @Override
    public final void prepareSnapshot() {
        SnapshotProvider provider = visibilityListener;
        if (provider != null) {
            provider.prepareSnapshot();
        }
    }

    @Override
    public final Bitmap getSnapshot() {
        SnapshotProvider provider = visibilityListener;
        return provider == null ? null : provider.getSnapshot();
    }

    @Override
    public final void release() {
        SnapshotProvider provider = visibilityListener;
        if (provider != null) {
            provider.release();
        }
    }

    /**
     * Rebuilds the drawer button only while its host is not visible; a visible host is left as it
     * is.
     */
    @Override
    public final void onDrawerButtonInvalidated() {
        Object currentView = view;
        if (currentView != null && ((FacecastInteractionView) currentView).commentsLithoView.getVisibility() != View.VISIBLE) {
            refreshDrawerButtonVisibility(this);
        }
    }

    /**
     * Expanded uses ratio 0.5, collapsed 1.0. With height 1920 and video 1080, expanded yields
     * 1500 from computeVideoHeight.
     */
    public final void setCommentListExpanded(boolean expanded) {
        setCommentListHeightRatio(expanded ? 0.5 : 1.0);
    }

    /**
     * Viewer controls are enabled exactly when suspended is true. Suspending only remembers
     * whether quiet mode was current. Resuming from quiet mode posts QuietStateUpdate(true,
     * VALUE_3) and zeroes element types VALUE_5 and VALUE_2; the flag is cleared on every resume.
     */
    public final void setQuietModeSuspended(boolean suspended) {
        AnnouncementController ak = presenter;
        if (ak != null) {
            ViewerControls controls = ak.viewerControls;
            if (controls != null) {
                controls.setEnabled(suspended);
            }
        }

        if (suspended) {
            isQuietModeSuspended = currentPageIndex == pages.indexOf(FacecastPage.QUIET_MODE);
            return;
        }
        if (isQuietModeSuspended) {
            ((EventBus7) ServiceLocator.get(2, 9655, this.serviceRegistry)).post(new QuietStateUpdate(true, IntConstants.VALUE_3));
            setPageAlpha(IntConstants.VALUE_5, 0.0f);
            setPageAlpha(IntConstants.VALUE_2, 0.0f);
        }
        isQuietModeSuspended = false;
    }

    /**
     * A page missing from the list gives indexOf -1, which never matches a pager position, so
     * these checks return false.
     */
    public final boolean isChainingPageSelected() {
        return ((ViewPager) ((FacecastInteractionView) view).pager).getCurrentItem() == pages.indexOf(FacecastPage.CHAINING_PAGE);
    }

    public final boolean isQuietModeSelected() {
        return ((ViewPager) ((FacecastInteractionView) view).pager).getCurrentItem() == pages.indexOf(FacecastPage.QUIET_MODE);
    }

    /**
     * Living rooms use the living-room gate and all other contexts a config value; no context
     * gives false.
     */
    public final boolean shouldApplyBottomPadding() {
        LiveCommentContext context = currentInput;
        return context != null && (
            (context.isLivingRoom() && ((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, this.serviceRegistry)).isBottomPaddingEnabled())
                || (!currentInput.isLivingRoom() && ((ConfigReader) ServiceLocator.get(7, 61040, this.serviceRegistry))
                .isEnabled(284567359655995L)));
    }

    @Override
    public final String getControllerName() {
        return "FacecastInteractionController";
    }

    /**
     * Undoes onViewLoaded and attachView on the current view field (the argument is not read). It
     * clears listeners, resets background alpha to 1, unloads views, stops the alert controllers,
     * unregisters the three observers, unregisters the player observer, and drops the gesture
     * detector so the next load builds a new one.
     */
    @Override
    public final void detachView(Object unboundView) {
        isPaused = false;
        FacecastInteractionView interactionView = (FacecastInteractionView) view;
        interactionView.controller = null;
        interactionView.setOnTouchListener(null);
        ((ViewPager) interactionView.pager).setOnPageChangeListener(null);
        interactionView.pager.setOnTouchListener(null);
        interactionView.commentListView.setOnClickListener(null);
        ((FacecastInteractionView) view).setBackgroundDrawableAlpha(1.0f);
        ((AlertViewController) ServiceLocator.get(17, 25204, serviceRegistry)).unloadView();
        ((ViewBindingController) presenter).unloadView();
        ((ToastAlertController) ServiceLocator.get(18, 25202, serviceRegistry)).stop();
        ((BannerAlertController) ServiceLocator.get(19, 25201, serviceRegistry)).stop();
        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, serviceRegistry)).isFeatureEnabled()) {
            ((AlertDisplayHandler) ServiceLocator.get(20, 25206, serviceRegistry)).stop();
        }
        ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).unregister(feedPageObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).unregister(tickerObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).unregister(commentsObserver);
        LiveEventsPluginWrapper plugin = liveEventsProvider;
        if (plugin != null) {
            ((StateListenerRegistry) plugin.getPlayerController()).unregister(visibilityObserver);
        }
        gestureDetector = null;
        ((ViewBindingController) ServiceLocator.get(21, 17646, serviceRegistry)).unloadView();
    }

    @Override
    public final void onViewLoaded(Object v) {
        FacecastInteractionView fv = (FacecastInteractionView) v;
        // attachView runs before the first page is chosen, so listeners are in place when the
        // pager moves.
        this.attachView(fv);
        if (hasMedia()) {
            selectCommunityFeedPage(this);
        } else {
            selectTickerPage(this);
        }

        // The detector is created only once per load and is keyed to the application context.
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(fv.getContext().getApplicationContext(),
                new DrawerGestureListener(this));
        }

        ((AlertViewController) ServiceLocator.get(17, 25204, this.serviceRegistry)).bindView(fv.alertContainer);

        ToastAlertController toastAlertController = (ToastAlertController) ServiceLocator.get(18, 25202, this.serviceRegistry);
        // The started flags keep each alert controller from being started twice on repeated loads.
        if (!toastAlertController.started) {
            toastAlertController.started = true;
            toastAlertController.start();
        }

        BannerAlertController bannerAlertController = (BannerAlertController) ServiceLocator.get(19, 25201, this.serviceRegistry);
        if (!bannerAlertController.started) {
            bannerAlertController.started = true;
            bannerAlertController.start();
        }

        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, this.serviceRegistry)).isFeatureEnabled()) {
            AlertDisplayHandler adh = (AlertDisplayHandler) ServiceLocator.get(20, 25206, this.serviceRegistry);
            if (!adh.started) {
                adh.started = true;
                adh.start();
            }
        }

        // Dimension ids are not interpreted here; they supply drawerWidthPx, extraWidthPx and
        // fixedHeightPx used by the layout code.
        this.drawerWidthPx = fv.getResources().getDimensionPixelSize(2132082882);
        this.extraWidthPx = fv.getResources().getDimensionPixelSize(2132082762);
        this.fixedHeightPx = fv.getResources().getDimensionPixelSize(2132082784);
        ((ViewBindingController) this.presenter).setView(fv.commentListView);

        ((ComponentHost) fv.commentsLithoView).setVisibility(View.GONE);

        ScopeSnapshot snap = this.serviceRegistry;
        ((EventBus7) ServiceLocator.get(2, 9655, snap)).register(this.feedPageObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, snap)).register(this.tickerObserver);
        ((EventBus7) ServiceLocator.get(2, 9655, snap)).register(this.commentsObserver);
        // Each new view starts with the full list-height ratio.
        this.commentListHeightRatio = 1.0;

        LiveEventsPluginWrapper plugin = this.liveEventsProvider;
        if (plugin != null) {
            ((StateListenerRegistry) plugin.getPlayerController()).register(this.visibilityObserver);
        }

        // Platform touch slop and minimum fling velocity are scaled for the device and read by the
        // touch handling.
        this.touchSlop = ViewConfiguration.get(fv.getContext()).getScaledTouchSlop();
        this.minFlingVelocity = ViewConfiguration.get(fv.getContext()).getScaledMinimumFlingVelocity();

        ((ViewBindingController) ServiceLocator.get(21, 17646, this.serviceRegistry)).setView(fv.viewSnapshot);
    }

    /**
     * Moves the controller from one view instance to another. If the instance is the same, nothing
     * happens.
     */
    @Override
    public final void onViewSwitched(Object newView, Object oldView, Object data) {
        FacecastInteractionView current = (FacecastInteractionView) newView;
        FacecastInteractionView previous = (FacecastInteractionView) oldView;
        // The old view loses its listeners before the new one gains them, and the new view
        // inherits the old visibility.
        if (current != previous) {
            previous.controller = null;
            previous.setOnTouchListener(null);
            ((ViewPager) previous.pager).setOnPageChangeListener(null);
            previous.pager.setOnTouchListener(null);
            previous.commentListView.setOnClickListener(null);
            attachView(current);
            current.setVisibility(previous.getVisibility());
            addPages(current);
            if (currentInput != null && !hasMedia()) {
                ((FacecastInteractionView) view).pager.setIsSwipingEnabled(canSwipePages());
            }
            if (!pages.isEmpty()) {
                // The index is clamped to the list end. Example: 3 pages with index 3 becomes 2.
                if (currentPageIndex >= pages.size()) {
                    currentPageIndex = pages.size() - 1;
                }
                if (!hasMedia()) {
                    ((ViewPager) current.pager).setCurrentItem(currentPageIndex);
                }
                // Passing from == to with offset 0 makes every element take the same-visibility
                // path, and 0 < 0.1 snaps each one to its final alpha.
                int index = currentPageIndex;
                updatePageTransition(this, index, index, 0.0f);
            }
            ((ViewBindingController) presenter).setView(current.commentListView);
            ((AlertViewController) ServiceLocator.get(17, 25204, serviceRegistry)).bindView(current.alertContainer);
            ((ViewBindingController) ServiceLocator.get(21, 17646, serviceRegistry)).setView(current.viewSnapshot);
        }
    }

    /**
     * Posts QuietStateUpdate(true, VALUE_0) when comments are hidden by default and VALUE_2
     * otherwise, then notifies the listener, enables controls and makes each alert controller
     * visible. onHidden mirrors this with false.
     */
    public static void onShown(FacecastInteractionController controller) {
        if (isLiveCommentsHidden(controller)) {
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(true, IntConstants.VALUE_0));
        } else {
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(true, IntConstants.VALUE_2));
        }

        InteractionVisibilityListener listener = controller.visibilityListener;
        if (listener != null) {
            listener.onShowing();
        }

        ViewerControls vc = controller.presenter.viewerControls;
        if (vc != null) {
            vc.setEnabled(true);
        }

        ((ToastAlertController) ServiceLocator.get(18, 25202, controller.serviceRegistry)).setVisible(true);
        ((BannerAlertController) ServiceLocator.get(19, 25201, controller.serviceRegistry)).setVisible(true);
        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, controller.serviceRegistry)).isFeatureEnabled()) {
            ((AlertDisplayHandler) ServiceLocator.get(20, 25206, controller.serviceRegistry)).setVisible(true);
        }
    }

    public static void onHidden(FacecastInteractionController controller) {
        if (isLiveCommentsHidden(controller)) {
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(false, IntConstants.VALUE_0));
        } else {
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(false, IntConstants.VALUE_2));
        }

        InteractionVisibilityListener listener = controller.visibilityListener;
        if (listener != null) {
            listener.onHiding();
        }

        ViewerControls vc = controller.presenter.viewerControls;
        if (vc != null) {
            vc.setEnabled(false);
        }

        ((ToastAlertController) ServiceLocator.get(18, 25202, controller.serviceRegistry)).setVisible(false);
        ((BannerAlertController) ServiceLocator.get(19, 25201, controller.serviceRegistry)).setVisible(false);
        if (((FeatureGateHolder2) ServiceLocator.get(12, 24663, controller.serviceRegistry)).isFeatureEnabled()) {
            ((AlertDisplayHandler) ServiceLocator.get(20, 25206, controller.serviceRegistry)).setVisible(false);
        }
    }

    /**
     * Hides the button host when the data hides the button, when a replay has no drawer overlay,
     * or when the comment drawer is disabled. Otherwise it resets the drawer to visible, alpha 1
     * and translation 0, which undoes the hide animation of animateDrawer, and rebuilds the
     * button.
     */
    public static void refreshDrawerButtonVisibility(FacecastInteractionController controller) {
        LiveCommentContext context = controller.currentInput;
        if (context != null) {
            ViewerState state = context.state;
            if (state != null) {
                FacecastInteractionView interactionView = (FacecastInteractionView) controller.view;
                if (interactionView != null) {
                    ComponentHost host = interactionView.commentsLithoView;
                    boolean buttonHidden = context.hasData() && context.data.isDrawerButtonHidden;
                    // && binds tighter than ||: buttonHidden || (replay && !overlay) ||
                    // !drawerEnabled.
                    if (buttonHidden || state.isReplay() && !((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).isDrawerOverlayEnabled(context)
                        || !((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).isCommentDrawerEnabled(controller.currentInput)) {
                        host.setVisibility(View.GONE);
                        return;
                    }
                    interactionView.drawer.setVisibility(View.VISIBLE);
                    interactionView.drawer.setAlpha(1.0f);
                    interactionView.drawer.setTranslationY(0.0f);
                    updateDrawerButton(controller);
                    host.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Selects the feed page only when media exists and it is not already current, so no redundant
     * scroll is started.
     */
    public static void selectCommunityFeedPage(FacecastInteractionController controller) {
        if (controller.hasMedia()) {
            int cur = ((ViewPager) ((FacecastInteractionView) controller.view).pager).getCurrentItem();
            List pageList = controller.pages;
            FacecastPage page = FacecastPage.COMMUNITY_FEED_PAGE;
            if (cur != pageList.indexOf(page)) {
                controller.selectPage(controller.pages.indexOf(page));
            }
        }
    }

    /**
     * Selects the ticker page. When the drawer is enabled but hidden, it then reopens it:
     * toggleCommentDrawer sees the drawer as not visible and plays the show animation.
     */
    public static void selectTickerPage(FacecastInteractionController controller) {
        if (((ViewPager) ((FacecastInteractionView) controller.view).pager).getCurrentItem() != controller.pages.indexOf(FacecastPage.TICKER_VIEW)) {
            controller.selectPage(controller.pages.indexOf(FacecastPage.TICKER_VIEW));
        }
        if (((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).isCommentDrawerEnabled(controller.currentInput)) {
            Object currentView = controller.view;
            if (currentView != null && ((FacecastInteractionView) currentView).drawer.getVisibility() != View.VISIBLE) {
                toggleCommentDrawer(controller, false);
            }
        }
    }

    /**
     * With media present, swiping is switched off, viewer controls are enabled and the swipe NUX
     * is dismissed.
     */
    public static void disableFeedSwiping(FacecastInteractionController controller) {
        if (controller.view != null && controller.hasMedia()) {
            ((FacecastInteractionView) controller.view).pager.setIsSwipingEnabled(false);
            ViewerControls vc = controller.presenter.viewerControls;
            if (vc != null) {
                vc.setEnabled(true);
            }
            ((SwipeNuxController) ServiceLocator.get(16, 32928, controller.serviceRegistry)).dismissNux();
        }
    }

    /**
     * Rebuilds the Litho drawer button. Bit 0 (drawerIconRes) is always set, but bit 1
     * (privacyIconRes) is set only when a story is present, and checkRequiredProps receives the
     * names and the bit set. The drawer icon follows the drawer's current visibility.
     */
    public static void updateDrawerButton(FacecastInteractionController controller) {
        FacecastInteractionView interactionView = (FacecastInteractionView) controller.view;
        if (interactionView != null) {
            LithoView lithoView = interactionView.commentsLithoView;
            ComponentContext componentContext = lithoView.A0K;
            String[] requiredProps = {"drawerIconRes", "privacyIconRes"};
            BitSet propsSet = new BitSet(2);
            DrawerButtonComponent component = new DrawerButtonComponent();
            Component scope = componentContext.scopedComponent;
            if (scope != null) {
                ((BaseComponent) component).ownerGlobalKey = scope.globalKey;
            }
            propsSet.clear();
            component.clickListener = controller.onClickListener;
            LiveCommentContext context = controller.currentInput;
            if (context != null && context.story != null) {
                if (((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).showsPrivacyIcon(context)) {
                    int iconType = PrivacyIconMapper.toIconType(((GraphQLStory) controller.currentInput.story.feedProps).AHa());
                    component.privacyLabel = ((PrivacyIconResolver) ServiceLocator.get(15, 33603, controller.serviceRegistry)).getDescription(iconType);
                }
                component.privacyIconRes = PrivacyIcons.resolve(((GraphQLStory) controller.currentInput.story.feedProps).AHh(), IntConstants.VALUE_0);
                propsSet.set(1);
            }
            // The icon resource depends only on whether the drawer is visible at this moment, so
            // this must run after any change to the drawer's visibility.
            component.drawerIconRes = interactionView.drawer.getVisibility() == View.VISIBLE ? 2131232064 : 2131232101;
            propsSet.set(0);
            LayoutBuilder2.checkRequiredProps(2, propsSet, requiredProps);
            lithoView.setComponent(component);
        }
    }

    /**
     * Sets the alpha of each overlay element during a swipe between two pages. The per-page
     * visibility arrays come from PageVisibilityConfig, and the index is mapped to an element type
     * through IntConstants.values(7). toIndex is clamped to the last page, while fromIndex is not.
     */
    public static void updatePageTransition(FacecastInteractionController controller, int fromIndex, int toIndex, float offset) {
        if (!controller.pages.isEmpty()) {
            FacecastPage fromPage = (FacecastPage) controller.pages.get(fromIndex);
            int targetIndex = toIndex >= controller.pages.size() ? controller.pages.size() - 1 : toIndex;
            FacecastPage toPage = (FacecastPage) controller.pages.get(targetIndex);
            for (int element = 0; element < ((boolean[]) ((PageVisibilityConfig) ServiceLocator.get(6, 24771, controller.serviceRegistry)).elementVisibility.get(fromPage)).length; element++) {
                Integer elementType = IntConstants.values(7)[element];
                boolean visibleOnFrom = ((boolean[]) ((PageVisibilityConfig) ServiceLocator.get(6, 24771, controller.serviceRegistry)).elementVisibility.get(fromPage))[element];
                boolean visibleOnTo = ((boolean[]) ((PageVisibilityConfig) ServiceLocator.get(6, 24771, controller.serviceRegistry)).elementVisibility.get(toPage))[element];
                float alpha;
                // An element with the same visibility on both pages changes only near the ends of
                // the swipe (offset < 0.1 or > 0.9), snapping to 1 when visible and 0 when not;
                // mid-swipe it keeps its alpha.
                if (visibleOnFrom == visibleOnTo) {
                    // Only snap to the final value near the ends of the swipe
                    if (!(offset < 0.1f) && !(offset > 0.9f)) {
                        continue;
                    }
                    alpha = 0.0f;
                    if (visibleOnFrom) {
                        alpha = 1.0f;
                    }
                } else {
                    // An element that differs between the pages fades with the offset: at offset
                    // 0.3 it is 0.3 if shown on the target page and 0.7 if shown only on the
                    // source.
                    alpha = visibleOnTo ? offset : 1.0f - offset;
                }
                controller.setPageAlpha(elementType, alpha);
            }
        }
    }

    /**
     * Hiding fades to 0 and slides down by the drawer's own height at once, while showing fades in
     * and slides back to 0 after a 100 ms delay. The drawer alpha controller is set to the end
     * value at the start, not when the animation ends.
     */
    public static void animateDrawer(FacecastInteractionController controller, View drawerView, boolean hide) {
        ViewPropertyAnimator animator = drawerView.animate();
        if (hide) {
            animator.alpha(0.0f).setStartDelay(0L).translationY(drawerView.getHeight()).setListener(new DrawerHideListener(controller, drawerView)).start();
            ((CommentDrawerAlphaController) ServiceLocator.get(0, 25104, controller.serviceRegistry)).setAlpha(0.0f);
            return;
        }
        animator.alpha(1.0f).setStartDelay(100L).translationY(0.0f).setListener(new DrawerShowListener(controller, drawerView)).start();
        ((CommentDrawerAlphaController) ServiceLocator.get(0, 25104, controller.serviceRegistry)).setAlpha(1.0f);
    }

    /**
     * Applies bottom padding to the list only when the padding rules and a non-pinned, non-replay
     * state both hold. For living rooms outside the pinned and replay gates, the pager's top
     * padding then follows bottomPadding: 0 when positive, pagePaddingTop otherwise.
     */
    public static final void applyBottomPadding(FacecastInteractionController controller, FacecastInteractionView interactionView) {
        if (controller.shouldApplyBottomPadding() && controller.isBottomPaddingApplicable()) {
            interactionView.commentListView.setPadding(0, 0, 0, controller.bottomPadding);
            LiveCommentContext context = controller.currentInput;
            if (context != null && context.livingRoomInfo != null
                && !((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, controller.serviceRegistry)).isPinnedViewEnabled()
                && !((LivingRoomGatekeepers) ServiceLocator.get(10, 25189, controller.serviceRegistry)).isReplayEnabledForShape(controller.currentInput.livingRoomInfo.shape)) {
                int padding = controller.bottomPadding;
                interactionView.pager.setPadding(0, padding > 0 ? 0 : interactionView.pagePaddingTop, 0, 0);
            }
        }
    }

    /**
     * Switches the layout in or out of side-by-side mode: drawer widths, feed drawer, comments
     * panel, the presenter's padding and backgrounds, the refresher and dialog flags, quiet mode,
     * and the pending bottom sheet. Nothing happens without a view.
     */
    public static void setSideBySideLayout(FacecastInteractionController controller, boolean sideBySide) {
        boolean isLive = true;
        if (controller.view != null) {
            LiveCommentContext context = controller.currentInput;
            if (context != null) {
                LiveCommentData data = context.data;
                // Only the move from side-by-side to normal under the notify gate disables the
                // viewer controls here.
                if (data != null && ((ExperimentGate6) ServiceLocator.get(8, 25125, controller.serviceRegistry)).shouldNotifyControls(data.isLive)
                    && controller.isSideBySide && !sideBySide) {
                    ViewerControls vc = controller.presenter.viewerControls;
                    if (vc != null) {
                        vc.setEnabled(false);
                    }
                }
            }
            controller.isSideBySide = sideBySide;
            // A side-by-side layout that is not full width gives the drawer 0.5 percent plus
            // drawerWidthPx; every other case sets percent -1 and extra width 0.
            if (sideBySide) {
                LiveCommentContext layoutContext = controller.currentInput;
                boolean contextIsLive = layoutContext != null && layoutContext.data.isLive;
                boolean contextIsLivingRoom = layoutContext != null && layoutContext.isLivingRoom();
                if (!LayoutRules.isFullWidthLayout(contextIsLive, true, contextIsLivingRoom)) {
                    ((FacecastInteractionView) controller.view).drawer.setPercent(0.5f);
                    ((FacecastInteractionView) controller.view).drawer.setExtraWidth(controller.drawerWidthPx);
                } else {
                    ((FacecastInteractionView) controller.view).drawer.setPercent(-1.0f);
                    ((FacecastInteractionView) controller.view).drawer.setExtraWidth(0);
                }
            } else {
                ((FacecastInteractionView) controller.view).drawer.setPercent(-1.0f);
                ((FacecastInteractionView) controller.view).drawer.setExtraWidth(0);
            }
            // With media, the comments panel is made visible, and in side-by-side mode the feed
            // drawer also gets half width plus extraWidthPx.
            if (controller.hasMedia()) {
                if (controller.isSideBySide) {
                    Object currentView = controller.view;
                    if (currentView != null) {
                        ((FacecastInteractionView) currentView).feedDrawer.setExtraWidth(controller.extraWidthPx);
                        ((FacecastInteractionView) controller.view).feedDrawer.setPercent(0.5f);
                    }
                }
                ((FacecastInteractionView) controller.view).commentsPanel.setVisibility(View.VISIBLE);
            }
            AnnouncementController ak = controller.presenter;
            LiveCommentContext liveContext = controller.currentInput;
            if (liveContext == null || !liveContext.data.isLive) {
                isLive = false;
            }
            if (ak.view != null) {
                ak.isDrawerOpen = sideBySide;
                // The state holder is notified only when the boxed value actually changes, so
                // repeated calls do not fire change events.
                if (ak.syncSideBySide) {
                    SideBySideStateHolder stateHolder = (SideBySideStateHolder) ServiceLocator.get(22, 25094, ak.registry);
                    Boolean boxed = sideBySide;
                    if (!ArgumentChecks.equal(stateHolder.sideBySide, boxed)) {
                        stateHolder.sideBySide = boxed;
                        SideBySideStateHolder.notifyChanged(stateHolder);
                    }
                }
                CommentsRefresher cr = (CommentsRefresher) ServiceLocator.get(11, 25056, ak.registry);
                cr.isReplay = sideBySide;
                CommentsRefresher.refresh(cr);
                ThreadedCommentsController tc = (ThreadedCommentsController) ServiceLocator.get(12, 25066, ak.registry);
                tc.sideBySide = sideBySide;
                LiveThreadedCommentsDialog dialog = ThreadedCommentsController.getDialog(tc);
                if (dialog != null) {
                    dialog.setStartExpanded(sideBySide);
                }
                // For non-live contexts, end padding is 0 in side-by-side mode and the difference
                // of two dimensions otherwise, applied both to the container and to the list.
                if (!isLive) {
                    int endPadding;
                    if (sideBySide) {
                        endPadding = 0;
                    } else {
                        int dimensionPixelSize = ((ListHost) ak.view).getResources().getDimensionPixelSize(2132082710);
                        endPadding = ((ListHost) ak.view).getResources().getDimensionPixelSize(2132082739) - dimensionPixelSize;
                    }
                    ViewCompatUtil.setPaddingRelative(((ListHost) ak.view).commentContainer, 0, 0, endPadding, 0);
                    ak.commentList.setEndPadding(endPadding);
                } else if (((ExperimentGate6) ServiceLocator.get(38, 25125, ak.registry)).usesOpaqueCommentBackground(isLive)) {
                    ViewCompatUtil.setPaddingRelative(((ListHost) ak.view).commentContainer, 0, 0, 0, 0);
                    View container = ((ListHost) ak.view).commentContainer;
                    container.setBackgroundColor(ColorResolver.getColor(container.getContext(), 2131100159));
                    ak.commentList.setEndPadding(0);
                }
            }
            // Entering side-by-side with the drawer open switches to quiet mode unless it is
            // already selected.
            boolean drawerOpen = controller.isDrawerOpen;
            if (controller.isSideBySide && drawerOpen && !controller.isQuietModeSelected()) {
                setQuietMode(controller, true);
            }
            ((FacecastInteractionView) controller.view).requestLayout();
            // On leaving side-by-side, a pending React sheet is reopened with orientation 2 and
            // the listener is told.
            if (!sideBySide) {
                Bundle bundle = controller.reactBundle;
                if (bundle != null && !bundle.isEmpty()) {
                    controller.showBottomSheet(2);
                }
                InteractionVisibilityListener listener = controller.visibilityListener;
                if (listener != null) {
                    listener.onSideBySideExited();
                }
            }
        }
    }

    /**
     * Rebuilds the page list and resets quiet-mode state after a bind. The order is
     * [COMMUNITY_FEED_PAGE when media], QUIET_MODE, TICKER_VIEW, [CHAINING_PAGE when live-enabled
     * and not pinned or replay]. Example: media plus chaining gives feed 0, quiet 1, ticker 2,
     * chaining 3; neither gives quiet 0, ticker 1.
     */
    public static void setDrawerOpen(FacecastInteractionController controller, boolean storyChanged) {
        boolean quietMode = true;
        ((FacecastInteractionView) controller.view).pager.setIsSwipingEnabled(controller.canSwipePages());
        boolean wasChaining = controller.isChainingPageSelected();
        // Both wasChaining and wasQuietMode are read before the list is cleared, because indexOf
        // on the emptied list would return -1.
        boolean wasQuietMode = storyChanged && controller.currentPageIndex == controller.pages.indexOf(FacecastPage.QUIET_MODE);
        // Pages that are absent in the new list are also removed from the adapter, which is
        // notified only when removal happened.
        controller.pages.clear();
        if (controller.currentInput != null && controller.hasMedia()) {
            controller.pages.add(FacecastPage.COMMUNITY_FEED_PAGE);
        } else {
            Object currentView = controller.view;
            if (currentView != null && ((FacecastInteractionView) currentView).feedPage != null) {
                ((FacecastInteractionView) currentView).pagerAdapter.pages.remove(((FacecastInteractionView) currentView).feedPage);
                ((BasePagerAdapter) ((FacecastInteractionView) controller.view).pagerAdapter).notifyPagesChanged();
            }
        }
        controller.pages.add(FacecastPage.QUIET_MODE);
        controller.pages.add(FacecastPage.TICKER_VIEW);
        LiveCommentContext context = controller.currentInput;
        chainingSetup: {
            if (context != null) {
                ViewerState state = context.state;
                if (state != null && !state.isReplay() && !state.isPinned) {
                    ExperimentGate6 gate = (ExperimentGate6) ServiceLocator.get(8, 25125, controller.serviceRegistry);
                    boolean isLive = context != null && context.data.isLive;
                    if (gate.isEnabledForLive(isLive)) {
                        controller.pages.add(FacecastPage.CHAINING_PAGE);
                        break chainingSetup;
                    }
                }
            }
            FacecastInteractionView interactionView = (FacecastInteractionView) controller.view;
            InteractionPagerAdapter adapter = interactionView.pagerAdapter;
            ChainingPageView chainingPage = interactionView.chainingPage;
            if (adapter.pages.remove(chainingPage)) {
                ((BasePagerAdapter) adapter).notifyPagesChanged();
            }
        }
        LiveCommentContext current = controller.currentInput;
        // Living rooms set the pager to 2 (IMPORTANT_FOR_ACCESSIBILITY_NO).
        if (current != null && current.isLivingRoom()) {
            ViewCompatUtil.setImportantForAccessibility(((FacecastInteractionView) controller.view).pager, 2);
        }
        controller.addPages((FacecastInteractionView) controller.view);
        // Quiet mode stays on only when the controller is suspended, or when the story changed
        // while quiet mode was current and the handle is not hidden.
        if ((!wasQuietMode || ((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).isDrawerHandleHidden(controller.currentInput))
            && !controller.isQuietModeSuspended) {
            quietMode = false;
        }
        ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(quietMode, IntConstants.VALUE_3));
        if (quietMode) {
            InteractionVisibilityListener listener = controller.visibilityListener;
            if (listener != null) {
                listener.onShowing();
            }
        }
        // The page alpha set below follows the mode: element types VALUE_1 and VALUE_0 become 0 in
        // quiet mode and 1 otherwise.
        setQuietMode(controller, quietMode);
        if (quietMode) {
            controller.currentPageIndex = controller.pages.indexOf(FacecastPage.QUIET_MODE);
            controller.setPageAlpha(IntConstants.VALUE_1, 0.0f);
            controller.setPageAlpha(IntConstants.VALUE_0, 0.0f);
        } else {
            controller.currentPageIndex = controller.pages.indexOf(FacecastPage.TICKER_VIEW);
            controller.setPageAlpha(IntConstants.VALUE_1, 1.0f);
            controller.setPageAlpha(IntConstants.VALUE_0, 1.0f);
        }
        // If the chaining page was current before the rebuild, its observers are told chaining has
        // ended.
        if (wasChaining) {
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new ChainingStateUpdate(false));
        }
        // Runs last, so with media present swiping ends up off regardless of the earlier
        // canSwipePages setting.
        disableFeedSwiping(controller);
    }

    /**
     * Flips the drawer: a visible drawer hides, and a hidden drawer shows. It posts
     * QuietStateUpdate(wasVisible, VALUE_1), sets the viewer controls' enabled state to wasVisible
     * and logs the event with is_user_triggered.
     */
    public static void toggleCommentDrawer(FacecastInteractionController controller, boolean userTriggered) {
        Object currentView = controller.view;
        if (currentView != null) {
            View drawerView = ((FacecastInteractionView) currentView).drawer;
            boolean wasVisible = drawerView.getVisibility() == View.VISIBLE;
            animateDrawer(controller, drawerView, wasVisible);
            ((EventBus7) ServiceLocator.get(2, 9655, controller.serviceRegistry)).post(new QuietStateUpdate(wasVisible, IntConstants.VALUE_1));
            ViewerControls vc = controller.presenter.viewerControls;
            if (vc != null) {
                vc.setEnabled(wasVisible);
            }
            DrawerLogger logger = (DrawerLogger) ServiceLocator.get(1, 25154, controller.serviceRegistry);
            // The event name reflects the new state: closing a visible drawer logs
            // comment_drawer_closed.
            String eventName = wasVisible ? "comment_drawer_closed" : "comment_drawer_opened";
            AnalyticsParams extras = AnalyticsParams.create();
            extras.put("is_user_triggered", userTriggered);
            logger.eventLogger.logEvent(DrawerLogger.MODULE, eventName, null, extras);
            // Opening the drawer calls onHiding and closing it calls onShowing.
            InteractionVisibilityListener listener = controller.visibilityListener;
            if (listener != null) {
                if (!wasVisible) {
                    listener.onHiding();
                    return;
                }
                listener.onShowing();
            }
        }
    }

    /**
     * Moves into or out of quiet mode. It does nothing without a view or when the selected page
     * already matches.
     */
    public static void setQuietMode(FacecastInteractionController controller, boolean quietMode) {
        if (controller.view != null && quietMode != controller.isQuietModeSelected()) {
            LiveCommentContext context = controller.currentInput;
            if (context != null) {
                LiveCommentData data = context.data;
                // Under the notify gate the listener gets onShowing for quiet mode and onHiding
                // otherwise, and the controls' enabled state follows quietMode.
                if (data != null && ((ExperimentGate6) ServiceLocator.get(8, 25125, controller.serviceRegistry)).shouldNotifyControls(data.isLive)) {
                    InteractionVisibilityListener listener = controller.visibilityListener;
                    if (listener != null) {
                        if (quietMode) {
                            listener.onShowing();
                        } else {
                            listener.onHiding();
                        }
                    }
                    ViewerControls vc = controller.presenter.viewerControls;
                    if (vc != null) {
                        vc.setEnabled(quietMode);
                    }
                }
            }
            // A side-by-side layout with the drawer overlay stays on the ticker and animates the
            // drawer, hiding it in quiet mode. Otherwise the pager scrolls to the quiet or ticker
            // page.
            if (controller.isSideBySide && ((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry)).isDrawerOverlayEnabled(controller.currentInput)) {
                controller.selectPage(controller.pages.indexOf(FacecastPage.TICKER_VIEW));
                animateDrawer(controller, ((FacecastInteractionView) controller.view).drawer, quietMode);
            } else {
                List pageList;
                FacecastPage page;
                if (quietMode) {
                    pageList = controller.pages;
                    page = FacecastPage.QUIET_MODE;
                } else {
                    pageList = controller.pages;
                    page = FacecastPage.TICKER_VIEW;
                }
                controller.selectPage(pageList.indexOf(page));
            }
            // The handle's selected state mirrors quietMode except for token-replay contexts or
            // while suspended.
            if (((FacecastInteractionView) controller.view).drawerHandle != null
                && !LiveVideoChecks.isTokenReplayEligible((LiveVideoChecks) ServiceLocator.get(14, 25153, controller.serviceRegistry), controller.currentInput)
                && !controller.isQuietModeSuspended) {
                ((FacecastInteractionView) controller.view).drawerHandle.setSelected(quietMode);
            }
            // Threaded comments are dismissed when the quiet-mode page is current after the
            // switch.
            if (controller.isQuietModeSelected()) {
                controller.dismissThreadedComments();
            }
        }
    }

    /**
     * Adds the view's page for each entry in pages, in list order, mapping ordinal 0 to quiet
     * mode, 1 to ticker, 2 to chaining and 3 to feed.
     */
    private void addPages(FacecastInteractionView interactionView) {
        Iterator iterator = pages.iterator();
        while (iterator.hasNext()) {
            switch (((FacecastPage) iterator.next()).ordinal()) {
                case 0:
                    interactionView.pagerAdapter.addPage(interactionView.quietModePage);
                    // When comments are hidden by default, the handle becomes INVISIBLE, which
                    // keeps its space unlike GONE, and swiping is recomputed.
                    if (isLiveCommentsHidden(this)) {
                        ((FacecastInteractionView) view).drawerHandle.setVisibility(View.INVISIBLE);
                        ((FacecastInteractionView) view).pager.setIsSwipingEnabled(canSwipePages());
                        ((FacecastInteractionView) view).drawerHandle.requestLayout();
                    }
                    continue;
                case 1:
                    interactionView.pagerAdapter.addPage(interactionView.tickerPage);
                    continue;
                case 2:
                    interactionView.pagerAdapter.addPage(interactionView.chainingPage);
                    continue;
                case 3:
                    interactionView.pagerAdapter.addPage(interactionView.feedPage);
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Wires the view to this controller, then turns off feed swiping and applies bottom padding.
     * The controls stub is made visible through the view field, which may differ from the
     * argument.
     */
    private void attachView(FacecastInteractionView interactionView) {
        interactionView.controller = this;
        ((ViewPager) interactionView.pager).setOnPageChangeListener(onPageChangeListener);
        interactionView.pager.setOnTouchListener(onTouchListener);
        disableFeedSwiping(this);
        Object currentView = view;
        if (currentView != null) {
            ((LithoView) ((FacecastInteractionView) currentView).controlsStub.getView()).setVisibility(View.VISIBLE);
        }
        applyBottomPadding(this, interactionView);
    }

    /**
     * Routes an alpha to the element behind each type: 0 posts the target event tagged with
     * whether chaining is current; 1 goes to the drawer alpha unless the overlay is on; 2 sets the
     * background drawable alpha; 5 and 6 post the alpha and translation events only with the
     * drawer closed. Other types are ignored.
     */
    private void setPageAlpha(Integer element, float alpha) {
        switch (element) {
            case 0: {
                AlphaTargetEvent target = alphaAnimatorTarget;
                target.alpha = alpha;
                target.isChainingPage = isChainingPageSelected();
                ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).post(alphaAnimatorTarget);
                return;
            }
            case 1:
                if (!((LiveVideoChecks) ServiceLocator.get(14, 25153, serviceRegistry)).isDrawerOverlayEnabled(currentInput)) {
                    ((CommentDrawerAlphaController) ServiceLocator.get(0, 25104, serviceRegistry)).setAlpha(alpha);
                    return;
                }
                break;
            case 2:
                ((FacecastInteractionView) view).setBackgroundDrawableAlpha(alpha);
                return;
            case 5:
                if (!isDrawerOpen) {
                    AlphaUpdateEvent update = alphaAnimator;
                    update.alpha = alpha;
                    ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).post(update);
                    return;
                }
                break;
            case 6:
                if (!isDrawerOpen) {
                    TranslationUpdateEvent translation = translationAnimator;
                    translation.value = alpha;
                    ((EventBus7) ServiceLocator.get(2, 9655, serviceRegistry)).post(translation);
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when the first attachment of the story has media with AIg() true and the
     * controller is not paused. A missing context, story, attachment or media gives false.
     */
    private boolean hasMedia() {
        LiveCommentContext context = currentInput;
        if (context != null) {
            GraphQLStory story = context.getStory();
            if (story != null) {
                List attachments = story.AIq();
                if (!attachments.isEmpty()) {
                    GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).AHP();
                    return media != null && media.AIg() && !isPaused;
                }
            }
        }
        return false;
    }

    /**
     * Swiping needs a context that is not pinned-only and a disabled comment drawer. Living rooms
     * then always allow it, and other contexts allow it unless comments are hidden by default.
     */
    private boolean canSwipePages() {
        LiveCommentContext context = currentInput;
        if (context != null && !context.data.isPinnedOnly
            && !((LiveVideoChecks) ServiceLocator.get(14, 25153, serviceRegistry)).isCommentDrawerEnabled(context)) {
            LiveCommentContext current = currentInput;
            if (current.isLivingRoom()) {
                return true;
            }
            ExperimentGate6 gate = (ExperimentGate6) ServiceLocator.get(8, 25125, serviceRegistry);
            return !gate.hidesCommentsByDefault(current.data.isLive);
        }
        return false;
    }

    /**
     * Applies only to a context whose state is neither pinned nor replay; a missing context or
     * state gives false.
     */
    private final boolean isBottomPaddingApplicable() {
        LiveCommentContext context = currentInput;
        if (context != null) {
            ViewerState state = context.state;
            if (state != null && !state.isPinned) {
                return !state.isReplay();
            }
        }
        return false;
    }

    /**
     * Pinned-only contexts, living rooms and a missing context return false; otherwise the
     * live-aware experiment decides.
     */
    public static boolean isLiveCommentsHidden(FacecastInteractionController controller) {
        LiveCommentContext context = controller.currentInput;
        if (context != null) {
            LiveCommentData data = context.data;
            if (!data.isPinnedOnly && !context.isLivingRoom()) {
                ExperimentGate6 gate = (ExperimentGate6) ServiceLocator.get(8, 25125, controller.serviceRegistry);
                return gate.hidesCommentsByDefault(data.isLive);
            }
        }
        return false;
    }
}
