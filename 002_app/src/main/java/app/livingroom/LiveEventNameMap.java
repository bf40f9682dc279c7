/*
 * Maps event codes to names: 0 to PING and 1 to STREAM_DRY.
 */
package app.livingroom;

import java.util.HashMap;

public final class LiveEventNameMap extends HashMap<Integer, String> {
    public LiveEventNameMap() {
        super();
        put(0, "PING");
        put(1, "STREAM_DRY");
    }
}
