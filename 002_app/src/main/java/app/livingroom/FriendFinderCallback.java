package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.protocol.FriendFinderMethod$Result;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to one batch of the friend finder: the people found are added to the list, then the
 * batch that starts at this one's end is sent. A failed batch is passed over.
 */
public final class FriendFinderCallback implements FutureCallback {
    public final AddFriendsFragment fragment;
    public final int batchEnd;

    public FriendFinderCallback(AddFriendsFragment fragment, int batchEnd) {
        this.fragment = fragment;
        this.batchEnd = batchEnd;
    }

    @Override
    public final void onSuccess(Object result) {
        Object data = result instanceof OperationResult ? ((OperationResult) result).getResultData() : result;
        if (data instanceof FriendFinderMethod$Result) {
            java.util.List friendableIds = ((FriendFinderMethod$Result) data).friendableIds;
            if (friendableIds != null) {
                this.fragment.addedFriendIds.addAll(friendableIds);
                FriendsCenterHost adapter = this.fragment.contactListAdapter;
                if (adapter != null) {
                    adapter.friendables.addAll(friendableIds);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        AddFriendsFragment.processContactBatch(this.fragment, this.batchEnd);
    }

    @Override
    public final void onFailure(Throwable t) {
        AddFriendsFragment.processContactBatch(this.fragment, this.batchEnd);
    }
}
