package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

/**
 * What ThreadInfoBuilder reads a thread model with: the services it asks (ownership, time and
 * name formatting) and the thread's participant edges, each holding its participant node.
 */
public final class ThreadDataHelper {
    private static final int ALL_PARTICIPANTS = "all_participants".hashCode();
    public final ScopeSnapshot injector;

    public ThreadDataHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    /** The participant edges of the thread model; empty when it has none. */
    public static ImmutableList getParticipantNodes(Object thread) {
        return GSTModelShape1S0000000.A20(thread, ALL_PARTICIPANTS);
    }

    /**
     * The participant node of the other person of a one-to-one thread: the first participant who is
     * not the current user. Null for a group thread, or when there is no such participant.
     */
    public final GSTModelShape1S0000000 findOtherUserNode(Object thread, FreddieMessengerParams params) {
        if (!(thread instanceof GraphQLModel) || GSTModelShape1S0000000.isGroupThread((GraphQLModel) thread)) {
            return null;
        }
        ThreadOwnershipChecker ownershipChecker = (ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, injector);
        for (Object edge : getParticipantNodes(thread)) {
            GSTModelShape1S0000000 participant = ((GSTModelShape1S0000000) edge).getIndexedTree(808);
            if (participant != null && !ownershipChecker.isCurrentUser(participant.getIndexedString(231), params)) {
                return participant;
            }
        }
        return null;
    }
}
