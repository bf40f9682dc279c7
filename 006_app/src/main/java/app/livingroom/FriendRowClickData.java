package app.livingroom;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

/**
 * What a friend row's tap needs: the profile the row shows, where the list is shown, the story a
 * tag goes into, whether the row shows its actions and the row's listener (null for none).
 */
public final class FriendRowClickData {
    public final FeedbackSource location;
    public final PermalinkStoryIdParams permalinkParams;
    public final FriendRowListener listener;
    public final Object adminModel;
    public final boolean showFriend;

    public FriendRowClickData(FeedbackSource location, PermalinkStoryIdParams permalinkParams, FriendRowListener listener) {
        this.location = location;
        this.permalinkParams = permalinkParams;
        this.listener = listener;
        this.adminModel = null;
        this.showFriend = false;
    }

    public FriendRowClickData(FriendRowClickDataBuilder builder) {
        this.location = builder.callbacks;
        this.permalinkParams = builder.permalinkParams;
        this.listener = builder.listener;
        this.adminModel = builder.adminModel;
        this.showFriend = builder.showActions;
    }
}
