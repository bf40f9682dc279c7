package app.livingroom;

import android.content.Context;

import com.facebook.timeline.gemstone.messaging.thread.data.GemstoneThreadDataFetch;

/** The props of a dating message thread: the thread and the mode it opens in. */
public final class ThreadParams extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String threadId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int threadMode;

    public ThreadParams() {
        super("GemstoneThreadProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GemstoneThreadDataFetch.create(context, this);
    }
}
