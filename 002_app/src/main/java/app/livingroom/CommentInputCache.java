package app.livingroom;

import com.facebook.ufiservices.cache.PendingCommentInputEntry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The comment drafts typed but not sent, by the id of the feedback they were typed for; the
 * listeners hear when a draft is kept or dropped.
 */
public class CommentInputCache {
    public final Set<Object> listeners = new HashSet<>();
    public final Map<String, PendingCommentInputEntry> drafts = new ConcurrentHashMap<>();

    public PendingCommentInputEntry getCommentDraft(String feedbackId) {
        return feedbackId == null ? null : this.drafts.get(feedbackId);
    }

    public void putCommentDraft(String feedbackId, PendingCommentInputEntry draft) {
        if (feedbackId == null) {
            return;
        }
        if (draft == null) {
            this.drafts.remove(feedbackId);
        } else {
            this.drafts.put(feedbackId, draft);
        }
    }
}
