package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A comment in the live event list: the comment itself, who wrote it and who it shows as, where
 * in the video it was made, and its state in the list (pending until the server confirms it,
 * pinned, hidden, highlighted). Copies are made through CommentItemBuilder.
 */
public class CommentItem extends LiveEventBase implements OrderedItem, CommentListener2 {
    private final int id;
    public final GraphQLComment comment;
    /** The same comment, under the name the pinned comment views read. */
    public final GraphQLComment event;
    public final String commentId;
    public final String clientId;
    public final String text;
    public final String videoId;
    public final String authorId;
    public final String authorName;
    public final CommenterInfo commenterInfo;
    /** Who the comment shows as; null shows the commenter. */
    public final CommenterInfo displayAuthor;
    /** The commenter of the pinned comment, or null when nobody owns it. */
    public final CommenterInfo owner;
    public final Object metadata;
    public final int position;
    public final boolean isPending;
    public final boolean needsAnimation;
    public final boolean highlighted;
    public final boolean pinned;
    public final boolean isHidden;
    public LiveEventListener listener;
    public LiveEventListener eventsView;
    private final Set<LiveEventListener> observers = new LinkedHashSet<>();

    public CommentItem(CommentItemBuilder builder) {
        super(builder.commenterInfo);
        this.id = builder.id;
        this.comment = builder.comment;
        this.event = builder.comment;
        this.commentId = builder.commentId;
        this.clientId = builder.clientId;
        this.text = builder.text;
        this.videoId = builder.videoId;
        this.authorId = builder.authorId;
        this.authorName = builder.authorName;
        this.commenterInfo = builder.commenterInfo;
        this.displayAuthor = builder.displayAuthor;
        this.owner = builder.commenterInfo;
        this.metadata = builder.metadata;
        this.position = builder.position;
        this.isPending = builder.isPending;
        this.needsAnimation = builder.needsAnimation;
        this.highlighted = builder.highlighted;
        this.pinned = builder.pinned;
        this.isHidden = builder.isHidden;
    }

    /** The item of a converted comment model; null unless it is a comment. */
    public static CommentItem from(Object comment) {
        return comment instanceof GraphQLComment ? fromComment((GraphQLComment) comment) : null;
    }

    /** The item of a comment the server sent, or null when there is none. */
    public static CommentItem fromComment(GraphQLComment comment) {
        if (comment == null) {
            return null;
        }
        CommentItemBuilder builder = new CommentItemBuilder();
        builder.comment = comment;
        builder.commentId = comment.getCommentId();
        GraphQLTextWithEntities body = comment.getBody();
        builder.text = body == null ? null : body.getText();
        GraphQLActor actor = comment.getActor();
        if (actor != null) {
            builder.authorId = actor.getId();
            builder.authorName = actor.getName();
            builder.commenterInfo = new CommenterInfo(actor.getId(), actor.getName(), null, false, false);
        }
        return builder.build();
    }

    /**
     * The item of a comment the viewer just wrote, shown before the server confirms it: it is
     * pending under a fresh client id, made at videoTime, in reply to replyTarget when set.
     */
    public static CommentItem create(CommenterInfo viewer, String text, int videoTime, CommenterInfo replyTarget, GraphQLComment comment) {
        CommentItemBuilder builder = new CommentItemBuilder();
        builder.comment = comment;
        builder.clientId = UUID.randomUUID().toString();
        builder.text = text;
        builder.position = videoTime;
        builder.commenterInfo = viewer;
        builder.displayAuthor = replyTarget;
        if (viewer != null) {
            builder.authorId = viewer.id;
            builder.authorName = viewer.name;
        }
        builder.isPending = true;
        return builder.build();
    }

    @Override
    public int getId() {
        return this.id;
    }

    public String getClientId() {
        return this.clientId;
    }

    /** What a pending comment and its confirmed copy are matched by: the client id, else the comment id. */
    public String getCommentKey() {
        return this.clientId != null ? this.clientId : this.commentId;
    }

    public boolean isReply() {
        return this.comment != null && this.comment.getParentComment() != null;
    }

    public boolean isValid() {
        return this.comment != null && getCommentKey() != null;
    }

    public boolean hasAttachmentStyle(GraphQLStoryAttachmentStyle style) {
        if (this.comment == null || this.comment.getAttachments() == null) {
            return false;
        }
        for (Object attachment : this.comment.getAttachments()) {
            if (attachment instanceof GraphQLStoryAttachment && ((GraphQLStoryAttachment) attachment).getStyles().contains(style)) {
                return true;
            }
        }
        return false;
    }

    public void addObserver(LiveEventListener observer) {
        this.observers.add(observer);
    }

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVE_COMMENT_EVENT;
    }

    /** The same comment: equal keys, or for comments without one, the same instance id. */
    @Override
    public boolean isSameEvent(LiveEvent other) {
        if (!(other instanceof CommentItem)) {
            return false;
        }
        CommentItem item = (CommentItem) other;
        String key = getCommentKey();
        return key != null ? key.equals(item.getCommentKey()) : this.id == item.id;
    }

    @Override
    public boolean isSticky() {
        return this.pinned;
    }

    @Override
    public int getSortOrder() {
        return this.position;
    }

    @Override
    public void accept(LiveEventListener listener) {
        this.listener = listener;
    }

    /** Puts the comment's updated feedback (after a reaction) in place of the one it holds. */
    public final void setFeedback(GraphQLFeedback feedback) {
        this.comment.setCachedValue(-191501435, feedback);
    }

    @Override
    public void setEventsView(LiveEventListener eventsView) {
        this.eventsView = eventsView;
    }
}
