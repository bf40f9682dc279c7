package app.livingroom;

/** Hears that a member was removed as a moderator, and tells the rows through the moderation actions. */
public final class ModeratorRemovedCallback {
    public final GroupModerationActions actions;

    public ModeratorRemovedCallback(GroupModerationActions actions) {
        this.actions = actions;
    }

    public final void onModeratorChanged(String groupId, String memberId, boolean isModerator) {
        this.actions.postChange(groupId, memberId, isModerator);
    }
}
