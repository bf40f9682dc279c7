package app.livingroom;

/** How many items a tab holds unread. */
public final class UnreadCountState {
    private final int unreadCount;

    public UnreadCountState(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }
}
