package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The values an event of the feed's gap rules carries, by the IntConstants key each is under. */
public final class EventExtras {
    public final Map<Integer, Object> values = new HashMap<>();

    public final void put(Integer key, Object value) {
        this.values.put(key, value);
    }
}
