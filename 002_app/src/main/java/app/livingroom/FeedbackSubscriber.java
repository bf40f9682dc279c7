/*
 * Keeps live comment subscriptions for the feedback being shown. subscribe, also reached through
 * accept, builds up to three requests per feedback id: count, sub-reply comments and, behind a
 * config flag, reply comments. It sends them in one batch, records the returned handles in three
 * maps keyed by feedback id, and cancels the handles of ids no longer wanted. Results come back
 * through the three ResultCallback fields. Their runnables run on executor, check these maps and
 * feedbackById, then post events or call commentListener. stop cancels everything.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FeedbackSubscriber implements FeedbackSink {
    /**
     * Optional; every runnable checks it for null before calling it.
     */
    public CommentListener commentListener;
    /** Told when the subscribed feedback changes. */
    public Runnable changeListener;
    private ScopeSnapshot scope;
    private final GraphQLSubscriptionConnector subscriptionConnector;
    public final EventBus11 eventBus;
    public final Executor executor;
    public final GatekeeperStore mobileConfig;
    public final CommentReplyParams replyParams;
    public final CommentFeatureLoader featureLoader;
    private final ActivityProvider activityProvider;
    public final CommentGatekeepers commentGatekeepers;
    public final FeedGatekeeper feedGatekeeper;
    /**
     * Each subscription map goes from feedback id to the handle the connector returned. A present
     * key means the id is live, and the result runnables drop results for ids that are absent.
     */
    public final Map subReplySubscriptions;
    public final Map commentSubscriptions;
    public final Map countSubscriptions;
    /**
     * Last feedback passed to subscribe for each id; shouldDeliver and SubReplyRunnable look up
     * existing comments in it. Only subscribe writes to it in this class, and nothing here removes
     * entries.
     */
    public final Map feedbackById;
    /**
     * The callbacks are created once per subscriber, so all requests of one kind share the same
     * callback object.
     */
    public final ResultCallback subReplyCallback;
    public final ResultCallback commentCallback;
    public final ResultCallback countCallback;

    public FeedbackSubscriber(Injector injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.subscriptionConnector = GraphQLSubscriptionConnector.A00(injector);
        this.eventBus = EventBus11.getInstance(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        this.mobileConfig = MobileConfigProvider.get(injector);
        this.replyParams = new CommentReplyParams(injector);
        // The returned instances are discarded; the query functions use the static helpers of
        // these classes instead.
        CommentRequestDefaults.getInstance(injector);
        ProfileImageSizes.getInstance(injector);
        this.featureLoader = CommentFeatureLoader.getInstance(injector);
        this.activityProvider = ActivityProvider.getInstance(injector);
        this.commentGatekeepers = new CommentGatekeepers(injector);
        this.feedGatekeeper = FeedGatekeeper.getInstance(injector);
        this.subReplySubscriptions = new HashMap<>();
        this.commentSubscriptions = new HashMap<>();
        this.countSubscriptions = new HashMap<>();
        this.feedbackById = new HashMap<>();
        this.subReplyCallback = new SubReplySubscriber(this);
        this.commentCallback = new CommentSubscriber(this);
        this.countCallback = new CountCallbackHolder().create(this);
    }

    /**
     * Each call builds a new subscriber, so callers never share maps or callbacks.
     */
    public static final FeedbackSubscriber getInstance(Injector injector) {
        return new FeedbackSubscriber(injector);
    }

    // Builds requests for ids that are not yet subscribed and registers their callbacks
    private static Map createRequests(Set set, Function function, ResultCallback resultCallback, Map subscribed, Map callbacksByRequest) {
        HashMap requests = new HashMap<>();
        for (String id : (Set<String>) set) {
            // Null or empty ids, and ids that already have a handle, get no request, so repeated
            // subscribe calls for the same feedback do not resubscribe.
            if (!StringUtil.isNullOrEmpty(id) && !subscribed.containsKey(id)) {
                GraphQLSubscriptionRequest request = (GraphQLSubscriptionRequest) function.apply(id);
                requests.put(id, request);
                // callbacksByRequest is shared by all three kinds, so subscribeBatch can send
                // every request in one call.
                callbacksByRequest.put(request, resultCallback);
            }
        }
        return requests;
    }

    /**
     * Copies the handles, clears the map, then passes all handles to the connector's A06 in one
     * call. Clearing first makes the result runnables ignore late results for these ids.
     */
    public static void unsubscribe(FeedbackSubscriber feedbackSubscriber, Map map) {
        Set hashSet = new HashSet<>(map.size());
        hashSet.addAll(map.values());
        map.clear();
        feedbackSubscriber.subscriptionConnector.A06(hashSet);
    }

    /**
     * Records each request's handle under its feedback id. A request that got no handle leaves its
     * id unsubscribed, so a later subscribe asks for it again.
     */
    private static void storeSubscriptionIds(Map results, Map requests, Map subscriptions) {
        for (Map.Entry entry : (Set<Map.Entry>) requests.entrySet()) {
            SubscribeResult subscribeResult = (SubscribeResult) results.get(entry.getValue());
            if (subscribeResult.handle != null) {
                subscriptions.put(entry.getKey(), subscribeResult.handle);
            }
        }
    }

    // Cancels subscriptions whose ids are no longer wanted
    private void removeStale(Map map, Set set) {
        // Example: the map holds ids {a,b} and the wanted set is {b}; stale becomes {a}, the map
        // keeps {b}, and the handle for a is cancelled.
        HashMap stale = new HashMap<>(map);
        stale.keySet().removeAll(set);
        map.keySet().removeAll(stale.keySet());
        // The connector is called only when at least one id is stale.
        if (stale.size() > 0) {
            unsubscribe(this, stale);
        }
    }

    /**
     * Decides whether a live comment result is passed on. It returns true except in one case: the
     * feedback's top-level ordering is RANKED_SUB_REPLIES, the comment's AHP value is above 1, and
     * its parent comment is not found in the cached feedback for this id. On false, a sampled
     * comment_subscription_ignored event is logged with the feedback, comment and parent ids.
     */
    public static boolean shouldDeliver(FeedbackSubscriber feedbackSubscriber, GSTModelShape1S0000000 gstModel, GraphQLComment graphQLComment) {
        boolean z = true;
        Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
        GSTModelShape1S0000000 feedbackNode = (GSTModelShape1S0000000) (Object) ((TreeJNI) (Object) gstModel).getTree(-1311285127, cls, 145458745);
        if (feedbackNode != null) {
            GSTModelShape1S0000000 orderingNode = (GSTModelShape1S0000000) (Object) ((TreeJNI) (Object) feedbackNode).getTree(1988332567, cls, 1686252715);
            if (orderingNode != null) {
                GraphQLTopLevelCommentsOrdering ordering = (GraphQLTopLevelCommentsOrdering) ((GraphQLModel) (Object) orderingNode).getEnum(-1303844935, GraphQLTopLevelCommentsOrdering.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (ordering != null && ordering == GraphQLTopLevelCommentsOrdering.RANKED_SUB_REPLIES && graphQLComment.AHP() > 1) {
                    Map map = feedbackSubscriber.feedbackById;
                    String feedbackId = gstModel.A8i(231);
                    GraphQLFeedback graphQLFeedback = (GraphQLFeedback) map.get(feedbackId);
                    GraphQLComment parentComment = graphQLComment.getParentComment();
                    z = CommentCounter.containsComment(graphQLFeedback, parentComment);
                    if (!z) {
                        AnalyticsEvent event = ((AnalyticsEventFactory) ServiceLocator.get(0, 33628, feedbackSubscriber.scope)).newEvent("comment_subscription_ignored");
                        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event, 121);
                        if (((StructuredLogEvent) uSLEBaseShape0S0000000).isSampled()) {
                            // Null ids are logged as empty strings so every field is set.
                            USLEBaseShape0S0000000 withFeedbackId = uSLEBaseShape0S0000000.A0H(feedbackId == null ? "" : feedbackId, 160);
                            String commentId = graphQLComment.AHx();
                            StructuredLogEvent withCommentId = withFeedbackId.A0H(commentId == null ? "" : commentId, 72);
                            String parentId;
                            if (parentComment == null || (parentId = parentComment.AHx()) == null) {
                                parentId = "";
                            }
                            withCommentId.addString("comment_parent_id", parentId);
                            withCommentId.log();
                        }
                    }
                }
            }
        }
        return z;
    }

    public final void subscribe(FeedProps feedProps) {
        // Nothing happens for null props or when the activity provider reports that it is
        // disabled.
        if (feedProps != null && !this.activityProvider.isDisabled()) {
            if (feedProps.getStory() instanceof GraphQLStory) {
                feedProps.getStory();
            }
            GraphQLFeedback graphQLFeedback = (GraphQLFeedback) feedProps.value;
            if (graphQLFeedback != null) {
                // A null id produces no requests at all, because createRequests skips null ids.
                // The removeStale calls then cancel every existing subscription.
                String id = graphQLFeedback.AI0();
                ImmutableSet ids;
                if (id != null) {
                    ids = ImmutableSet.of(id);
                } else {
                    ids = ImmutableSet.of();
                }
                HashMap callbacksByRequest = new HashMap<>();
                Map countRequests = createRequests(ids, new FunnelSubscriptionFunction(), this.countCallback, this.countSubscriptions, callbacksByRequest);
                HashSet hashSet = new HashSet<>();
                hashSet.add(id);
                // The feedback is cached before the batch is sent, so the result runnables can
                // find it.
                this.feedbackById.put(id, graphQLFeedback);
                Map subReplyRequests = createRequests(hashSet, new CommentsQueryFunction(this), this.subReplyCallback, this.subReplySubscriptions, callbacksByRequest);
                // Reply-comment requests are made only while this mobile config flag is on;
                // otherwise an empty request map stores no handles.
                Map commentRequests = this.mobileConfig.getBoolean(282364034942281L, false) ? createRequests(hashSet, new ReplyQueryFunction(this), this.commentCallback, this.commentSubscriptions, callbacksByRequest) : new HashMap<>();
                Map results = this.subscriptionConnector.subscribeBatch(callbacksByRequest);
                storeSubscriptionIds(results, countRequests, this.countSubscriptions);
                storeSubscriptionIds(results, subReplyRequests, this.subReplySubscriptions);
                storeSubscriptionIds(results, commentRequests, this.commentSubscriptions);
                // Stale removal runs after the new handles are stored. Switching from feedback a
                // to feedback b therefore subscribes b before cancelling a.
                removeStale(this.countSubscriptions, ids);
                removeStale(this.subReplySubscriptions, hashSet);
                removeStale(this.commentSubscriptions, hashSet);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // The object must be a FeedProps; anything else fails the cast.
        subscribe((FeedProps) obj);
    }

    /** Ends every live subscription this subscriber holds. */
    public final void stop() {
        // Each map is also cleared. Results still in flight are then dropped, and a later
        // subscribe for the same id makes fresh requests.
        unsubscribe(this, this.countSubscriptions);
        unsubscribe(this, this.subReplySubscriptions);
        unsubscribe(this, this.commentSubscriptions);
    }
}
