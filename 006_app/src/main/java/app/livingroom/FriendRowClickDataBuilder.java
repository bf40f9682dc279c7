package app.livingroom;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

/** Collects a friend row's tap data before it is made into a FriendRowClickData. */
public final class FriendRowClickDataBuilder {
    public final Object adminModel;
    public FeedbackSource callbacks;
    public boolean showActions;
    public FriendRowListener listener;
    public PermalinkStoryIdParams permalinkParams;

    public FriendRowClickDataBuilder(Object adminModel) {
        this.adminModel = adminModel;
    }
}
