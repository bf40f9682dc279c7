package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

/**
 * One page of a thread's messages as a fetch brought it, with the cursors of the pages before and
 * after it (null at either end), what it says of the thread, and the fetch's extras.
 */
public final class ThreadFetchResult {
    public final ImmutableList messages;
    public final String olderCursor;
    public final String newerCursor;
    public final ThreadInfo threadInfo;
    public final Object extras;

    /**
     * The page a thread fetch answered with: the thread's messages (through the extractor's
     * factories) and the cursors of its page info, each read under a key of its own. Null without
     * a thread.
     */
    public static ThreadFetchResult fromThreadModel(Object value, ThreadMessageExtractor extractor, FreddieMessengerParams params) {
        if (!(value instanceof GSTModelShape1S0000000)) {
            return null;
        }
        GSTModelShape1S0000000 thread = ((GSTModelShape1S0000000) value).getTreeField("message_thread".hashCode(), GSTModelShape1S0000000.class, 0);
        if (thread == null) {
            return null;
        }
        ImmutableList messages = ThreadMessageExtractor.extractMessages(extractor, thread.getTreeList("messages".hashCode(), GSTModelShape1S0000000.class, 0), null, params);
        GSTModelShape1S0000000 pageInfo = thread.getTreeField("page_info".hashCode(), GSTModelShape1S0000000.class, 0);
        String olderCursor = pageInfo == null ? null : pageInfo.getStringValue("start_cursor".hashCode());
        String newerCursor = pageInfo == null ? null : pageInfo.getStringValue("end_cursor".hashCode());
        return new ThreadFetchResult(messages, olderCursor, newerCursor, null, null);
    }

    public ThreadFetchResult(ImmutableList messages, String olderCursor, String newerCursor, ThreadInfo threadInfo, Object extras) {
        this.messages = messages;
        this.olderCursor = olderCursor;
        this.newerCursor = newerCursor;
        this.threadInfo = threadInfo;
        this.extras = extras;
    }
}
