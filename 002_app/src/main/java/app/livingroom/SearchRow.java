package app.livingroom;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

/** A user or a thread in a search result list, keyed so its selection outlives the list it is in. */
public final class SearchRow implements SearchListItem {
    public final String key;
    public final String title;
    public final User user;
    public final ThreadSummary threadSummary;
    public final SearchRowSource source;
    private boolean selected;

    public SearchRow(String key, String title, User user, ThreadSummary threadSummary, SearchRowSource source) {
        this.key = key;
        this.title = title;
        this.user = user;
        this.threadSummary = threadSummary;
        this.source = source;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
