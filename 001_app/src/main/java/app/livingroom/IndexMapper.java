package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a position in a list of count items to another position of that list.
 */
public interface IndexMapper {
    int reverse(int count, int position);

    /** Pairs keys.get(i) with values.get(i); keys beyond the shorter list are left out. */
    static Map map(List keys, List values) {
        Map result = new HashMap();
        int count = Math.min(keys.size(), values.size());
        for (int i = 0; i < count; i++) {
            result.put(keys.get(i), values.get(i));
        }
        return result;
    }
}
