package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The state of a group member's moderator row: the subscriber that hears the member's moderator
 * changes, whether the member is a moderator (update 0) and whether its button may be tapped
 * (update 1).
 */
public final class ModeratorState extends StateContainer {
    @Comparable(type = 13)
    public MemberEventSubscriber groupModeratorMemberEventSubscriber;
    @Comparable(type = 3)
    public boolean isModerator;
    @Comparable(type = 3)
    public boolean isButtonEnabled;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        boolean value = (Boolean) stateUpdate.params[0];
        if (stateUpdate.type == 0) {
            this.isModerator = value;
        } else if (stateUpdate.type == 1) {
            this.isButtonEnabled = value;
        }
    }
}
