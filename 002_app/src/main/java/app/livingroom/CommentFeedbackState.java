package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.MultiAssistedProvider;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment a view shows, and what to do when an event about it arrives: the callback gets the
 * comment as it now is, or null when it was cleared.
 */
public final class CommentFeedbackState {
    public GraphQLComment comment;
    public final Function<GraphQLComment, ?> callback;

    /** The post the comment belongs to, and the bus its edits and deletions are heard on. */
    public String postId;
    public EventBus11 subscriber;
    public final List<EventSubscription> subscriptions = new ArrayList<>();

    public CommentFeedbackState(GraphQLComment comment, Function<GraphQLComment, ?> callback) {
        this.comment = comment;
        this.callback = callback;
    }

    public CommentFeedbackState(MultiAssistedProvider provider, String postId, Function<GraphQLComment, ?> callback) {
        this(null, callback);
        this.postId = postId;
        this.subscriber = EventBus11.getInstance(provider.injector);
    }

    /**
     * Follows this comment from now on: its edits reach the callback with the edited comment, its
     * deletion with null. The subscriptions for an earlier comment are dropped.
     */
    public final void setComment(GraphQLComment comment) {
        this.comment = comment;
        if (this.subscriber == null) {
            return;
        }
        for (EventSubscription subscription : this.subscriptions) {
            this.subscriber.unsubscribe(subscription);
        }
        this.subscriptions.clear();
        if (comment != null) {
            this.subscriptions.add(this.subscriber.subscribe(CommentEditEvent.class, null, new CommentEditHandler(this)));
            this.subscriptions.add(this.subscriber.subscribe(CommentEventBase.class, null, new CommentClearHandler(this)));
        }
    }
}
