package app.livingroom;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.HashSet;
import java.util.Set;

/** Makes the rows of a search result list and keeps the keys of the picked ones. */
public final class SearchRowFactory {
    public final Set<String> selectedKeys = new HashSet<>();

    /** A user's row, or null for a user without an id. */
    public static SearchRow createUserRow(SearchRowFactory factory, User user, SearchRowSource source) {
        if (user == null || StringUtil.isEmpty(user.id)) {
            return null;
        }
        return new SearchRow("user:" + user.id, user.getDisplayName(), user, null, source);
    }

    public static SearchRow createThreadRow(SearchRowFactory factory, ThreadSummary threadSummary) {
        return new SearchRow("thread:" + threadSummary.threadKey, threadSummary.name, null, threadSummary, SearchRowSource.SEARCH_RESULT);
    }

    public static String getRowKey(SearchRowFactory factory, SearchRow row) {
        return row.key;
    }

    /** Picks the row, or drops it when it was picked. */
    public final void toggle(SearchRow row) {
        boolean selected = !selectedKeys.remove(row.key);
        if (selected) {
            selectedKeys.add(row.key);
        }
        row.setSelected(selected);
    }
}
