/*
 * Turns a live-comment context into the state of a feedback input view. onDataChanged builds a
 * FeedbackInput and hands it to the social button controller, then sets up the bonus button tray,
 * the bonus tooltip, the input adapter and the reactions container, in that order. The static
 * helpers act on a passed-in presenter and share its fields: displayedCount, a lazily obtained
 * bonusButtonController, and scope, which every service lookup goes through. registerListeners and
 * unregisterListeners subscribe and unsubscribe the same six listener objects on the event bus.
 * The reactions hint is gated on a stored preference and on a handler whose pending callbacks
 * markNuxShown and dismissPopups cancel.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class LiveFeedbackPresenter
        extends ViewBindingController
        implements SnapshotProvider {
    /**
     * Preference flag that maybeShowNux checks before scheduling the reactions hint; markNuxShown
     * sets it to true, so the hint is scheduled at most once until the preference is cleared.
     */
    public static final PrefKey2 REACTIONS_TAP_NUX_SHOWN_KEY;
    /**
     * Read as an int that defaults to 0, compared against a configured limit before the bonus
     * tooltip is built, and passed to the tooltip's show and dismiss listeners.
     */
    public static final PrefKey2 NUX_TIMES_TO_SHOW_KEY;
    /**
     * Cast to int before it is passed to getAvatarSpec, so a density of 2.75 is passed as 2.
     */
    public float density;
    /**
     * Written only by setDisplayedCount, and only while a view is attached; copied into each
     * FeedbackInput and into the input adapter's count.
     */
    public int displayedCount;
    /**
     * getSnapshot delegates here and returns null while this is unset.
     */
    public PresenterListener snapshotProvider;
    public FeedbackInputView inputView;
    /**
     * Null until the first bind that passes the embedded/gatekeeper check, then reused;
     * refreshBinding, updateNuxVisibility and dismissPopups all test it for null.
     */
    public BonusButtonController bonusButtonController;
    /**
     * scheduleNuxHide posts a hide only while this is non-null and hidePending is true.
     */
    public CommentEntityRange entityRange;
    /**
     * When set, it becomes the bonus controller's headerController on the next bind; when null,
     * the controller keeps any earlier header.
     */
    public BonusButtonTray bonusButtonTray;
    public boolean hidePending;
    /**
     * Created once in the constructor; every ServiceLocator lookup in this class resolves through
     * it.
     */
    public ScopeSnapshot scope;
    /**
     * The listener fields are created in the constructor with this presenter and stay the same
     * objects, so unregisterListeners removes exactly what registerListeners added.
     */
    private final FeedbackListener feedbackListener;
    public final ControllerRef2 pageListener;
    public final ReactionStateListener viewBinder;
    public TrackerCallback trackerCallback;
    private final InputContainerSpec dataListener;
    private final LiveFeedbackScrollListener scrollListener;
    private final LiveFeedbackCommentListener commentListener;
    private final ReactionListener reactionListener;
    private final LiveFeedbackVisibilityListener visibilityListener;
    static {
        // The keys are built once, at class load, from fixed preference names.
        PrefKeyFactory prefs = CacheRoot.prefKeyFactory;
        REACTIONS_TAP_NUX_SHOWN_KEY = (PrefKey2) prefs.getKey("live_feedback_input_is_reactions_tap_nux_shown");
        NUX_TIMES_TO_SHOW_KEY = (PrefKey2) prefs.getKey("gaming_video_chat_nux_num_times_to_show");
    }

    @Override
    public final void onDataChanged(Object seed, Object event, Object extra) {
        LiveCommentContext liveCommentContext = (LiveCommentContext) seed;
        // Fails fast when the feedback is missing; the isCommentsDisabled call further down relies
        // on it being present.
        Preconditions.checkNotNull(liveCommentContext.getFeedback());
        Context context;
        int labelRes;
        // The label resource depends on whether the copy-link helper treats the context as live
        // video; both branches read the string through the view's context.
        if (((CopyLinkHelper) ServiceLocator.get(14, 25171, this.scope)).isLiveVideo(liveCommentContext)) {
            context = ((FeedbackInputView) super.view).getContext();
            labelRes = 2131825732;
        } else {
            context = ((FeedbackInputView) super.view).getContext();
            labelRes = 2131831276;
        }
        String label = context.getString(labelRes);
        ScopeSnapshot scopeSnapshot = this.scope;
        ViewBindingController socialButtonController = (SocialButtonController) ServiceLocator.get(12, 25181, scopeSnapshot);
        FeedbackInputBuilder feedbackInputBuilder = new FeedbackInputBuilder();
        feedbackInputBuilder.queueSource = liveCommentContext;
        CopyLinkHelper copyLinkHelper = (CopyLinkHelper) ServiceLocator.get(14, 25171, scopeSnapshot);
        LivingRoomInfo livingRoomInfo = liveCommentContext.livingRoomInfo;
        Object summary;
        // A context that carries living-room info gets a LiveSummary built from the room's model
        // and whether the viewer belongs to it; any other context gets a StoryFeedbackSummary
        // built from its story.
        if (livingRoomInfo != null) {
            ScopeSnapshot helperScope = copyLinkHelper.scope;
            ComposerShareMode composerShareMode = (ComposerShareMode) ServiceLocator.get(3, 61037, helperScope);
            boolean isEmbedded = liveCommentContext.meta.isEmbedded;
            TreeModelShape model = livingRoomInfo.shape;
            boolean isViewer = ((ViewerResolver) ServiceLocator.get(1, 10497, helperScope))
                    .isViewerOf(model, liveCommentContext.viewerInfo.getViewerId());
            String viewerId = liveCommentContext.viewerInfo.getViewerId();
            boolean isPaused = liveCommentContext.isPaused();
            summary = new LiveSummary(composerShareMode, isEmbedded, model, isViewer, viewerId, isPaused);
        } else {
            ComposerShareMode composerShareMode = (ComposerShareMode) ServiceLocator.get(3, 61037, copyLinkHelper.scope);
            boolean hasOwnerInfo = CopyLinkHelper.hasOwnerInfo(copyLinkHelper);
            FeedbackMeta feedbackMeta = liveCommentContext.meta;
            boolean isEmbedded = feedbackMeta.isEmbedded;
            boolean isExpanded = feedbackMeta.isExpanded;
            GraphQLStory story = liveCommentContext.getStory();
            LivingRoomViewerInfo viewer;
            String viewerId;
            if (liveCommentContext != null && (viewer = liveCommentContext.viewerInfo) != null) {
                viewerId = viewer.getViewerId();
            } else {
                viewerId = null;
            }
            boolean showCopyLink;
            // For live video, the copy-link flag depends only on share availability for the
            // injected context; otherwise it follows the helper's copy-link mode.
            if (copyLinkHelper.isLiveVideo(liveCommentContext)) {
                ScopeSnapshot helperScope = copyLinkHelper.scope;
                showCopyLink = ((ShareAvailability) ServiceLocator.get(5, 10532, helperScope))
                        .isAvailable((Context) ServiceLocator.get(8, 41360, helperScope));
            } else {
                showCopyLink = copyLinkHelper.shouldShowCopyLink(liveCommentContext, CopyLinkHelper.getCopyLinkMode(copyLinkHelper));
            }
            FeedProps feedProps = liveCommentContext.story;
            summary = new StoryFeedbackSummary(composerShareMode, hasOwnerInfo, isEmbedded, isExpanded, story, viewerId, showCopyLink, feedProps);
        }
        feedbackInputBuilder.summary = (FeedbackSummary) summary;
        // The avatar spec is null whenever that gatekeeper is enabled, and otherwise is computed
        // from the context and the truncated density.
        feedbackInputBuilder.avatarSpec = !((AdBreakFeatures) ServiceLocator.get(15, 25704, this.scope)).gatekeepers.isEnabled(284567366209644L)
                ? ((CopyLinkHelper) ServiceLocator.get(14, 25171, this.scope)).getAvatarSpec(liveCommentContext, (int) this.density)
                : null;
        feedbackInputBuilder.label = label;
        // The count is already in the input bound below, which is why the later setDisplayedCount
        // call passes true and skips rebinding the social controller.
        feedbackInputBuilder.count = this.displayedCount;
        LiveVideoChecks liveVideoChecks = (LiveVideoChecks) ServiceLocator.get(11, 25153, this.scope);
        LiveVideoOptions liveVideoOptions = new LiveVideoOptions();
        liveVideoOptions.setConfigKey(284580240232728L);
        feedbackInputBuilder.extraConfig = LiveVideoChecks.resolve(liveVideoChecks, liveCommentContext, liveVideoOptions);
        socialButtonController.bindData(new FeedbackInput(feedbackInputBuilder));

        // Bonus buttons are set up unless the context is embedded and the gatekeeper is on;
        // refreshBinding uses the same condition.
        if (!liveCommentContext.meta.isEmbedded
                || !((GatekeeperStore) ServiceLocator.get(10, 41425, this.scope)).isEnabled(286628937865728L)) {
            if (bonusButtonController == null) {
                bonusButtonController = (BonusButtonController) ServiceLocator.getInstance(25164, this.scope);
            }
            BonusButtonTray tray = bonusButtonTray;
            if (tray != null) {
                bonusButtonController.headerController = tray;
            }
            BonusButtonController controller = bonusButtonController;
            // Subject and tracker callback are assigned before bindModel so the bind sees them.
            controller.subject = this;
            TrackerCallback callback = trackerCallback;
            ((FeedbackTracker) ServiceLocator.get(5, 25218, controller.injector)).callback = callback;
            controller.bindModel(liveCommentContext);
            BonusButtonController boundController = bonusButtonController;
            LiveCommentContext boundModel = boundController.model;
            // Button types are assigned only when the bound model is absent or not live now.
            // Request-to-join comes first when it applies, commerce interest second when gated on,
            // then the three fan types always. For example, a non-live model whose viewer has the
            // actor's username, with the gate off, yields [FAN_SUPPORT, FAN_FUNDING_SUBSCRIBE,
            // FAN_FUNDING_OTP].
            if (boundModel == null || !boundModel.isLiveNow()) {
                BonusButtonTray headerController = boundController.headerController;
                if (headerController != null) {
                    ArrayList arrayList = new ArrayList<>();
                    if (boundModel != null) {
                        GraphQLActor actor = boundController.actor;
                        // Objects.equal tolerates null usernames. Request-to-join is offered only
                        // to a viewer who is not the actor and whose membership status is
                        // CAN_REQUEST_TO_JOIN.
                        if (actor != null && !Objects.equal(boundModel.viewerInfo.getUsername(), actor.getUsername())
                                && ((GroupMembershipChecker) ServiceLocator.get(10, 61112, boundController.injector))
                                        .getMembershipStatus(true) == Constants.CAN_REQUEST_TO_JOIN) {
                            arrayList.add(GraphQLFlexibleBonusButtonType.VIEWER_REQUEST_TO_JOIN);
                        }
                    }
                    if (((FormatGatekeeperHolder) ServiceLocator.get(17, 24922, boundController.injector)).gatekeepers.isEnabled(284593122971953L)) {
                        arrayList.add(GraphQLFlexibleBonusButtonType.COMMERCE_INTEREST);
                    }
                    arrayList.add(GraphQLFlexibleBonusButtonType.FAN_SUPPORT);
                    arrayList.add(GraphQLFlexibleBonusButtonType.FAN_FUNDING_SUBSCRIBE);
                    arrayList.add(GraphQLFlexibleBonusButtonType.FAN_FUNDING_OTP);
                    headerController.buttonTypes = arrayList;
                }
                BonusButtonTray listenerTray = boundController.headerController;
                if (listenerTray != null) {
                    // The controller is added as a tray listener and the tray is enabled only in
                    // this non-live path.
                    listenerTray.listeners.add(boundController);
                    boundController.headerController.enabled = true;
                }
            }
        }
        // canShowFeedbackNux is true only when data is bound and its feedback is non-null and
        // allowed; otherwise the bonus container is hidden and none of this block runs.
        if (canShowFeedbackNux()) {
            FeedbackInputAdapter feedbackInputAdapter = (FeedbackInputAdapter) ServiceLocator.get(5, 25058, this.scope);
            feedbackInputAdapter.source = liveCommentContext;
            GraphQLFeedback feedback = feedbackInputAdapter.getFeedback();
            String feedbackId;
            // A prefetch happens only when the feedback has other reactors, a non-empty id and a
            // source; in every other case the adapter's feedback is cleared.
            if (feedback != null && feedback.getOtherReactors() != null
                    && !TextUtils.isEmpty(feedbackId = feedback.getId())
                    && feedbackInputAdapter.source != null) {
                ((FeedbackLogger) ServiceLocator.get(8, 24583, feedbackInputAdapter.scope)).log(Constants.FEEDBACK_PREFETCH, feedbackId);
                FeedbackFetcher fetcher = (FeedbackFetcher) ServiceLocator.get(4, 24614, feedbackInputAdapter.scope);
                // The fetched feedback becomes the adapter's; a failed fetch clears it.
                final FeedbackInputAdapter prefetchTarget = feedbackInputAdapter;
                com.google.common.util.concurrent.FutureCallback<Object> fetchCallback = new com.google.common.util.concurrent.FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (result instanceof GraphQLFeedback) {
                            // A result that is not a GraphQLFeedback is ignored and leaves the
                            // adapter's current feedback in place.
                            prefetchTarget.feedback = (GraphQLFeedback) result;
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        prefetchTarget.clearFeedback();
                    }
                };
                if (feedbackInputAdapter.view != null) {
                    ((CommentComposerView2) feedbackInputAdapter.view).getContext();
                }
                // The fetched feedback reaches the adapter only through the callback above, not
                // through a return value.
                fetcher.fetch(feedbackId, fetchCallback);
            } else {
                feedbackInputAdapter.clearFeedback();
            }
            Object object = feedbackInputAdapter.view;
            if (object != null) {
                // The input view is bound and the sticker button's visibility is set only when the
                // adapter already has a view.
                FeedbackInputAdapter.bindInputView(feedbackInputAdapter, (CommentComposerView2) object);
                CommentComposerView2 composerView = (CommentComposerView2) feedbackInputAdapter.view;
                if (FeedbackInputAdapter.shouldShowStickerButton(feedbackInputAdapter)) {
                    composerView.stickerButton.setVisibility(View.VISIBLE);
                } else {
                    composerView.stickerButton.setVisibility(View.GONE);
                }
            }

            ((BaseLinearLayout) ((FeedbackInputView) super.view).bonusContainer).setVisibility(View.VISIBLE);
            FeedbackMeta feedbackMeta = liveCommentContext.meta;
            // A missing meta counts as non-interactive, which skips the tooltip.
            boolean bl2 = feedbackMeta != null ? feedbackMeta.isInteractive : false;
            int nuxTimesShown = ((FbSharedPreferences) ServiceLocator.get(2, 25872, this.scope))
                    .getInt(NUX_TIMES_TO_SHOW_KEY, 0);
            if (bl2) {
                Object currentView = super.view;
                if (currentView != null && ((FeedbackInputView) currentView).bonusContainer != null) {
                    Object currentData = super.data;
                    // The tooltip needs display type 1 and a stored count below the configured
                    // limit, which is cast to int. With a limit of 3, a stored 2 passes and a
                    // stored 3 does not.
                    if (currentData != null && ((LiveCommentContext) currentData).features.displayType == 1
                            && nuxTimesShown < (int) ((LiveVideoChecks) ServiceLocator.get(3, 25157, this.scope))
                                    .config.getLong(571299369847524L)) {
                        LiveVideoChecks nuxConfig = (LiveVideoChecks) ServiceLocator.get(3, 25157, this.scope);
                        boolean bl;
                        // If the title is empty, the result depends on the message: title "" with
                        // message "Tap" gives true, and both empty gives false.
                        if (nuxConfig.config.getStringOrDefault(1153774278953534470L, "").equals("")) {
                            bl = !nuxConfig.config.getStringOrDefault(1153774278953468933L, "").equals("");
                        } else {
                            bl = true;
                        }
                        // Only show the tooltip when a title or a message is configured
                        if (bl) {
                            Object blockTouchListener = NuxTooltip.blockTouchListener;
                            Context tooltipContext = ((FeedbackInputView) super.view).getContext();
                            NuxTooltip tooltip = new NuxTooltip(tooltipContext, 2);
                            tooltip.setTitle(((LiveVideoChecks) ServiceLocator.get(3, 25157, this.scope)).config.getStringOrDefault(1153774278953534470L, ""));
                            tooltip.setMessage(((LiveVideoChecks) ServiceLocator.get(3, 25157, this.scope)).config.getStringOrDefault(1153774278953468933L, ""));
                            tooltip.setAnchor(((FeedbackInputView) super.view).bonusContainer);
                            tooltip.setOnDismissListener(new BonusNuxDismissListener(this, nuxTimesShown));
                            tooltip.showListener = new BonusNuxShowListener(this, nuxTimesShown);
                            tooltip.setTimeout(-1);
                            tooltip.setPosition(TooltipPosition.ABOVE);
                            tooltip.refreshPosition();
                        }
                    }
                }
            }
        } else {
            ((BaseLinearLayout) ((FeedbackInputView) super.view).bonusContainer).setVisibility(View.GONE);
        }
        ScopeSnapshot adapterScope = this.scope;
        FeedbackInputAdapter feedbackInputAdapter = (FeedbackInputAdapter) ServiceLocator.get(5, 25058, adapterScope);
        FeedbackMeta feedbackMeta = liveCommentContext.meta;
        // Expanded and interactive flags are copied on every bind, whichever NUX branch ran above.
        feedbackInputAdapter.expanded = feedbackMeta.isExpanded;
        feedbackInputAdapter.interactive = feedbackMeta.isInteractive;
        // The adapter attaches to the bonus container only while data is bound, the stream is live
        // now and the living-room gatekeeper is on.
        if (super.data != null && liveCommentContext.isLiveNow()
                && ((GatekeeperStore) ServiceLocator.get(1, 41425,
                        ((LivingRoomGatekeepers) ServiceLocator.get(9, 25189, adapterScope)).gatekeepers)).isEnabled(284571650756751L)) {
            ((FeedbackInputAdapter) ServiceLocator.get(5, 25058, this.scope)).attachTo(((FeedbackInputView) super.view).bonusContainer);
        }
        // Updates the NUX label and the adapter count from the current displayedCount without
        // rebuilding the social input.
        setDisplayedCount(this, this.displayedCount, true);
        // The reactions container shows only when comments are disabled. The reaction sender
        // depends on whether the stream is live now and carries living-room info.
        if (liveCommentContext.getFeedback().isCommentsDisabled()) {
            LiveStreamingReactionsController reactionsController = (LiveStreamingReactionsController) ServiceLocator.get(7, 25233, this.scope);
            GraphQLFeedback feedback = liveCommentContext.getFeedback();
            // Feedback is bound to the reaction bar before the sender is chosen.
            reactionsController.reactionBarController.bindFeedback(feedback);
            if (!liveCommentContext.isLiveNow() || liveCommentContext.livingRoomInfo == null) {
                AssistedProviderShape provider = (AssistedProviderShape) ServiceLocator.get(8, 26376, this.scope);
                FeedProps feedProps = liveCommentContext.story;
                LivingRoomViewerInfo viewer = liveCommentContext.viewerInfo;
                StreamingReactionSender reactionSender = new StreamingReactionSender(provider, feedProps, viewer);
                ((LiveStreamingReactionsController) ServiceLocator.get(7, 25233, this.scope)).reactionBarController.reactionSender = reactionSender;
            } else {
                AssistedProviderShape provider = (AssistedProviderShape) ServiceLocator.get(16, 26433, this.scope);
                String videoType = VideoTypeHelper.getVideoType(liveCommentContext);
                GraphQLStory story = liveCommentContext.getStory();
                // This branch dereferences livingRoomInfo; only a live-now context carrying it
                // reaches here.
                String livingRoomId = liveCommentContext.livingRoomInfo.getId();
                LivingRoomViewerInfo viewer = liveCommentContext.viewerInfo;
                // The tracking key is the string form of the context's feedback params.
                String trackingKey = liveCommentContext.getFeedbackParams().toString();
                StoryReactionSender reactionSender = new StoryReactionSender(provider, videoType, story, livingRoomId, viewer, trackingKey);
                ((LiveStreamingReactionsController) ServiceLocator.get(7, 25233, this.scope)).reactionBarController.reactionSender = reactionSender;
            }
            ((BaseLinearLayout) ((FeedbackInputView) super.view).reactionsContainer).setVisibility(View.VISIBLE);
            // The reactions hint is considered only in this branch, where the reactions container
            // has just been made visible.
            maybeShowNux(this);
        } else {
            ((BaseLinearLayout) ((FeedbackInputView) super.view).reactionsContainer).setVisibility(View.GONE);
        }
        // Contexts that are live now get a second bonus bind through refreshBinding, which also
        // sets the holder view and the item-count visibility.
        if (liveCommentContext.isLiveNow())
            refreshBinding(this);
    }

    @Override
    public final Bitmap getSnapshot() {
        // With no provider, no bitmap is produced.
        if (this.snapshotProvider == null)
            return null;
        return this.snapshotProvider.getSnapshot();
    }

    /**
     * Everything here only builds state; listeners are not subscribed until registerListeners is
     * called with a view.
     */
    public LiveFeedbackPresenter(InjectorContext injectorContext, QuickPerfLoggerProvider initialState) {
        super(initialState);
        this.scope = new ScopeSnapshot(17, injectorContext);
        this.feedbackListener = new FeedbackListener(this);
        this.pageListener = new ControllerRef2(this);
        this.viewBinder = new ReactionStateBinder(this);
        this.trackerCallback = new TrackerCallback(this);
        this.dataListener = new InputContainerSpec(this);
        this.scrollListener = new LiveFeedbackScrollListener(this);
        this.commentListener = new LiveFeedbackCommentListener(this);
        this.reactionListener = new ReactionListener(this);
        this.visibilityListener = new LiveFeedbackVisibilityListener(this);
    }

    /**
     * The flag is cleared before posting, so repeated calls post a single hide until hidePending
     * is set again. The runnable fires after 60000 ms, that is 60 s, unless
     * removeCallbacksAndMessages on the same handler lookup cancels it first.
     */
    public static void scheduleNuxHide(LiveFeedbackPresenter controller) {
        if (controller.entityRange != null && controller.hidePending) {
            controller.hidePending = false;
            ((Handler) ServiceLocator.get(4, 33956, controller.scope))
                    .postDelayed(new LiveFeedbackHintRunnable(controller), 60000L);
        }
    }

    /**
     * The hint is scheduled only for an enabled view with bound, expanded data whose media is not
     * objectionable and whose shown-flag is still false.
     */
    public static void maybeShowNux(LiveFeedbackPresenter controller) {
        if (((FeedbackInputView) controller.view).isEnabled() && controller.hasData()) {
            LiveCommentContext model = (LiveCommentContext) controller.data;
            if (model.meta.isExpanded) {
                if (!ObjectionableContentStore.isObjectionableMedia(!controller.hasData() ? null : StoryAttachmentFinder.findMedia(model.getStory()))) {
                    if (
                            !((FbSharedPreferences) ServiceLocator.get(2, 25872, controller
                                    .scope))
                                    .getBoolean(REACTIONS_TAP_NUX_SHOWN_KEY, false)
                    ) {
                        LiveFeedbackReactionsNuxHelper animator =
                                ((LiveFeedbackReactionsNuxHelper) ServiceLocator.get(6, 24795, controller.scope));
                        HorizontalScrollView horizontalScrollView =
                                (HorizontalScrollView) ((FeedbackInputView) controller.view).getParent();
                        // The animator's started flag keeps a second starter from being posted;
                        // the first one runs after 5000 ms.
                        if (!animator.started) {
                            animator.started = true;
                            animator.handler.postDelayed(
                                    new ReactionsNuxStarter(animator, horizontalScrollView),
                                    5000L
                            );
                        }

                        // The shown-flag is stored as soon as the starter is scheduled, so the
                        // next call stops at the preference check.
                        markNuxShown(controller);
                    }
                }
            }
        }
    }

    /**
     * Does nothing once the flag is stored. Otherwise it first drops every pending callback on the
     * handler, including a hide posted by scheduleNuxHide, then writes true.
     */
    public static void markNuxShown(LiveFeedbackPresenter controller) {
        if (
                !((FbSharedPreferences) ServiceLocator.get(2, 25872, controller
                        .scope))
                        .getBoolean(REACTIONS_TAP_NUX_SHOWN_KEY, false)
        ) {
            ((Handler) ServiceLocator.get(4, 33956, controller.scope))
                    .removeCallbacksAndMessages(null);
            PrefsEditor editor =
                    ((FbSharedPreferences) ServiceLocator.get(2, 25872, controller.scope))
                            .edit();

            editor.putBoolean(REACTIONS_TAP_NUX_SHOWN_KEY, true);
            editor.apply();
        }
    }

    /**
     * Shows the item count only when the bonus controller has more than zero items: itemCount 0
     * gives GONE and 2 gives VISIBLE. Without a view, data or controller, nothing changes.
     */
    public static void updateNuxVisibility(LiveFeedbackPresenter controller) {
        Object object;
        if ((object = controller.view) != null && controller.data != null) {
            BonusButtonController buttonController = controller.bonusButtonController;
            if (buttonController != null)
                ((FeedbackInputView) object).itemCountView.setVisibility(buttonController.itemCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Requires a controller that onDataChanged already created, plus bound data, and the same
     * embedded/gatekeeper check; then it rebinds the model, attaches the holder's view and updates
     * the item count.
     */
    public static final void refreshBinding(LiveFeedbackPresenter controller) {
        if (controller.bonusButtonController != null && controller.hasData() && (!((LiveCommentContext) controller.data).meta.isEmbedded || !((GatekeeperStore) ServiceLocator.get(10, 41425, controller.scope)).isEnabled(286628937865728L))) {
            controller.bonusButtonController.bindModel((LiveCommentContext) controller.data);
            controller.bonusButtonController.setView(((FeedbackInputView) controller.view).bonusButtonHolder.get());
            updateNuxVisibility(controller);
        }
    }

    /**
     * Without a view, even displayedCount is left unchanged. The final flag is true when the
     * caller has already bound an input carrying this count, and false to rebuild the social input
     * with it.
     */
    public static void setDisplayedCount(LiveFeedbackPresenter controller, int n, boolean bl) {
        FeedbackInputView someView;
        if (controller.hasView()) {
            someView = (FeedbackInputView) controller.view;
            controller.displayedCount = n;
            // A count of 0 hides the NUX view only if it is already inflated, so a zero count
            // never calls get() on the holder.
            if (controller.displayedCount == 0) {
                if (someView.nuxHolder.isInflated()) {
                    ((NuxView) someView.nuxHolder.get()).setVisibility(View.GONE);
                }
            } else {
                ((NuxView) someView.nuxHolder.get()).setLabel(((FeedbackInputView) controller.view).getContext().getResources()
                        .getString(2131827314, Integer.valueOf(controller.displayedCount)), new NuxClickListener(controller));
                ((NuxView) ((FeedbackInputView) controller.view).nuxHolder.get()).setVisibility(View.VISIBLE);
            }
            ScopeSnapshot scopeSnapshot = controller.scope;
            ((FeedbackInputAdapter) ServiceLocator.get(5, 25058, scopeSnapshot)).count = controller.displayedCount;
            if (!bl) {
                ViewBindingController socialButtonController = (SocialButtonController) ServiceLocator.get(12, 25181, scopeSnapshot);
                DisplayedCountUpdate countUpdate = new DisplayedCountUpdate(controller);
                FeedbackInput current = (FeedbackInput) socialButtonController.data;
                FeedbackInput updated;
                // With no input bound yet, null is bound in its place.
                if (current == null) {
                    updated = null;
                } else {
                    // Copy the current input and replace only its count
                    FeedbackInputBuilder builder = new FeedbackInputBuilder();
                    builder.extraConfig = current.extraConfig;
                    builder.label = current.label;
                    builder.queueSource = current.queueSource;
                    builder.avatarSpec = current.avatarSpec;
                    builder.summary = current.summary;
                    builder.count = current.count;
                    // The copied count is overwritten with the presenter's displayedCount, which
                    // was just assigned above.
                    builder.count = countUpdate.presenter.displayedCount;
                    updated = new FeedbackInput(builder);
                }
                socialButtonController.bindData(updated);
            }
        }
    }

    /**
     * Clears the view's back-reference and unsubscribes each of the six listeners. Unlike
     * registerListeners, it leaves the social controller's view as it was.
     */
    public static void unregisterListeners(LiveFeedbackPresenter controller, FeedbackInputView swipeableView) {
        swipeableView.presenter = null;
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .unsubscribe(controller.feedbackListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .unsubscribe(controller.dataListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .unsubscribe(controller.scrollListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .unsubscribe(controller.commentListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .unsubscribe(controller.reactionListener);
        ((EventBus7) ServiceLocator.get(
                    0,
                    9655,
                    controller.scope
        ))
                .unsubscribe(controller.visibilityListener);
    }

    /**
     * Attaches the social view first, then sets the back-reference and subscribes the six
     * listeners that unregisterListeners removes.
     */
    public static void registerListeners(LiveFeedbackPresenter controller, FeedbackInputView toolbar) {
        ((SocialButtonController) ServiceLocator.get(12, 25181, controller
                .scope))
                .setView(toolbar.socialView
        );
        toolbar.presenter = controller;
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .subscribe(controller.feedbackListener);
        ((EventBus7) ServiceLocator.get(
                    0,
                    9655, controller.scope
        ))
                .subscribe(controller.dataListener);
        ((EventBus7) ServiceLocator.get(
                0,
                9655,
                controller.scope
        ))
                .subscribe(controller.scrollListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .subscribe(controller.commentListener
        );
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .subscribe(controller.reactionListener);
        ((EventBus7) ServiceLocator.get(0, 9655, controller.scope))
                .subscribe(controller.visibilityListener
        );
    }

    /**
     * Cancels pending handler callbacks, such as a scheduled hide, suppresses the input adapter,
     * then dismisses popups. The bonus popup and menu are dismissed only when a bonus controller
     * exists, the current dialog only while it is showing, and the social controller's popups
     * last.
     */
    public final void dismissPopups() {
        ((Handler) ServiceLocator.get(4, 33956, this.scope))
                .removeCallbacksAndMessages(null);
        ((FeedbackInputAdapter) ServiceLocator.get(5, 25058, this.scope))
                .setSuppressed(true);
        BonusButtonController buttonController = this.bonusButtonController;
        if (buttonController != null) {
            ((PopupDismisser) ServiceLocator.get(0, 25174, buttonController
                    .injector))
                    .dismiss();
            PopupDialog bonusDialog = ((BonusDialogHolder) ServiceLocator.get(1, 25165, buttonController
                    .injector)).dialog;
            if (bonusDialog != null) {
                bonusDialog.dismiss();
            }

            Dialog menuDialog = ((CommentatingFbbController) ServiceLocator.get(4, 25217, buttonController
                    .injector)).menuDialog;
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
        }

        DialogManager dialogManager = (DialogManager) ServiceLocator.get(1, 25311, this.scope);
        PopupDialog dialog = dialogManager.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            dialogManager.currentDialog.dismiss();
        }

        ((SocialButtonController) ServiceLocator.get(12, 25181, this.scope))
                .dismiss();
    }

    /**
     * True only when data is bound and its feedback is non-null and allowed; false in every other
     * case.
     */
    public final boolean canShowFeedbackNux() {
        boolean bl = true;
        if (this.hasData() && ((LiveCommentContext) this.data).getFeedback() != null && ((LiveCommentContext) this.data).getFeedback().isAllowed()) {
            return bl;
        }
        return false;
    }

    /**
     * Returns true only when data is bound and its feedback has comments disabled. With data bound
     * but no feedback, checkNotNull throws; with no data, the result is false.
     */
    public final boolean isFeedbackFlagged() {
        boolean bl = true;
        if (this.hasData()) {
            GraphQLFeedback feedback = ((LiveCommentContext) this.data).getFeedback();
            Preconditions.checkNotNull(feedback);
            if (feedback.isCommentsDisabled()) {
                return bl;
            }
        }
        return false;
    }
}
