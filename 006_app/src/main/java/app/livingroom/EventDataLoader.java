package app.livingroom;

import android.content.Context;

/**
 * Pages a long ticket tier list: the list shows loadedCount rows, and each loadMore call adds a
 * page and tells the listener, whose component then lays the list out again.
 */
public final class EventDataLoader {
    public static final int PAGE_SIZE = 10;
    public final Context context;
    public ContextDataListener listener;
    public int loadedCount = PAGE_SIZE;

    public EventDataLoader(Context context) {
        this.context = context;
    }

    public void loadMore() {
        loadedCount += PAGE_SIZE;
        if (listener != null) {
            listener.onDataChanged();
        }
    }
}
