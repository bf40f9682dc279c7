package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Hears the moderator changes of one member of one group, for that member's row: the row shows
 * the member's new role and its button may be tapped again.
 */
public final class ModeratorMemberSubscriber extends MemberEventSubscriber {
    public final String groupId;
    public final String memberId;
    public final boolean updatesButton;
    public final ComponentContext componentContext;

    public ModeratorMemberSubscriber(String groupId, String memberId, boolean updatesButton, ComponentContext componentContext) {
        this.groupId = groupId;
        this.memberId = memberId;
        this.updatesButton = updatesButton;
        this.componentContext = componentContext;
    }

    @Override
    public final void onExecute(Event event) {
        GroupModeratorChangedEvent change = (GroupModeratorChangedEvent) event;
        if (change == null || !this.groupId.equals(change.groupId) || !this.memberId.equals(change.memberId)) {
            return;
        }
        GroupModerationUpsellTopFanRowComponent.updateAddModeratorButton(this.componentContext, change.isModerator);
        if (this.updatesButton) {
            GroupModerationUpsellTopFanRowComponent.updateIsButtonEnabled(this.componentContext, true);
        }
    }
}
