package app.livingroom;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The positions of the units in the feed list, as the list records them when it binds a unit; a
 * unit's props resolve to the position of the nearest unit up their chain, or -1 when none has one.
 */
public final class ItemPositionResolver {
    private final Map<Object, Integer> positions = new WeakHashMap<>();

    public final synchronized void setPosition(Object unit, int position) {
        this.positions.put(unit, position);
    }

    public final synchronized int resolve(FeedProps props) {
        for (FeedProps p = props; p != null; p = p.parent) {
            Integer position = p.value == null ? null : this.positions.get(p.value);
            if (position != null) {
                return position;
            }
        }
        return -1;
    }
}
