/*
 * Shared logic for showing a pinned comment over a video and for pinning and unpinning comments.
 * Each method branches on whether the instance is the living-room subclass; any other instance is
 * cast to the live subclass. subscribe starts a one-off fetch of the current pin plus a push
 * subscription. Fetched comments reach the view through postPinnedComment, which hands them to a
 * CommentPinningRunnable on the main handler, and through bindPinnedComment, which fills the
 * attached PinnedCommentHolder. Holder and controller point at each other: onViewLoaded and
 * onViewSwitched set the holder's back reference, and releaseView clears both sides. Pin, unpin
 * and view-report actions build GraphQL mutations and fire them through a GraphServiceClient
 * without reading the result.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Common base class for LiveCommentPinningController and LivingRoomCommentPinningController.
 */
public abstract class PinningController extends CtaViewControllerBase implements LiveEventListener, DialogInterface.OnClickListener {

    public PinningState state;
    /**
     * Binding, impression logging and the live and living-room checks all skip their work while
     * this is null; releaseView resets it.
     */
    public EventsListItem video;
    public AnnouncementController overlayPresenter;
    /**
     * Sent as the video_time_offset of the live pin mutation in sendPinMutation.
     */
    public float videoTime;
    /**
     * Raw model of the current pin. setPinnedCommentData stores it, showUnpinDialog requires it,
     * and onClick reads the pin event id from it for the unpin mutation.
     */
    public GSTModelShape1S0000000 pinnedCommentData;
    /**
     * When present, setVisible shows its presenter and refreshes its quick-comment controller each
     * time the holder's visibility flips.
     */
    public AnnouncementController commentPresenter;
    /**
     * The comment this controller observes. bindPinnedComment registers as observer only when the
     * object changes, and onEventUpdated rebinds only for events on this exact object.
     */
    public CommentItem pinnedComment;
    /**
     * isPinningEnabled requires this to be non-null, active and not paused; it is also passed to
     * bind and impression logging.
     */
    public LiveCommentContext playbackState;
    /**
     * Records the requested visibility even when there is no holder to change.
     */
    public boolean isVisible;
    /**
     * Used only on the live path. Without it, subscribe sends no request and reportCommentView and
     * sendPinMutation do nothing for live video.
     */
    public String liveStreamId;

    public PinningController(QuickPerfLoggerProvider rt) {
        super(rt);
    }

    /**
     * Needs both a pin model and a holder; otherwise nothing is shown. The positive button gets no
     * listener, so only the negative button calls onClick.
     */
    private final void showUnpinDialog() {
        // Check if we have a view
        if (this.pinnedCommentData != null && this.view != null) {
            final AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(((PinnedCommentHolder) this.view).getContext());
            alertDialogBuilder2.setCancelable(true);
            alertDialogBuilder2.setTitle(2131827303);
            alertDialogBuilder2.setMessage(2131827302);
            alertDialogBuilder2.setPositiveButton(2131827300, null);
            alertDialogBuilder2.setNegativeButton(2131827301, this);
            alertDialogBuilder2.show();
        }
    }

    /**
     * Returns true if pinning is enabled, i.e. the playback context is active and not paused.
     *
     * @return True if pinning should be enabled
     */
    private final boolean isPinningEnabled() {
        LiveCommentContext context = this.playbackState;
        // Used only on the living-room paths; the live paths check video.isLive instead.
        return context != null && context.isActive() && !context.isPaused();
    }

    /**
     * Static helper method for binding a |comment| to |holder| and showing the pinned view.
     */
    public static void bindPinnedComment(final PinningController pinner, final PinnedCommentHolder holder, final CommentItem comment) {
        // A null holder means no view is attached, so even the stored pinned comment is left
        // unchanged.
        if (holder != null) {
            // Compared by identity, so a distinct CommentItem object with the same id still
            // replaces the old one and gets this controller as observer.
            if (pinner.pinnedComment != comment) {
                pinner.pinnedComment = comment;
                comment.addObserver(pinner);
            }

            // Holders not yet marked bound get initView before any content is bound.
            if (!holder.bound) {
                holder.initView();
            }

            // The holder is made visible before video is checked, so with no video it is shown
            // without new content bound.
            pinner.setVisible(true);
            // Binding and impression logging both need the video; each bind here logs one
            // impression.
            if (pinner.video != null) {
                holder.bind(comment, pinner.video, pinner.playbackState);
                pinner.getImpressionLogger().log(pinner.pinnedComment, pinner.video, pinner.playbackState);
            }
        }
    }

    @Override
    public final void releaseView() {
        // Casts the view without a null check, so a holder must be attached. The holder's back
        // reference and content are cleared, then the controller's pin, video and playback state,
        // so a later bind needs fresh data. isVisible is set false without changing the holder's
        // visibility.
        PinnedCommentHolder holder = (PinnedCommentHolder) this.view;
        holder.view = null;
        holder.comment = null;
        holder.video = null;
        if (holder.textView != null) {
            holder.textView.setText(null);
            holder.textView.setContentDescription(null);
        }
        this.isVisible = false;
        this.pinnedComment = null;
        this.video = null;
        this.playbackState = null;
    }

    /**
     * Gives the holder its back reference to this controller; releaseView and onViewSwitched clear
     * it.
     */
    @Override
    public final void onViewLoaded(Object holder) {
        ((PinnedCommentHolder) holder).view = this;
    }

    @Override
    public final void onViewSwitched(Object newHolder, Object oldHolder, Object opaqueInfo) {
        // Moves the back reference from the old holder to the new one, then rebinds the old
        // holder's comment so the new holder shows the same pin. An empty old holder leaves the
        // new one unbound.
        PinnedCommentHolder newCommentHolder = (PinnedCommentHolder) newHolder;
        PinnedCommentHolder oldCommentHolder = (PinnedCommentHolder) oldHolder;
        oldCommentHolder.view = null;
        newCommentHolder.view = this;
        CommentItem comment = oldCommentHolder.comment;
        if (comment != null) {
            bindPinnedComment(this, newCommentHolder, comment);
        }
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // -2 is the negative button, the one that confirms.
        if (!(this instanceof LivingRoomCommentPinningController)) {
            LiveCommentPinningController liveCommentPinningController = (LiveCommentPinningController) this;
            if (n == -2) {
                // Without a pin model nothing happens, not even hiding the view.
                GSTModelShape1S0000000 pinnedCommentData = liveCommentPinningController.pinnedCommentData;
                if (pinnedCommentData != null) {
                    PinnedCommentQueue pinnedCommentQueue = (PinnedCommentQueue) ScopeLookup.getService(0, 25083, liveCommentPinningController.serviceScope);
                    // If the pin model has no pin event id, no mutation is sent, but the view is
                    // still hidden below.
                    String pinEventId = pinnedCommentData.A8i(231);
                    if (pinEventId != null) {
                        UnpinCommentEventMutation mutation = new UnpinCommentEventMutation();
                        GQLCallInputCInputShape1S0000000 s1 = new GQLCallInputCInputShape1S0000000(120);
                        // The first input field is filled from a service of the queue's scope;
                        // every mutation built in this class starts the same way.
                        s1.A0G((String) ScopeLookup.getService(1, 17123, pinnedCommentQueue.loader), 3);
                        s1.A0A("pin_event_id", pinEventId);
                        mutation.put("input", s1);
                        GraphQLRequest2 ir = GraphQLRequest.build(mutation);
                        ((GraphServiceClient) ScopeLookup.getService(0, 27315, pinnedCommentQueue.loader)).execute(ir);
                    }
                    // Hidden right after the mutation is fired, without waiting for its result.
                    liveCommentPinningController.setVisible(false);
                }
            }
        }
    }

    @Override
    public final void onEventUpdated(final LiveEvent liveEvent, final LiveEvent liveEvent2) {
        // Identity check against the pinned object. The updated event replaces it through
        // bindPinnedComment, which observes the new object. With no holder attached the update is
        // dropped, because bindPinnedComment returns at once.
        if (liveEvent == this.pinnedComment) {
            bindPinnedComment(this, (PinnedCommentHolder) this.view, (CommentItem) liveEvent2);
        }
    }

    /**
     * Rebinds and logs an impression for the current state without touching visibility or
     * observers. Does nothing while the view, the comment or the video is missing.
     */
    public final void refreshPinnedView() {
        if (hasView() && this.pinnedComment != null && this.video != null) {
            ((PinnedCommentHolder) this.view).bind(this.pinnedComment, this.video, this.playbackState);
            getImpressionLogger().log(this.pinnedComment, this.video, this.playbackState);
        }
    }

    /**
     * Each service getter from here on reads the same service through its subclass's scope. The
     * slot number is one higher in the living-room scope than in the live one, for example 3 and 4
     * for this handler.
     */
    private final Handler getMainHandler() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return (Handler) ScopeLookup.getService(3, 33956, ((LiveCommentPinningController) this).serviceScope);
        } else {
            return (Handler) ScopeLookup.getService(4, 33956, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    /**
     * Defers the pin to the main handler so that callers on other threads, such as the fetch
     * callback's executor, can use it. A null comment is posted as well, as setPinnedCommentData
     * does when the model has no feedback.
     */
    public final void postPinnedComment(CommentItem commentItem) {
        getMainHandler().post(new CommentPinningRunnable(this, commentItem));
    }

    /**
     * Always stores the flag, but touches the holder only if one is attached and its visibility
     * differs. Example: a hidden holder and setVisible(true) shows the holder, may show the
     * presenter and refreshes the quick-comment controller; a second setVisible(true) only
     * rewrites the flag.
     */
    public final void setVisible(final boolean isVisible) {
        this.isVisible = isVisible;
        if (this.view != null && isVisible != (((PinnedCommentHolder) this.view).getVisibility() == View.VISIBLE)) {
            final PinnedCommentHolder view = (PinnedCommentHolder) this.view;
            // Hidden means GONE, so the holder takes no layout space.
            int visibility = View.GONE;
            if (isVisible) {
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
            AnnouncementController commentPresenter = this.commentPresenter;
            if (commentPresenter != null) {
                // The presenter is only ever shown here, never hidden, and only when its comment
                // context is active.
                if (isVisible && commentPresenter.commentContext != null && commentPresenter.commentContext.isActive()) {
                    commentPresenter.presenter.show();
                }
                final LiveQuickCommentController liveQuickCommentController = (LiveQuickCommentController) ScopeLookup.getService(11, 61108, commentPresenter.scope);
                // The quick-comment controller gets the new visibility and is refreshed on both
                // show and hide.
                liveQuickCommentController.lastLoggedState = isVisible;
                LiveQuickCommentController.refresh(liveQuickCommentController);
            }
        }
    }

    public final CountFormatter getEventBus() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            ScopeSnapshot serviceScope = ((LiveCommentPinningController) this).serviceScope;
            return (CountFormatter) ScopeLookup.getService(5, 33603, serviceScope);
        } else {
            return (CountFormatter) ScopeLookup.getService(6, 33603, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    public final LiveCommentTracer getPlaybackController() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return (LiveCommentTracer) ScopeLookup.getService(2, 24991, ((LiveCommentPinningController) this).serviceScope);
        } else {
            return (LiveCommentTracer) ScopeLookup.getService(3, 24991, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    public final LiveCommentReactionsDockSupport getImpressionLogger() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return (LiveCommentReactionsDockSupport) ScopeLookup.getService(7, 10527, ((LiveCommentPinningController) this).serviceScope);
        } else {
            return (LiveCommentReactionsDockSupport) ScopeLookup.getService(8, 10527, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    public final ReactorsExtractor getQueryExecutor() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return (ReactorsExtractor) ScopeLookup.getService(4, 17968, ((LiveCommentPinningController) this).serviceScope);
        } else {
            return (ReactorsExtractor) ScopeLookup.getService(5, 17968, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    public final CommentSelectionController getCommentsStore() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return (CommentSelectionController) ScopeLookup.getService(6, 26181, ((LiveCommentPinningController) this).serviceScope);
        } else {
            return (CommentSelectionController) ScopeLookup.getService(7, 26181, ((LivingRoomCommentPinningController) this).serviceScope);
        }
    }

    /**
     * Unlike the getters above, returns the provider field built in the subclass constructor
     * instead of a scope lookup.
     */
    public final Provider getEventListener() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            return ((LiveCommentPinningController) this).eventListener;
        } else {
            return ((LivingRoomCommentPinningController) this).eventListener;
        }
    }

    public final void subscribe() {
        // Live streams subscribe through PinnedCommentSubscription, living rooms through two sessions
        if (!(this instanceof LivingRoomCommentPinningController)) {
            LiveCommentPinningController liveCommentPinningController = (LiveCommentPinningController) this;
            boolean isLive;
            // Only live video subscribes; for a missing or non-live video the live branch does
            // nothing.
            if (liveCommentPinningController.video != null && liveCommentPinningController.video.isLive) {
                isLive = true;
            } else {
                isLive = false;
            }
            if (isLive) {
                PinnedCommentSubscription pinnedSubscription = (PinnedCommentSubscription) ScopeLookup.getService(1, 25080, liveCommentPinningController.serviceScope);
                String liveStreamId = liveCommentPinningController.liveStreamId;
                // Repeated calls do nothing until unsubscribe clears the flag, even if
                // liveStreamId has changed since.
                if (!pinnedSubscription.isSubscribed) {
                    // The thread check runs before any shared subscription field is written.
                    pinnedSubscription.sequencer.ensureOnThread();
                    // Stream id and controller are stored even when the id is null, but then
                    // nothing is sent and the flag stays false, so a later call can try again.
                    pinnedSubscription.pinnedStreamId = liveStreamId;
                    pinnedSubscription.controller = liveCommentPinningController;
                    if (liveStreamId != null && liveCommentPinningController != null) {
                        // Set before the requests go out, so a call made while the fetch is
                        // pending cannot start a second subscription.
                        pinnedSubscription.isSubscribed = true;
                        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(249);
                        query.A0G(pinnedSubscription.sessionContext.getNtContext(), 8);
                        query.A0H(pinnedSubscription.pinnedStreamId, 112);
                        LiveCommentRequestHelper requestSender = pinnedSubscription.requestSender;
                        Integer option = RequestOptions.DEFAULT;
                        requestSender.prepareRequest(query, option);
                        pinnedSubscription.requestSender.finishRequest(query, option);
                        // One-off query for the current pin, with its callback run on the
                        // scheduled executor; the push subscription below covers later changes.
                        FutureCallbacks.addCallback(pinnedSubscription.mutationRunner.query(GraphQLRequest.buildQuery(query)), new PinnedStreamFetchCallback(pinnedSubscription), pinnedSubscription.executor);
                        LivePinnedCommentEventCreateSubscription subscriptionQuery = new LivePinnedCommentEventCreateSubscription();
                        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(40);
                        input.A0D(pinnedSubscription.pinnedStreamId, 7);
                        LiveCommentRequestHelper requestSender2 = pinnedSubscription.requestSender;
                        Integer option2 = RequestOptions.DEFAULT;
                        requestSender2.prepareRequest(subscriptionQuery, option2);
                        pinnedSubscription.requestSender.finishRequest(subscriptionQuery, option2);
                        subscriptionQuery.put("input", input);
                        subscriptionQuery.put("nt_context", pinnedSubscription.sessionContext.getNtContext());
                        try {
                            // On SubscriptionFailedException the handle stays null while
                            // isSubscribed remains true, so no new attempt is made until
                            // unsubscribe runs.
                            pinnedSubscription.subscription = pinnedSubscription.subscriptionConnector.subscribe(subscriptionQuery, new PinnedStreamSubscriptionCallback(pinnedSubscription));
                        } catch (SubscriptionFailedException e) {
                            // Subscription failures are ignored
                        }
                    }
                }
            }
        } else {
            LivingRoomCommentPinningController livingRoomCommentPinningController = (LivingRoomCommentPinningController) this;
            String videoId = null;
            // The living-room path needs a video id and an active, unpaused playback context.
            if (livingRoomCommentPinningController.video != null) {
                videoId = livingRoomCommentPinningController.video.getVideoId();
            }
            if (videoId != null && isPinningEnabled()) {
                PinnedCommentSession session = (PinnedCommentSession) ScopeLookup.getService(0, 25081, livingRoomCommentPinningController.serviceScope);
                EventsListItem video = livingRoomCommentPinningController.video;
                GSTModelShape1S0000000 videoModel;
                String targetId;
                // The fetch targets the id read from the video model, while the push subscriptions
                // use the video id. targetId is refreshed on every call, even when the session is
                // already subscribed.
                if (video != null && (videoModel = video.videoModel) != null) {
                    targetId = videoModel.A8i(231);
                } else {
                    targetId = null;
                }
                session.targetId = targetId;
                if (!session.isSubscribed) {
                    ((MainThreadExecutor2) ScopeLookup.getService(1, 17994, session.loader)).ensureOnThread();
                    session.videoId = videoId;
                    session.presenter = livingRoomCommentPinningController;
                    if (videoId != null && livingRoomCommentPinningController != null) {
                        session.isSubscribed = true;
                        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(249);
                        query.A0H(session.targetId, 112);
                        ((LiveCommentRequestHelper) ScopeLookup.getService(6, 24910, session.loader)).prepareRequest(query, RequestOptions.DEFAULT);
                        ((LiveCommentRequestHelper) ScopeLookup.getService(6, 24910, session.loader)).finishRequest(query, RequestOptions.DEFAULT);
                        // PinnedCommentFetchCallback delivers the fetched pin to this controller
                        // through the session's presenter.
                        FutureCallbacks.addCallback(((GraphServiceClient) ScopeLookup.getService(5, 27315, session.loader)).query(GraphQLRequest.buildQuery(query)), new PinnedCommentFetchCallback(session),
                                (ScheduledExecutorService) ScopeLookup.getService(3, 33964, session.loader));
                        LivePinnedCommentEventCreateSubscription subscriptionQuery = new LivePinnedCommentEventCreateSubscription();
                        subscriptionQuery.put("nt_context", ((NtContextProvider) ScopeLookup.getService(2, 26097, session.loader)).getNtContext());
                        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(41);
                        input.A0D(session.videoId, 2);
                        ((LiveCommentRequestHelper) ScopeLookup.getService(6, 24910, session.loader)).prepareRequest(subscriptionQuery, RequestOptions.DEFAULT);
                        ((LiveCommentRequestHelper) ScopeLookup.getService(6, 24910, session.loader)).finishRequest(subscriptionQuery, RequestOptions.DEFAULT);
                        subscriptionQuery.put("input", input);
                        try {
                            session.subscription = ((GraphQLSubscriptionConnector) ScopeLookup.getService(0, 33618, session.loader)).subscribe(subscriptionQuery, new PinnedCommentSubscriptionCallback(session));
                        } catch (SubscriptionFailedException e) {
                            // Subscription failures are ignored
                        }
                    }
                }
                // A second, room-level session is subscribed independently, with its own flag and
                // no initial fetch.
                LivingRoomPinnedCommentSession roomSession = (LivingRoomPinnedCommentSession) ScopeLookup.getService(1, 25082, livingRoomCommentPinningController.serviceScope);
                if (!roomSession.isSubscribed) {
                    ((MainThreadExecutor2) ScopeLookup.getService(1, 17994, roomSession.loader)).ensureOnThread();
                    roomSession.videoId = videoId;
                    roomSession.presenter = livingRoomCommentPinningController;
                    if (videoId != null && livingRoomCommentPinningController != null) {
                        roomSession.isSubscribed = true;
                        LivingRoomPinnedCommentEventCreateSubscription subscriptionQuery = new LivingRoomPinnedCommentEventCreateSubscription();
                        subscriptionQuery.put("nt_context", ((NtContextProvider) ScopeLookup.getService(2, 26097, roomSession.loader)).getNtContext());
                        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(42);
                        input.A0D(roomSession.videoId, 2);
                        subscriptionQuery.put("input", input);
                        try {
                            roomSession.dataSource = ((GraphQLSubscriptionConnector) ScopeLookup.getService(0, 33618, roomSession.loader)).subscribe(subscriptionQuery, new LivingRoomPinnedCommentSubscriptionCallback(roomSession));
                        } catch (SubscriptionFailedException e) {
                            // Subscription failures are ignored
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the view first, then releases each session's push handle and clears its flag, with the
     * thread check before the flag is read. Stored stream ids, video ids and presenters are left
     * in place.
     */
    public final void unsubscribe() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            LiveCommentPinningController pinner = (LiveCommentPinningController) this;
            // Hide the pinned view
            setVisible(false);
            PinnedCommentSubscription pinnedSubscription = (PinnedCommentSubscription) ScopeLookup.getService(1, 25080, pinner.serviceScope);
            pinnedSubscription.sequencer.ensureOnThread();
            if (pinnedSubscription.isSubscribed) {
                SubscriptionHandle handle = pinnedSubscription.subscription;
                if (handle != null) {
                    // The handle is passed to A06 as a one-element set, then dropped so a repeated
                    // call does not pass it again.
                    pinnedSubscription.subscriptionConnector.A06(Collections.singleton(handle));
                    pinnedSubscription.subscription = null;
                }
                // The flag is cleared even when the handle is null, as after a failed subscribe,
                // so the next subscribe starts over.
                pinnedSubscription.isSubscribed = false;
            }
        } else {
            LivingRoomCommentPinningController pinner = (LivingRoomCommentPinningController) this;
            // Hide the pinned view
            setVisible(false);
            PinnedCommentSession session = (PinnedCommentSession) ScopeLookup.getService(0, 25081, pinner.serviceScope);
            ScopeSnapshot sessionLoader = session.loader;
            ((MainThreadExecutor2) ScopeLookup.getService(1, 17994, sessionLoader)).ensureOnThread();
            if (session.isSubscribed) {
                SubscriptionHandle handle = session.subscription;
                if (handle != null) {
                    ((GraphQLSubscriptionConnector) ScopeLookup.getService(0, 33618, sessionLoader)).A06(Collections.singleton(handle));
                    session.subscription = null;
                }
                session.isSubscribed = false;
            }
            LivingRoomPinnedCommentSession roomSession = (LivingRoomPinnedCommentSession) ScopeLookup.getService(1, 25082, pinner.serviceScope);
            ScopeSnapshot roomLoader = roomSession.loader;
            ((MainThreadExecutor2) ScopeLookup.getService(1, 17994, roomLoader)).ensureOnThread();
            if (roomSession.isSubscribed) {
                SubscriptionHandle handle = roomSession.dataSource;
                if (handle != null) {
                    ((GraphQLSubscriptionConnector) ScopeLookup.getService(0, 33618, roomLoader)).A06(Collections.singleton(handle));
                    roomSession.dataSource = null;
                }
                roomSession.isSubscribed = false;
            }
        }
    }

    /**
     * Stores the raw model and posts the comment built from its feedback object. Example: a model
     * with feedback posts a CommentItem to the main handler; a model without feedback is still
     * stored, but null is posted.
     */
    public final void setPinnedCommentData(GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.pinnedCommentData = gSTModelShape1S0000000;

        CommentItem pinnedComment = null;
        if (gSTModelShape1S0000000 != null
                && gSTModelShape1S0000000.A8h(146) != null) {
            pinnedComment = CommentItem.from(CommentIdExtractor.convert(this.pinnedCommentData.A8h(146)));
        }

        postPinnedComment(pinnedComment);
    }

    public final void reportCommentView(final CommentItem commentItem, final float n) {
        // Each branch either returns early or fills ir and scope; the single execute at the end
        // sends the request through the client of the chosen scope.
        GraphQLRequest2 ir;
        ScopeSnapshot scope;
        // Cases are distinct but similar.
        if (!(this instanceof LivingRoomCommentPinningController)) {
            // create input object and send mutation
            final LiveCommentPinningController liveCommentPinningController = (LiveCommentPinningController) this;

            final EventsListItem video = liveCommentPinningController.video;
            boolean isLive = false;
            if (video != null && video.isLive) {
                isLive = true;
            }

            // The live branch needs live video, a stream id and a comment id.
            if (!isLive) {
                return;
            }
            final String liveStreamId = liveCommentPinningController.liveStreamId;
            if (liveStreamId == null) {
                return;
            }
            PinnedCommentQueue pinnedCommentQueue = (PinnedCommentQueue) ScopeLookup.getService(0, 25083, liveCommentPinningController.serviceScope);
            // The float offset widens to double without rounding.
            final double videoTimeOffset = n;
            final String commentId = commentItem.commentId;
            if (commentId == null) {
                return;
            }

            LivePinnedCommentEventCreateSubscription n2 = new LivePinnedCommentEventCreateSubscription();
            GQLCallInputCInputShape1S0000000 s1 = new GQLCallInputCInputShape1S0000000(431);
            s1.A0G((String) ScopeLookup.getService(1, 17123, pinnedCommentQueue.loader), 3);
            s1.A08("video_time_offset", videoTimeOffset);
            s1.A0G(liveStreamId, 269);
            s1.A0G(commentId, 40);
            n2.put("input", s1);
            ir = GraphQLRequest.build(n2);
            scope = pinnedCommentQueue.loader;
        } else {
            LivingRoomCommentPinningController livingRoomCommentPinningController = (LivingRoomCommentPinningController) this;

            String videoId = null;
            if (livingRoomCommentPinningController.video != null) {
                videoId = livingRoomCommentPinningController.video.getVideoId();
            }
            // The living-room branch needs a video id, enabled pinning and a comment id.
            if (videoId == null) {
                return;
            }
            if (!isPinningEnabled()) {
                return;
            }
            PinnedCommentQueueAlt pinnedCommentQueueAlt = (PinnedCommentQueueAlt) ScopeLookup.getService(2, 25084, livingRoomCommentPinningController.serviceScope);

            final String videoType = VideoTypeHelper.getVideoType(livingRoomCommentPinningController.playbackState);
            final String commentId = commentItem.commentId;

            if (commentId == null || videoId == null) {
                return;
            }

            SetPinnedWithIdMutation d = new SetPinnedWithIdMutation();

            GQLCallInputCInputShape1S0000000 s12 = new GQLCallInputCInputShape1S0000000(161);
            s12.A0G((String) ScopeLookup.getService(1, 17123, pinnedCommentQueueAlt.loader), 3);
            s12.A0G(videoId, 89);
            s12.A0G(commentId, 40);
            s12.A0G(videoType, 118);
            // The offset is rounded to a whole number here, for example 12.5f becomes 13, while
            // the live branch sends the exact value.
            s12.A09("video_time_offset", Math.round(n));
            d.put("input", s12);

            ir = GraphQLRequest.build(d);
            scope = pinnedCommentQueueAlt.loader;
        }
        ((GraphServiceClient) ScopeLookup.getService(0, 27315, scope)).execute(ir);
    }

    /**
     * For live video with a stream id, clears the local pin, sends a mutation carrying the stream
     * id and the current videoTime, and hides the view; for non-live video it opens the unpin
     * dialog instead. The living-room branch sends a video-id mutation when pinning is enabled and
     * otherwise opens the dialog.
     */
    public final void sendPinMutation() {
        if (!(this instanceof LivingRoomCommentPinningController)) {
            if (this instanceof LiveCommentPinningController) {
                final LiveCommentPinningController liveCommentPinningController = (LiveCommentPinningController) this;

                boolean isLive = false;
                if (liveCommentPinningController.video != null) {
                    if (liveCommentPinningController.video.isLive) {
                        isLive = true;
                    }
                }
                if (!isLive) {
                    showUnpinDialog();
                    return;
                }
                String liveStreamId = liveCommentPinningController.liveStreamId;
                if (liveStreamId != null) {
                    // The local pin is dropped before the request, so onEventUpdated ignores later
                    // updates to the old comment.
                    liveCommentPinningController.pinnedComment = null;
                    PinnedCommentQueue pinnedCommentQueue = (PinnedCommentQueue) ScopeLookup.getService(0, 25083, liveCommentPinningController.serviceScope);

                    double videoTime = liveCommentPinningController.videoTime;
                    SetPinnedTimeMutation o = new SetPinnedTimeMutation();
                    GQLCallInputCInputShape1S0000000 s1 = new GQLCallInputCInputShape1S0000000(530);
                    s1.A0G((String) ScopeLookup.getService(1, 17123, pinnedCommentQueue.loader), 3);
                    s1.A08("video_time_offset", videoTime);
                    s1.A0G(liveStreamId, 269);
                    o.put("input", s1);

                    GraphQLRequest2 ir = GraphQLRequest.build(o);
                    ((GraphServiceClient) ScopeLookup.getService(0, 27315, pinnedCommentQueue.loader)).execute(ir);
                    setVisible(false);
                }
            }
            return;
        }

        final LivingRoomCommentPinningController livingRoomCommentPinningController = (LivingRoomCommentPinningController) this;

        String videoId = null;
        if (livingRoomCommentPinningController.video != null) {
            videoId = livingRoomCommentPinningController.video.getVideoId();
        }
        if (videoId != null && isPinningEnabled()) {
            livingRoomCommentPinningController.pinnedComment = null;
            PinnedCommentQueueAlt pinnedCommentQueueAlt = (PinnedCommentQueueAlt) ScopeLookup.getService(2, 25084, livingRoomCommentPinningController.serviceScope);

            if (videoId != null) {
                SetPinnedStreamMutation d = new SetPinnedStreamMutation();
                GQLCallInputCInputShape1S0000000 s1 = new GQLCallInputCInputShape1S0000000(167);
                s1.A0G((String) ScopeLookup.getService(1, 17123, pinnedCommentQueueAlt.loader), 3);
                s1.A0G(videoId, 89);
                d.put("input", s1);

                GraphQLRequest2 ir = GraphQLRequest.build(d);
                ((GraphServiceClient) ScopeLookup.getService(0, 27315, pinnedCommentQueueAlt.loader)).execute(ir);
            }
            // Hidden right after the request is fired, as in the live branch.
            setVisible(false);
            return;
        }
        // Reached when there is no video id or pinning is disabled; the dialog still needs a pin
        // model and a holder to appear.
        showUnpinDialog();
    }

    /**
     * Runs sendPinMutation when the updated comment is the currently pinned one.
     */
    public final void onCommentUpdated(CommentItem changedComment) {
        // Matches by commentId string rather than by identity, unlike onEventUpdated. Any update
        // to a comment with the pinned id therefore triggers sendPinMutation, which for live video
        // clears the pin and hides the view.
        if (changedComment != null && changedComment.commentId != null && pinnedComment != null) {
            if (changedComment.commentId.equals(pinnedComment.commentId)) {
                sendPinMutation();
            }
        }
    }

}
