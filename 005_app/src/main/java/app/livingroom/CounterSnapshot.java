/*
 * Drains one category's counters out of a CounterLogger. It reads and clears them under the same
 * countersByCategory lock the logger uses for updates, so no increment can land between the copy
 * and the clear. The copy is then turned into JSON outside the lock.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

public final class CounterSnapshot {
    public final CounterLogger counters;
    public final String category;

    public CounterSnapshot(CounterLogger counterLogger, String category) {
        counters = counterLogger;
        this.category = category;
    }

    /**
     * When collect is false, the category's counters are only cleared and null is returned. When
     * true, an unknown or empty category gives null. Otherwise each name maps to an object with
     * count, sum and s_sum, for example {"x":{"count":2,"sum":6,"s_sum":18}}.
     */
    public final JsonNode drainCounters(boolean collect) {
        ObjectNode objectNode = null;
        if (collect) {
            ImmutableMap immutableMap;
            synchronized (counters.countersByCategory) {
                Map map = (Map) counters.countersByCategory.get(category);
                if (map == null) {
                    return null;
                }
                immutableMap = ImmutableMap.copyOf(map);
                map.clear();
            }
            if (!immutableMap.isEmpty()) {
                objectNode = new ObjectNode(JsonNodeFactory.instance);
                Iterator iterator = immutableMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    CounterStats counterStats = (CounterStats) entry.getValue();
                    ObjectNode statsNode = new ObjectNode(JsonNodeFactory.instance);
                    statsNode.put("count", counterStats.count);
                    statsNode.put("sum", counterStats.sum);
                    statsNode.put("s_sum", counterStats.sumOfSquares);
                    objectNode.put(key, statsNode);
                }
            }
        } else {
            synchronized (counters.countersByCategory) {
                if (counters.countersByCategory.containsKey(category)) {
                    ((Map) counters.countersByCategory.get(category)).clear();
                }
            }
        }
        return objectNode;
    }
}
