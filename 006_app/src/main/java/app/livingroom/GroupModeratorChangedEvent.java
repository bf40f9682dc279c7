package app.livingroom;

/** Posted when a group member was made a moderator or removed as one, or when the change failed. */
public final class GroupModeratorChangedEvent implements Event {
    public final String groupId;
    public final String memberId;
    /** Whether the member is a moderator now. */
    public final boolean isModerator;

    public GroupModeratorChangedEvent(String groupId, String memberId, boolean isModerator) {
        this.groupId = groupId;
        this.memberId = memberId;
        this.isModerator = isModerator;
    }
}
