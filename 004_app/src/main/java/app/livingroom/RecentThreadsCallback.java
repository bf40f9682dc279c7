/*
 * Handles the result of fetching recent threads for the reshare sheet. A success stores the list
 * on the fragment and ranks the share suggestions again, and a failure only logs an error.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/** Takes the fetched recent threads and ranks the suggestions again. */
public final class RecentThreadsCallback implements FutureCallback<ImmutableList> {
    public final ReshareBottomSheetFragment fragment;

    public RecentThreadsCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ImmutableList result) {
        // The list is stored on the fragment before ranking runs again over that fragment.
        this.fragment.recentThreads = result;
        ReshareBottomSheetFragment.rankShareSuggestions(this.fragment);
    }

    /**
     * A failure leaves recentThreads as it was, and no ranking runs.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fragment.fbInjector)).logError("ReshareBottomSheetFragment", "Failed to fetch recent threads");
    }
}
