/*
 * Serial form of an ImmutableMap stored as two parallel arrays, with keys[i] paired with
 * values[i]; readResolve rebuilds an ImmutableMap from them when the object is deserialized.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class SerializedImmutableMap implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Object[] keys;
    private final Object[] values;

    public SerializedImmutableMap(ImmutableMap map) {
        keys = new Object[map.size()];
        values = new Object[map.size()];
        Iterator iterator = map.entrySet().iterator();
        int i = 0;
        // Entries are copied in the map's iteration order, so {a=1, b=2} becomes keys [a, b] and
        // values [1, 2] and is rebuilt in that same order.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            i++;
        }
    }

    public final Object putInto(ImmutableMap.Builder builder) {
        int i = 0;
        while (true) {
            Object[] keys = this.keys;
            if (i >= keys.length) {
                return builder.build();
            }
            builder.put(keys[i], values[i]);
            i++;
        }
    }

    public Object readResolve() {
        // The builder is presized to the key count.
        return putInto(ImmutableMap.builderWithExpectedSize(keys.length));
    }
}
