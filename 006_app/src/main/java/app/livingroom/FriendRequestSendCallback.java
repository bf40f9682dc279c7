package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The result of a friend request sent from a profile. The request was shown as sent before the
 * result came; a failure puts back CAN_REQUEST. Either way the profile's header is refreshed when
 * refreshHeader is set.
 */
public final class FriendRequestSendCallback implements FutureCallback {
    public final FriendingClient friendingClient;
    public final long profileId;
    public final FriendRemoveCallback callback;
    public final FriendRequestRef requestRef;
    public final String peopleYouMayKnowLocation;
    public final FriendingSource friendingSource;
    public final boolean refreshHeader;

    public FriendRequestSendCallback(FriendingClient friendingClient, long profileId, FriendRemoveCallback callback, FriendRequestRef requestRef, String peopleYouMayKnowLocation, FriendingSource friendingSource, boolean refreshHeader) {
        this.friendingClient = friendingClient;
        this.profileId = profileId;
        this.callback = callback;
        this.requestRef = requestRef;
        this.peopleYouMayKnowLocation = peopleYouMayKnowLocation;
        this.friendingSource = friendingSource;
        this.refreshHeader = refreshHeader;
    }

    @Override
    public final void onSuccess(Object result) {
        refresh();
    }

    @Override
    public final void onFailure(Throwable error) {
        FriendingClient.updateFriendshipStatus(this.friendingClient, this.profileId, GraphQLFriendshipStatus.CAN_REQUEST, false);
        refresh();
    }

    private void refresh() {
        if (this.refreshHeader && this.callback != null) {
            this.callback.refreshHeaderOnly();
        }
    }
}
