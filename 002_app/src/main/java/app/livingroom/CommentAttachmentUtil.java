/*
 * Answers questions about a GraphQL comment from its fields: whether it has attachments or body
 * text, which attachment matches a media type or sticker style, who wrote it, and what state it is
 * in. Every method returns null or false for a null comment. The state checks build on each other:
 * isOptionsAvailable combines isPending, isSpam and isDeleted, which in turn rests on hasBody and
 * hasAttachment.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCommunityModerationCommentState;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/** Reads a comment's attachments, body and state (pending, deleted, moderated). */
public final class CommentAttachmentUtil {
    /**
     * Index of the boolean property on the author's badge that isAttachmentLocked reads.
     */
    private static final int LOCKED_BADGE_FLAG = 85;

    private CommentAttachmentUtil() {
    }

    public static boolean hasAttachment(GraphQLComment comment) {
        // A null comment and a null attachment list both count as having no attachments.
        List<?> attachments = comment == null ? null : comment.getAttachments();
        return attachments != null && !attachments.isEmpty();
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLComment comment) {
        // Only reached when the list is non-empty, so get(0) stays in range; the cast expects the
        // list to hold story attachments.
        return hasAttachment(comment) ? (GraphQLStoryAttachment) comment.getAttachments().get(0) : null;
    }

    /** The first attachment whose media is of the given GraphQL type ("Photo", "Video", ...). */
    public static GraphQLStoryAttachment findAttachment(GraphQLComment comment, String mediaType) {
        if (!hasAttachment(comment)) {
            return null;
        }
        for (Object item : comment.getAttachments()) {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) item;
            // Null entries and attachments without media are passed over instead of failing.
            GraphQLMedia media = attachment == null ? null : attachment.getMedia();
            // The type name must match exactly, case included; mediaType must be non-null here, as
            // equals is called on it.
            if (media != null && mediaType.equals(TreeJNI.typeNameOf(media))) {
                return attachment;
            }
        }
        return null;
    }

    public static GraphQLStoryAttachment findAttachmentByType(GraphQLComment comment, String mediaType) {
        return findAttachment(comment, mediaType);
    }

    public static boolean isSticker(GraphQLComment comment) {
        if (!hasAttachment(comment)) {
            return false;
        }
        for (Object item : comment.getAttachments()) {
            // One sticker-styled attachment is enough; the loop returns on the first it finds.
            if (AttachmentUtil2.hasAnyStyle((GraphQLStoryAttachment) item, GraphQLStoryAttachmentStyle.STICKER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasBody(GraphQLComment comment) {
        GraphQLTextWithEntities body = comment == null ? null : comment.getBody();
        String text = body == null ? null : body.getText();
        // Empty text counts as no body, the same as a missing body or missing text.
        return text != null && !text.isEmpty();
    }

    public static String getAuthorName(GraphQLComment comment) {
        GraphQLActor author = comment == null ? null : comment.getActor();
        return author == null ? null : author.getName();
    }

    /** Posted optimistically and not yet given its server id. */
    public static boolean isPending(GraphQLComment comment) {
        return comment != null && comment.getLegacyId() == null;
    }

    /** What is left of a deleted comment: neither text nor attachments. */
    public static boolean isDeleted(GraphQLComment comment) {
        // For example, a comment whose body text is "" and whose attachment list is empty counts
        // as deleted, while one holding only a photo does not.
        return comment != null && !hasBody(comment) && !hasAttachment(comment);
    }

    /** Taken down by the community's moderation (shown as spam). */
    public static boolean isSpam(GraphQLComment comment) {
        GraphQLCommunityModerationCommentState state = comment == null ? null : comment.getModerationCommentState();
        // A missing state and the unset or unrecognized value both mean not moderated; any other
        // value counts as taken down.
        return state != null && state != GraphQLCommunityModerationCommentState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /** The author's badge locks the comment against reports. */
    public static boolean isAttachmentLocked(GraphQLComment comment) {
        GQLTypeModelWTreeShape1S0000000 badge = comment == null ? null : comment.getAuthorBadge();
        // A comment without a badge is never locked.
        return badge != null && badge.getBooleanProperty(LOCKED_BADGE_FLAG);
    }

    /** The options menu (edit, delete, report) is offered for a posted, live comment. */
    public static boolean isOptionsAvailable(GraphQLComment comment) {
        // Any one of pending, deleted or spam hides the menu; the badge lock is not part of this
        // check.
        return comment != null && !isPending(comment) && !isDeleted(comment) && !isSpam(comment);
    }
}
