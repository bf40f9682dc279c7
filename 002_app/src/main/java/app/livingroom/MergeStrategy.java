package app.livingroom;

import java.util.Comparator;

/** The order of a thread's messages: by time, then by id, so equal times keep a fixed order. */
public final class MergeStrategy implements Comparator<Message2> {
    @Override
    public int compare(Message2 first, Message2 second) {
        int byTime = Long.compare(first.timestamp, second.timestamp);
        if (byTime != 0) {
            return byTime;
        }
        return MessageListMerger.keyOf(first).compareTo(MessageListMerger.keyOf(second));
    }
}
