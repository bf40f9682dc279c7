package app.livingroom;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/**
 * One item of the thread picker: a thread (type ZERO, summary set) or a user (type ONE, user set).
 */
public final class PollOption3 {
    public final Integer type;
    public final ThreadSummary summary;
    public final User user;

    public PollOption3(ThreadSummary threadSummary) {
        this.type = MediaItemType.ZERO;
        this.summary = threadSummary;
        this.user = null;
    }

    public PollOption3(User user) {
        this.type = MediaItemType.ONE;
        this.summary = null;
        this.user = user;
    }
}
