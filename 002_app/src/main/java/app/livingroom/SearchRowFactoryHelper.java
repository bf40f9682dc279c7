/*
 * Converts one searched object into a search list row and marks the row selected when its key is
 * among the factory's selected keys.
 */
package app.livingroom;

import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class SearchRowFactoryHelper {
    public final SearchRowFactory rowFactory;

    public SearchRowFactoryHelper(SearchRowFactory rowFactory) {
        this.rowFactory = rowFactory;
    }

    /**
     * Users become rows with source SEARCH_RESULT, and a null row from the factory is returned as
     * is. Thread summaries become thread rows, and PlatformSearchData yields null. Any other type,
     * including null, throws IllegalArgumentException.
     */
    public final SearchListItem toResult(Object searchedItem) {
        if (searchedItem instanceof User) {
            User user = (User) searchedItem;
            SearchRow searchRow = SearchRowFactory.createUserRow(this.rowFactory, user, SearchRowSource.SEARCH_RESULT);
            if (searchRow == null) {
                return searchRow;
            }
            SearchRowFactory rowFactory = this.rowFactory;
            // Selection is read from the factory's current selected keys each time a row is made.
            searchRow.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, searchRow)));
            return searchRow;
        } else if (searchedItem instanceof ThreadSummary) {
            ThreadSummary thread = (ThreadSummary) searchedItem;
            SearchRow rowFactoryPojo = SearchRowFactory.createThreadRow(this.rowFactory, thread);
            SearchRowFactory rowFactory = this.rowFactory;
            rowFactoryPojo.setSelected(rowFactory.selectedKeys.contains(SearchRowFactory.getRowKey(rowFactory, rowFactoryPojo)));
            return rowFactoryPojo;
        } else if (searchedItem instanceof PlatformSearchData) {
            return null;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
