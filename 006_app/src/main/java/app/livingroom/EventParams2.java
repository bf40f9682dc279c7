/*
 * Mutable keyed map of event parameters. Longs are boxed, and a repeated key overwrites the
 * earlier value.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public class EventParams2 {
    public Map params = new HashMap<>();

    public final void putLong(String str, long j) {
        this.params.put(str, j);
    }

    public final void putString(String str, String str2) {
        this.params.put(str, str2);
    }
}
