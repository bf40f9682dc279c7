/*
 * Stores the fetched top friends on the fragment and re-ranks its share suggestions. A failure
 * only logs an error and leaves the fragment's list as it was.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/** Takes the fetched top friends and ranks the suggestions again. */
public final class TopFriendsCallback implements FutureCallback<ImmutableList> {
    public final ReshareBottomSheetFragment fragment;

    public TopFriendsCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ImmutableList result) {
        // Set before the ranking call, since rankShareSuggestions gets nothing but the fragment
        // and can see the new list only through this field.
        this.fragment.topFriends = result;
        ReshareBottomSheetFragment.rankShareSuggestions(this.fragment);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).logError("ReshareBottomSheetFragment", "Failed to fetch top friends");
    }
}
