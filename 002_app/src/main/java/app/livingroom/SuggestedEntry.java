/*
 * Each factory sets one of the three slots from its argument, leaves the other two null, and
 * records in kind which slot that is. The private constructor keeps callers to these three shapes.
 */
package app.livingroom;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/** One suggestion before a search: a thread (kind 0), a user (kind 1) or another payload (kind 2). */
public final class SuggestedEntry {
    /**
     * Switch on kind rather than testing the slots for null, since a factory given null still
     * yields its kind.
     */
    public final int kind;
    public final ThreadSummary threadSummary;
    public final User user;
    public final Object payload;

    private SuggestedEntry(int kind, ThreadSummary threadSummary, User user, Object payload) {
        this.kind = kind;
        this.threadSummary = threadSummary;
        this.user = user;
        this.payload = payload;
    }

    public static SuggestedEntry forThread(ThreadSummary threadSummary) {
        return new SuggestedEntry(0, threadSummary, null, null);
    }

    public static SuggestedEntry forUser(User user) {
        return new SuggestedEntry(1, null, user, null);
    }

    public static SuggestedEntry forPayload(Object payload) {
        return new SuggestedEntry(2, null, null, payload);
    }
}
