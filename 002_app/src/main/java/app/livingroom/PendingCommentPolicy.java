package app.livingroom;

import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/** Which posted comments are kept in the pending comments store: those the viewer is still looking at the draft of. */
public class PendingCommentPolicy {
    public boolean shouldTrack(PendingCommentInputEntry entry) {
        return entry != null && !PendingCommentInputEntry.isEmpty(entry);
    }
}
