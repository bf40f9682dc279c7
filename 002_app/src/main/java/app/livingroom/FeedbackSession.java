/*
 * Binds one feedback object to the mutation dispatcher and keeps it current. On the first bind
 * after being unsubscribed, it registers a fixed set of event subscribers under each of the
 * feedback's non-empty ids. Those subscribers build new feedback through the shared mutator and
 * hand it to feedbackConsumer. unsubscribeAll undoes this: it cancels every stored subscription,
 * leaves the listener registry and stops the refresh handler. Binding null, or a feedback whose
 * ids differ from the current one, runs unsubscribeAll first.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.user.model.User;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackSession implements FeedbackSink, CommentChangeListener {
    public static final String TAG = FeedbackSession.class.getName();
    public GraphQLFeedback feedback;
    public GraphQLStory story;
    /**
     * Set by bind from the feedback's comment order. When true, DeleteCommentSubscriber and
     * FeedbackUpdateSubscriber leave the state holder's copy alone.
     */
    public boolean rankedSubReplies;
    /**
     * Guards against registering the subscribers twice. bind sets it and unsubscribeAll clears it.
     */
    public boolean isSubscribed;
    public ScopeSnapshot serviceLocator;
    public final CommentViewFactory commentViewFactory;
    public final AnalyticsLoggerProvider analyticsLoggerProvider;
    private final EventBus11 mutationDispatcher;
    public final ErrorReporter errorReporter;
    public final FeedbackMutator feedbackMutator;
    public final FeedbackCache feedbackCache;
    public final ListenerRegistry listenerRegistry;
    @LoggedInUser
    public final Provider loggedInUserProvider;
    public final Function feedbackConsumer;
    public final CommentEventListener commentEventListener;
    public final CommentListener commentListener;
    /**
     * Collects every EventSubscription made by subscribe so that unsubscribeAll can cancel them
     * all.
     */
    private final List subscriptions;
    public final CommentLogger commentLogger;
    public final CommentPostHandler commentPostHandler;
    /**
     * Built only when a commentListener is given. bind starts it under the same check, and
     * unsubscribeAll checks it for null.
     */
    public CommentRefreshHandler refreshHandler;
    public FeedbackStateHolder feedbackStateHolder;
    public FeedbackValueHolder viewCallbacks;
    public final LoadMoreCommentsLogger loadMoreLogger;
    /** The funnel of the comments screen the session serves, set by its view state. */
    public CommentsFunnelSession commentsFunnel;

    public FeedbackSession(InjectorContext injectorContext, Function function, CommentEventListener commentEventListener, CommentHostHolder commentHostHolder, CommentListener commentListener, CommentLogger commentLogger, FeedbackAnalytics feedbackAnalytics, FeedbackStateHolder feedbackStateHolder, APAProviderShape0S0000000 aPAProviderShape0S0000000) {
        this.serviceLocator = new ScopeSnapshot(4, injectorContext);
        this.commentViewFactory = new CommentViewFactory(injectorContext);
        this.analyticsLoggerProvider = AnalyticsLoggerProvider.getInstance(injectorContext);
        this.mutationDispatcher = EventBus11.getInstance(injectorContext);
        this.errorReporter = LoggerProvider.getInstance(injectorContext);
        this.feedbackMutator = FeedbackMutator.getInstance(injectorContext);
        this.feedbackCache = FeedbackCache.getInstance(injectorContext);
        this.listenerRegistry = ListenerRegistry.getInstance(injectorContext);
        this.loggedInUserProvider = UserIdProviderFactory.createUserProvider(injectorContext);
        this.feedbackConsumer = function;
        this.commentEventListener = commentEventListener;
        this.commentListener = commentListener;
        this.subscriptions = new ArrayList<>();
        this.commentLogger = commentLogger;
        // Subscribers reach the feedback, mutator and consumer back through this handler's
        // feedbackSession.
        this.commentPostHandler = new CommentPostHandler(this);
        this.loadMoreLogger = new LoadMoreCommentsLogger(injectorContext);
        // The same null check guards bind's call to startRefresh, so that call finds the handler
        // set.
        if (commentListener != null) {
            this.refreshHandler = aPAProviderShape0S0000000.A1M(feedbackAnalytics, commentListener, commentHostHolder);
        }
        this.feedbackStateHolder = feedbackStateHolder;
    }

    /**
     * Each subscription is cancelled with the dispatcher before the list is cleared, so a later
     * bind does not keep the old ids. Clearing isSubscribed lets the next bind subscribe again.
     * Calling this twice is harmless for the list, which is then empty. The refresh runnable is
     * removed, and REFRESH_STOPPED logged, whenever a handler exists.
     */
    public static void unsubscribeAll(FeedbackSession feedbackSession) {
        for (EventSubscription subscription : (List<EventSubscription>) feedbackSession.subscriptions) {
            feedbackSession.mutationDispatcher.unsubscribe(subscription);
        }
        feedbackSession.subscriptions.clear();
        ListenerRegistry listenerRegistry = feedbackSession.listenerRegistry;
        // The registry's listeners collection is locked while this session is removed from it.
        synchronized (listenerRegistry.listeners) {
            listenerRegistry.listeners.remove(feedbackSession);
        }
        feedbackSession.isSubscribed = false;
        CommentRefreshHandler commentRefreshHandler = feedbackSession.refreshHandler;
        if (commentRefreshHandler != null) {
            commentRefreshHandler.handler.removeCallbacks(commentRefreshHandler.refreshRunnable);
            commentRefreshHandler.logger.log(AnalyticsEvents.REFRESH_STOPPED);
        }
    }

    /**
     * Registers the same subscriber under AI0 and under AI1, skipping each one that is null or
     * empty. A feedback with both ids therefore yields two subscriptions per event class; with
     * neither, it yields none. this.feedback must already be set, which bind does first.
     */
    private void subscribe(Class cls, EventSubscriber8 eventSubscriber) {
        if (!TextUtils.isEmpty(this.feedback.AI0())) {
            EventSubscription subscription = this.mutationDispatcher.subscribe(cls, this.feedback.AI0(), eventSubscriber);
            this.subscriptions.add(subscription);
        }
        if (!TextUtils.isEmpty(this.feedback.AI1())) {
            EventSubscription subscription2 = this.mutationDispatcher.subscribe(cls, this.feedback.AI1(), eventSubscriber);
            this.subscriptions.add(subscription2);
        }
    }

    /**
     * False when the comment, its actor, the user or the user's id is null. Otherwise compares
     * id with the actor's AHn.
     */
    public static boolean isOwnComment(GraphQLComment graphQLComment, User user) {
        GraphQLActor actor;
        return (graphQLComment == null || (actor = graphQLComment.AHW()) == null || user == null || user.id == null || !user.id.equals(actor.AHn())) ? false : true;
    }

    public final void bind(StoryAttachmentHolder storyAttachmentHolder) {
        GraphQLStory graphQLStory = null;
        // A null holder clears the feedback and story and drops every subscription, leaving the
        // session unsubscribed.
        if (storyAttachmentHolder == null) {
            this.feedback = null;
            this.story = null;
            unsubscribeAll(this);
            return;
        }
        GraphQLFeedback newFeedback = (GraphQLFeedback) storyAttachmentHolder.model;
        boolean idsChanged;
        // On the first bind the stored feedback is null, so idsChanged is false and nothing is
        // dropped. If the old AI0 was "a" and the new one is "b", idsChanged is true.
        synchronized (this) {
            GraphQLFeedback graphQLFeedback = this.feedback;
            idsChanged = graphQLFeedback != null && (!StringUtil.areEqual(graphQLFeedback.AI0(), newFeedback.AI0()) || !StringUtil.areEqual(this.feedback.AI1(), newFeedback.AI1()));
        }
        // Drop the subscriptions made for the previous feedback ids.
        if (idsChanged) {
            unsubscribeAll(this);
        }
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) storyAttachmentHolder.model;
        this.feedback = graphQLFeedback;
        // story is set only when the holder's story model is a GraphQLStory; otherwise it becomes
        // null.
        if (storyAttachmentHolder.getStoryModel() instanceof GraphQLStory) {
            graphQLStory = (GraphQLStory) storyAttachmentHolder.getStoryModel();
        }
        this.story = graphQLStory;
        this.rankedSubReplies = CommentOrder.RANKED_SUB_REPLIES == CommentOrder.fromFeedback(graphQLFeedback);
        // This runs on the first bind and after any unsubscribeAll, including the id-change case
        // above, so the new subscriptions use the new ids.
        if (!this.isSubscribed) {
            subscribe(CommentPublishedEvent.class, new CommentRemovedConsumer(this));
            subscribe(CommentReplyEvent.class, new CommentReplySubscriber(this));
            subscribe(CommentActionRequest.class, new DeleteCommentSubscriber(this));
            subscribe(ReplyCommentItem.class, new CommentEditSubscriber(this));
            subscribe(TopLevelCommentItem.class, new CommentLikeSubscriber(this));
            subscribe(FeedbackLoadEvent.class, new FeedbackLoadMoreConsumer(this));
            subscribe(FeedbackSourceEvent.class, new FeedbackUpdateConsumer(this));
            subscribe(FeedbackUpdatedEvent.class, new FeedbackUpdateSubscriber(this));
            subscribe(FeedbackRefreshEvent.class, new FeedbackRefreshSubscriber(this));
            subscribe(SubReplyCommentEvent.class, new LiveCommentConsumer(this));
            subscribe(TopLevelCommentEvent.class, new LiveCommentSubscriber(this));
            subscribe(EmptyFeedbackEvent.class, new ClearCommentsConsumer(this));
            // Refresh and the CommentCountEvent subscriber exist only when a comment listener was
            // supplied, the same condition under which refreshHandler was built.
            if (this.commentListener != null) {
                this.refreshHandler.startRefresh(null);
                subscribe(CommentCountEvent.class, new ViewCommentsConsumer(this));
            }
            // Added to the registry that unsubscribeAll later removes it from.
            this.listenerRegistry.addListener(this);
            this.isSubscribed = true;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The FeedbackSink entry point. FeedbackViewState adds this session to its optional sinks
        // when not lightweight. The value must be a StoryAttachmentHolder or null.
        bind((StoryAttachmentHolder) obj);
    }

    public final void onCommentRemoved(GraphQLComment graphQLComment) {
        // Rebuilds the feedback with updateWithComment and publishes it. Unlike the delete
        // subscriber, this does not touch feedbackStateHolder.
        GraphQLFeedback updated = this.feedbackMutator.updateWithComment(this.feedback, graphQLComment);
        this.feedbackConsumer.apply(updated);
    }
}
