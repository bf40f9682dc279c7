/*
 * Map from keys to linked-list queues, whose toString lists each key with the size of its queue.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class KeyedQueueSummary {
    public final HashMap queues = new HashMap();

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = ((Set)this.queues.entrySet()).iterator();
        while (iterator.hasNext()){
            Map.Entry entry = (Map.Entry)iterator.next();
            // Each entry is prefixed with a comma and space. Keys a and b holding 3 and 1 items
            // give ", a:3, b:1" in HashMap order, and no entries give no text.
            stringBuilder.append(", ").append(entry.getKey()).append(":").append(((LinkedList)entry.getValue()).size());
        }
        return stringBuilder.toString();
    }
}
