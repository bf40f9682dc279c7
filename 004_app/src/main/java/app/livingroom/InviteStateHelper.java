package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Tells which state a group invite on the discover tab is in, which picks the text and buttons of
 * its card: 1 the viewer is a member, 2 the invite waits for the viewer's answer, 3 the viewer can
 * join, 4 the viewer's request waits for an admin, 5 the viewer can ask to join. 0 for an invite
 * no card is shown for.
 */
public final class InviteStateHelper {
    public InviteStateHelper(InjectorLike injector) {
    }

    public static int getState(GSTModelShape1S0000000 group, GSTModelShape1S0000000 invite) {
        if (group == null) {
            return 0;
        }
        GraphQLGroupJoinState joinState = group.A58();
        if (joinState == GraphQLGroupJoinState.MEMBER) {
            return 1;
        }
        if (joinState == GraphQLGroupJoinState.REQUESTED) {
            return 4;
        }
        if (invite != null) {
            return 2;
        }
        if (joinState == GraphQLGroupJoinState.CAN_JOIN) {
            return 3;
        }
        if (joinState == GraphQLGroupJoinState.CAN_REQUEST) {
            return 5;
        }
        return 0;
    }

    /** Whether a card is shown for the invite: it names a group in a state a card has buttons for. */
    public final boolean matches(GSTModelShape1S0000000 group, GSTModelShape1S0000000 invite) {
        return group != null && !StringUtil.isNullOrEmpty(group.A8i(231)) && getState(group, invite) != 0;
    }
}
