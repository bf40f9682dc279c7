package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the parameters of a client event before it is built. */
public final class ClientEventBuilder {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public ClientEventBuilder(String name) {
        this.name = name;
    }
}
