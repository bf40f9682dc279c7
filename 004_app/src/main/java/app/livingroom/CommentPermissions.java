package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/** What the viewer may do with a comment (binding 9864): react, reply, message its author. */
public final class CommentPermissions {
    public CommentPermissions(InjectorLike injector) {
    }

    private static GraphQLComment commentOf(FeedProps holder) {
        return holder == null || !(holder.value instanceof GraphQLComment) ? null : (GraphQLComment) holder.value;
    }

    /** The comment takes reactions: its feedback lets the viewer like it. */
    public static boolean canReact(FeedProps holder) {
        GraphQLComment comment = commentOf(holder);
        GraphQLFeedback feedback = comment == null ? null : comment.getFeedback();
        return feedback != null && feedback.AI3();
    }

    /** The comment takes replies: its feedback lets the viewer comment on it. */
    public static boolean canReply(FeedProps holder) {
        GraphQLComment comment = commentOf(holder);
        GraphQLFeedback feedback = comment == null ? null : comment.getFeedback();
        return feedback != null && feedback.AI2();
    }

    /** The comment's author can be written to: the comment has an author with a user name. */
    public static boolean canMessage(FeedProps holder) {
        GraphQLComment comment = commentOf(holder);
        GraphQLActor actor = comment == null ? null : comment.getActor();
        return actor != null && actor.getUsername() != null;
    }

    /** The author's name, only the first word of it when firstNameOnly; null without an author. */
    public static String getDisplayName(FeedProps holder, boolean firstNameOnly) {
        GraphQLComment comment = commentOf(holder);
        GraphQLActor actor = comment == null ? null : comment.getActor();
        String name = actor == null ? null : actor.getName();
        if (name == null || !firstNameOnly) {
            return name;
        }
        int space = name.indexOf(' ');
        return space > 0 ? name.substring(0, space) : name;
    }

    /** Hiding is closed for a comment that is not posted and live. */
    public static boolean isActionRestricted(CommentPermissions permissions, FeedProps holder) {
        return !CommentAttachmentUtil.isOptionsAvailable(commentOf(holder));
    }
}
