package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** An event to log under a name, with its extras. */
public final class LoggedEvent {
    public final String name;
    public final Map<String, Object> extras = new HashMap<>();

    public LoggedEvent(String name) {
        this.name = name;
    }
}
