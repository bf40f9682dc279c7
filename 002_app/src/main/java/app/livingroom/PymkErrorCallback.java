package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.protocol.FriendFinderPYMKMethod$Result;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the people the user may know into the list when the fetch succeeds, or shows the error
 * state when it fails; either way the fetch is done and the footer spinner stops.
 */
public final class PymkErrorCallback implements FutureCallback {
    public final AddFriendsFragment fragment;

    public PymkErrorCallback(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        Object data = result instanceof OperationResult ? ((OperationResult) result).getResultData() : result;
        this.fragment.pymkFetchDone = true;
        if (data instanceof FriendFinderPYMKMethod$Result) {
            java.util.List userIds = ((FriendFinderPYMKMethod$Result) data).userIds;
            this.fragment.suggestions.clear();
            this.fragment.suggestions.addAll(userIds);
            FriendsCenterHost adapter = this.fragment.contactListAdapter;
            if (adapter != null) {
                adapter.pymkRows.clear();
                adapter.pymkRows.addAll(userIds);
                adapter.notifyDataSetChanged();
            }
        }
        if (this.fragment.loadingFooter != null) {
            this.fragment.loadingFooter.showLoadedState();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.fragment.pymkFetchDone = true;
        if (this.fragment.loadingFooter != null) {
            this.fragment.loadingFooter.showLoadedState();
        }
        AddFriendsFragment.setLoadingState(this.fragment, false);
    }
}
