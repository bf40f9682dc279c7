/*
 * Receives suggestion lists from a future, flattens them and shows them as rows in the search
 * fragment's results. Each suggested entry becomes a thread row, a user row or a payload row
 * according to its kind, with user and thread rows taking their selection from the row factory's
 * selected keys. If any rows result, they fill the adapter and the results are shown. No rows, or
 * a failed future, shows the empty state.
 */
package app.livingroom;

import com.facebook.user.model.Name;
import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Iterator;
import java.util.List;

public final class SearchThreadsCallback implements FutureCallback {
    public final SuggestionsLoader owner;

    public SearchThreadsCallback(SuggestionsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is a list of sublists. A null list or a null sublist contributes nothing, so
        // the flattened list can be empty.
        List list = (List) obj;
        ImmutableList.Builder builder = ImmutableList.builder();
        if (list != null) {
            for (ImmutableList sublist : (List<ImmutableList>) list) {
                if (sublist != null) {
                    builder.addAll(sublist);
                }
            }
        }

        SuggestionsListener listener = this.owner.listener;
        ImmutableList result = builder.build();
        SearchFragment searchFragment = listener.fragment;

        // Rows are built only when the fragment's BTK() check passes; otherwise the result is
        // discarded and the view is left unchanged.
        if (((Fragment) searchFragment).BTK() && result != null) {
            SearchResultsController controller = searchFragment.resultsController;
            SearchRowFactory rowFactory = searchFragment.rowFactory;

            ImmutableList.Builder rowsBuilder = ImmutableList.builder();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                SuggestedEntry suggestedEntry = (SuggestedEntry) iterator.next();
                SearchRow row = null;

                switch (suggestedEntry.kind) {
                    case 0:
                        ThreadSummary threadSummary = suggestedEntry.threadSummary;
                        ThreadKey threadKey = threadSummary.threadKey;

                        // Group threads become thread rows. A one-to-one thread becomes a user row
                        // for the other participant, built with type 0, that participant's id and
                        // the thread's name.
                        if (threadKey.isGroup()) {
                            row = SearchRowFactory.createThreadRow(rowFactory, threadSummary);
                            row.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, row)));
                        } else {
                            UserBuilder userBuilder = new UserBuilder();
                            userBuilder.type = 0;
                            userBuilder.id = String.valueOf(threadKey.otherUserFbid);
                            userBuilder.name = new Name(threadSummary.name);

                            row = SearchRowFactory.createUserRow(rowFactory, userBuilder.build(), SearchRowSource.TOP_FRIENDS);
                            if (row != null) {
                                row.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, row)));
                            }
                        }
                        break;
                    case 1:
                        row = SearchRowFactory.createUserRow(rowFactory, suggestedEntry.user, SearchRowSource.TOP_FRIENDS);
                        if (row != null) {
                            row.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, row)));
                        }
                        break;
                    case 2:
                        // Kind 2 adds a row built straight from the payload, with no selection
                        // state. Kinds other than 0, 1 and 2 add nothing.
                        rowsBuilder.add(new SuggestedEntryRow(suggestedEntry.payload, null, null, null));
                        break;
                }

                if (row != null) {
                    rowsBuilder.add(row);
                }
            }

            ImmutableList rows = rowsBuilder.build();
            controller.adapter.setRows(rows);

            // The empty state wins when every entry was skipped, even though suggestions arrived.
            if (rows.isEmpty()) {
                controller.showState(ResultsViewState.EMPTY, null);
            } else {
                controller.showResults();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failure leaves the adapter's rows as they were and only switches the view to the empty
        // state.
        this.owner.listener.fragment.resultsController.showState(ResultsViewState.EMPTY, null);
    }
}
