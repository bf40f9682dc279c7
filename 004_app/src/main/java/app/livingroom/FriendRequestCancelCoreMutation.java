/*
 * Names the friend_request_cancel mutation for FriendRequestCancelHandler and hands
 * GraphQLMutationBase its model class, ids and the variable name "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FriendRequestCancelCoreMutation extends GraphQLMutationBase {
    public FriendRequestCancelCoreMutation() {
        super(GSTModelShape1S0000000.class, 845767491, 2714646295L, false, 96, "FriendRequestCancelCoreMutation", "friend_request_cancel", "input", 2714646295L);
    }

    @Override
    public final boolean isSkippableField(String fieldName) {
        // The four hashes match those of the other friend and actor mutations; a null name throws
        // NullPointerException.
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
