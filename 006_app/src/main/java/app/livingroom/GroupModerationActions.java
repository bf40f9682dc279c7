package app.livingroom;

import javax.inject.Singleton;

/**
 * Changes group members' roles (binding 17492): the requests go through the moderation client,
 * and each change is posted to the members' event bus for the rows that show it.
 */
@Singleton
public final class GroupModerationActions {
    public final GroupModerationClient moderationClient = new GroupModerationClient();
    public final ScopeSnapshot injector;

    public GroupModerationActions(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Tells the rows that the member's role changed. */
    public final void postChange(String groupId, String memberId, boolean isModerator) {
        ((MemberEventSubscriptions) ServiceLocator.get(0, 8920, this.injector)).post(new GroupModeratorChangedEvent(groupId, memberId, isModerator));
    }
}
