package app.livingroom;

/**
 * Stands beside a suggested person's native template card: what the card's menu logs its showing
 * with, the row's attachment tracker.
 */
public final class FriendshipMenuComponent {
    public final PersonAttachmentTracker tracker;

    public FriendshipMenuComponent(PersonAttachmentTracker tracker) {
        this.tracker = tracker;
    }
}
