/*
 * Gives progress feedback on one retry row while a member load runs. onSearchComplete(true) hides
 * the retry button and shows the progress bar; onSearchComplete(false) hides only the progress
 * bar, so the retry button stays hidden after the load.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public final class MemberLoadCallback implements FetchFilter {
    public final MemberRowRetryListener clickHandler;

    public MemberLoadCallback(MemberRowRetryListener clickHandler2) {
        this.clickHandler = clickHandler2;
    }

    @Override
    public final void onSearchResults(ImmutableList items, GraphQLGroupVisibility graphQLGroupVisibility, boolean nextPageAvailable, boolean isNextResultsRequest) {
    }

    @Override
    public final void onSearchError(Throwable error) {
    }

    @Override
    public final void onSearchComplete(boolean isLoading) {
        // Reaches the row through the retry listener that created this callback.
        ProgressRowView progressRow = this.clickHandler.row;
        if (isLoading) {
            progressRow.retryButton.setVisibility(View.GONE);
            this.clickHandler.row.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        progressRow.progressBar.setVisibility(View.GONE);
    }
}
