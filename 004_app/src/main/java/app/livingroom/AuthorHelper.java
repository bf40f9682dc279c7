package app.livingroom;

import android.animation.ValueAnimator;

import com.facebook.graphql.model.GraphQLActor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Highlights comments (binding 9722). A comment shown before its highlight is ready waits in
 * pendingUpdates, by comment id, for its background; the update is held weakly.
 */
public class AuthorHelper {
    private static volatile AuthorHelper sInstance;

    public final PendingUpdates pendingUpdates = new PendingUpdates();
    private final Map<String, ValueAnimator> highlightAnimators = new HashMap<>();

    public static AuthorHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AuthorHelper.class) {
                if (sInstance == null) {
                    sInstance = new AuthorHelper();
                }
            }
        }
        return sInstance;
    }

    /** The animator of a comment's highlight; null while the comment is not highlighted. */
    public final synchronized ValueAnimator getHighlightAnimator(String commentId) {
        return this.highlightAnimators.get(commentId);
    }

    /** Highlights the comment with the animator, and gives the background to a row that waits for it. */
    public final void highlight(String commentId, ValueAnimator animator) {
        synchronized (this) {
            this.highlightAnimators.put(commentId, animator);
        }
        BackgroundUpdate update = this.pendingUpdates.get(commentId);
        if (update != null) {
            update.applyUpdate();
        }
    }

    /** The id of a comment's author, or null when the author is not known. */
    public final String findAuthor(GraphQLActor author) {
        return author == null ? null : author.getId();
    }

    /** The background updates waiting for a comment's highlight, by comment id. */
    public static final class PendingUpdates {
        private final Map<String, WeakReference<BackgroundUpdate>> updates = new HashMap<>();

        public final synchronized void register(String commentId, WeakReference<BackgroundUpdate> update) {
            this.updates.put(commentId, update);
        }

        public final synchronized void unregister(String commentId) {
            this.updates.remove(commentId);
        }

        /** The update waiting for the comment's highlight; null when none waits or it was let go. */
        public final synchronized BackgroundUpdate get(String commentId) {
            WeakReference<BackgroundUpdate> update = this.updates.get(commentId);
            return update == null ? null : update.get();
        }
    }
}
