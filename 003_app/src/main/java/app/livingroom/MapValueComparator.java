/*
 * Orders String names in ascending order of the Integer rank each one has in the given map.
 */
package app.livingroom;

import java.util.Comparator;
import java.util.Map;

public final class MapValueComparator implements Comparator {
    public final Map orderByName;

    public MapValueComparator(Map orderByName) {
        this.orderByName = orderByName;
    }

    @Override
    public final int compare(Object first, Object second) {
        String name = (String) first;
        String otherName = (String) second;
        // For ranks a=1 and b=3 this gives -2, which puts a first; every compared name must be
        // mapped, or unboxing null throws NullPointerException.
        return ((Integer) orderByName.get(name)).intValue() - ((Integer) orderByName.get(otherName)).intValue();
    }
}
