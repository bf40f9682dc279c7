package app.livingroom;

/**
 * Posted on the group bus when a pending invite to the group is withdrawn.
 */
public final class InviteRemovedEvent implements Event {
    public final String groupId;
    public final String userId;

    public InviteRemovedEvent(String groupId, String userId) {
        this.groupId = groupId;
        this.userId = userId;
    }
}
