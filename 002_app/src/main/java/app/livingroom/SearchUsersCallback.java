/*
 * Turns a users result into rows in the search fragment. Only onResult does any work; the start,
 * progress and finish hooks are empty.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;

public final class SearchUsersCallback implements RequestCallback {
    public final SearchFragment owner;

    public SearchUsersCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart(Object obj, Object obj2) {
    }

    @Override
    public final void onProgress(Object obj, ListenableFuture listenableFuture) {
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        UsersResult result = (UsersResult) obj2;
        SearchFragment searchFragment = this.owner;

        // Nothing happens unless the fragment's BTK() check passes and a result is present.
        if (((Fragment) searchFragment).BTK() && result != null) {
            SearchResultsController resultsController = searchFragment.resultsController;
            SearchRowFactory rowFactory = searchFragment.rowFactory;

            ImmutableList items;
            // Ranked users take precedence, then fallback users, and otherwise an empty list. For
            // example, no ranked users and four fallback users gives up to four rows, or fewer if
            // the factory returns null for some of them.
            if (!ListUtils.isNullOrEmpty(result.rankedUsers)) {
                items = result.rankedUsers;
            } else if (!ListUtils.isNullOrEmpty(result.fallbackUsers)) {
                items = result.fallbackUsers;
            } else {
                items = EmptyListHolder.EMPTY;
            }

            ImmutableList.Builder rowsBuilder = ImmutableList.builder();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                User user = (User) iterator.next();
                // Each row is tagged TOP_FRIENDS and marked selected when its key is already
                // selected; null rows are skipped.
                SearchRow row = SearchRowFactory.createUserRow(rowFactory, user, SearchRowSource.TOP_FRIENDS);
                if (row != null) {
                    row.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, row)));
                    rowsBuilder.add(row);
                }
            }

            ImmutableList<SearchRow> rows = rowsBuilder.build();
            resultsController.adapter.setRows(rows);
            // An empty row list, whether from no users or from all-null rows, shows the empty
            // state instead of results.
            if (rows.isEmpty()) {
                resultsController.showState(ResultsViewState.EMPTY, null);
            } else {
                resultsController.showResults();
            }
        }
    }

    @Override
    public final void onFinish(Object obj, Object obj2) {
    }
}
