package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event the client reports: its name and its parameters. */
public class ClientEvent {
    public final String name;
    public final Map<String, Object> params;

    public ClientEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = new LinkedHashMap<>(params);
    }

    public final void putString(String key, String value) {
        this.params.put(key, value);
    }
}
