/*
 * Declares the friend_request_accept mutation. It passes its result model class, numeric ids,
 * operation name and variable name "input" to GraphQLMutationBase, and FriendRequestAcceptHandler
 * fills that variable.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FriendRequestAcceptCoreMutation extends GraphQLMutationBase {
    public FriendRequestAcceptCoreMutation() {
        super(GSTModelShape1S0000000.class, -1424596830, 388173918L, false, 96, "FriendRequestAcceptCoreMutation", "friend_request_accept", "input", 388173918L);
    }

    @Override
    public final boolean isSkippableField(String fieldName) {
        // Matches on the hash alone; any name with one of these four hashes counts as skippable.
        switch (fieldName.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
            case 1819236250:
                return true;
            default:
                return false;
        }
    }
}
