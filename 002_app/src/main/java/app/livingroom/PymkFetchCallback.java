package app.livingroom;

import android.os.Bundle;

import com.facebook.growth.protocol.FriendFinderPYMKMethod$Params;

import java.util.concurrent.Callable;

/** Starts the fetch of the people the user may know, sized to the suggestions held plus a page. */
public final class PymkFetchCallback implements Callable {
    private static final int PAGE_SIZE = 10;

    public final AddFriendsFragment fragment;

    public PymkFetchCallback(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        Bundle params = new Bundle();
        params.putParcelable("growthFriendFinderPYMKParamsKey", new FriendFinderPYMKMethod$Params(this.fragment.suggestions.size() + PAGE_SIZE, null));
        return this.fragment.operationFactory.newInstance("growth_friend_finder_pymk", params, 1, AddFriendsFragment.callerContext).start();
    }
}
