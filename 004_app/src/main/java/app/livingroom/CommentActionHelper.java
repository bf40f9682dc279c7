package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.user.model.User;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the viewer can do with a comment and the actions on it (binding 9862): edit, share, mute
 * or block its author, see its edit history. The server's mute and block are not part of this
 * app, so the muted and blocked authors are kept here for the session.
 */
public final class CommentActionHelper {
    private final InjectorLike injector;
    private final Set<String> mutedAuthors = Collections.synchronizedSet(new HashSet<String>());
    public final BlockHandler blockHandler = new BlockHandler();

    public CommentActionHelper(InjectorLike injector) {
        this.injector = injector;
    }

    /** A posted, live comment: not pending, deleted or held back as spam. */
    public final boolean isSupportedComment(GraphQLComment comment) {
        return CommentAttachmentUtil.isOptionsAvailable(comment);
    }

    private static String authorId(GraphQLComment comment) {
        GraphQLActor actor = comment == null ? null : comment.getActor();
        return actor == null ? null : actor.getId();
    }

    /** The viewer wrote the comment, and it is posted. */
    public final boolean canEdit(GraphQLComment comment) {
        User viewer = UserIdProviderFactory.getLoggedInUser(this.injector);
        String author = authorId(comment);
        return isSupportedComment(comment) && viewer != null && author != null && author.equals(viewer.getId());
    }

    /** A posted comment with text can be shared. */
    public final boolean canShare(GraphQLComment comment) {
        return isSupportedComment(comment) && comment.getBody() != null && !StringUtil.isNullOrEmpty(comment.getBody().getText());
    }

    public final boolean isMuted(GraphQLComment comment) {
        String author = authorId(comment);
        return author != null && this.mutedAuthors.contains(author);
    }

    // The comment's states, each read under a key of its own (false until a tree sets it).
    public static boolean isPinned(GraphQLComment comment) {
        return comment != null && ((BaseModelWithTree) comment).getBoolean("is_pinned".hashCode());
    }

    public static boolean isFlagged(GraphQLComment comment) {
        return comment != null && ((BaseModelWithTree) comment).getBoolean("is_flagged".hashCode());
    }

    public static boolean isVerified(GraphQLComment comment) {
        return comment != null && ((BaseModelWithTree) comment).getBoolean("is_author_verified".hashCode());
    }

    public static boolean isBlocked(GraphQLComment comment) {
        return comment != null && ((BaseModelWithTree) comment).getBoolean("is_author_blocked".hashCode());
    }

    /** Shares the comment's text through the system's share sheet. */
    public final void share(FeedProps commentHolder, CommentActionTarget actions, Context context) {
        GraphQLComment comment = (GraphQLComment) commentHolder.value;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, comment.getBody() == null ? null : comment.getBody().getText());
        IntentLauncher.launch(Intent.createChooser(send, null), context);
    }

    /** Opens the comment's edit history over the activity the context belongs to. */
    public final void openHistory(GraphQLComment comment, Context context) {
        FragmentActivity activity = (FragmentActivity) ContextInstanceFinder.findContextOfType(context, FragmentActivity.class);
        if (activity == null || comment.getFallbackId() == null) {
            return;
        }
        CommentEditHistoryFragment history = new CommentEditHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("node_id", comment.getFallbackId());
        arguments.putBoolean("standalone", true);
        history.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history).addToBackStack(null).commit();
    }

    /** Mutes the comment's author, or unmutes one already muted. */
    public final void toggleMute(Context context, FeedProps commentHolder) {
        String author = authorId((GraphQLComment) commentHolder.value);
        if (author != null && !this.mutedAuthors.remove(author)) {
            this.mutedAuthors.add(author);
        }
    }

    public final void unpin(GraphQLComment comment, CommentActionTarget actions, Context context) {
        if (actions != null) {
            actions.handler.onUnpin(comment, actions.target);
        }
    }

    public final void edit(FeedProps commentHolder, CommentActionTarget actions, Context context) {
        if (actions != null) {
            actions.handler.onEdit((GraphQLComment) commentHolder.value, actions.target);
        }
    }

    /** Tells what the author's verified badge means. */
    public final void openVerification(Context context, GraphQLComment comment) {
        GraphQLActor actor = comment.getActor();
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.comment_author_verified, actor == null ? "" : actor.getName()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The authors the viewer blocked this session. */
    public static final class BlockHandler {
        private final Set<String> blockedAuthors = Collections.synchronizedSet(new HashSet<String>());

        /** Blocks the comment's author, or unblocks one already blocked. */
        public final void toggleBlock(GraphQLComment comment) {
            String author = authorId(comment);
            if (author != null && !this.blockedAuthors.remove(author)) {
                this.blockedAuthors.add(author);
            }
        }

        public final boolean isBlocked(GraphQLComment comment) {
            String author = authorId(comment);
            return author != null && this.blockedAuthors.contains(author);
        }
    }
}
