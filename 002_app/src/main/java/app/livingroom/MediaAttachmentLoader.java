package app.livingroom;

import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Loads the comment draft kept for a feedback (its text and attached media) off the main thread
 * and hands it to the callback.
 */
public class MediaAttachmentLoader {
    public final ScopeSnapshot scope;

    public MediaAttachmentLoader(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    public void load(String feedbackId, CommentInputLoadCallback callback) {
        PendingCommentInputEntry draft = ((CommentInputCache) ServiceLocator.getService(0, 24584, this.scope)).getCommentDraft(feedbackId);
        callback.onLoaded(draft);
    }
}
