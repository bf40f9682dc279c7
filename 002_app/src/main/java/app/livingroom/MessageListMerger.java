package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges new messages into a thread's list: a new message replaces the shown one with the same id,
 * the others join, and the list is put in the strategy's order.
 */
public final class MessageListMerger {
    private final MergeStrategy strategy;

    public MessageListMerger(MergeStrategy strategy) {
        this.strategy = strategy;
    }

    /** A message's key: its message id, else its local id. */
    static String keyOf(Message2 message) {
        if (message.messageId != null) {
            return message.messageId;
        }
        return message.id == null ? "" : message.id;
    }

    public final ImmutableList merge(List existing, List incoming, MergeResult result) {
        Map<String, Message2> byKey = new LinkedHashMap<>();
        for (Object message : existing) {
            byKey.put(keyOf((Message2) message), (Message2) message);
        }
        for (Object message : incoming) {
            if (byKey.put(keyOf((Message2) message), (Message2) message) != null) {
                result.count++;
                result.overlapped = true;
            }
        }
        List<Message2> merged = new ArrayList<>(byKey.values());
        merged.sort(this.strategy);
        return ImmutableList.copyOf(merged);
    }
}
