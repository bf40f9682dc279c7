package app.livingroom;

/** Hears that a member was made a moderator, and tells the rows through the moderation actions. */
public final class AddModeratorCallback {
    public final GroupModerationActions actions;

    public AddModeratorCallback(GroupModerationActions actions) {
        this.actions = actions;
    }

    public final void onModeratorChanged(String groupId, String memberId, boolean isModerator) {
        this.actions.postChange(groupId, memberId, isModerator);
    }
}
