package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Handles a failed request to remove a moderator from a member's row: the failure is logged with
 * the row's position, and the row's button may be tapped again.
 */
public final class RemoveModeratorErrorHandler {
    public final ComponentContext componentContext;
    public final Integer position;
    public final ModerationLogger logger;
    public final String groupId;
    public final String memberId;

    public RemoveModeratorErrorHandler(ComponentContext componentContext, Integer position, ModerationLogger logger, String groupId, String memberId) {
        this.componentContext = componentContext;
        this.position = position;
        this.logger = logger;
        this.groupId = groupId;
        this.memberId = memberId;
    }

    public final void handle(Throwable error) {
        this.logger.logFailure("remove_moderator", this.groupId, this.memberId, this.position);
        GroupModerationUpsellTopFanRowComponent.updateIsButtonEnabled(this.componentContext, true);
    }
}
