package app.livingroom;

/**
 * Posted on the group bus when a member's standing changes: blocked is true for a block, false
 * for a role change.
 */
public final class MemberStatusEvent implements Event {
    public final String groupId;
    public final String userId;
    public final boolean blocked;

    public MemberStatusEvent(String groupId, String userId, boolean blocked) {
        this.groupId = groupId;
        this.userId = userId;
        this.blocked = blocked;
    }
}
