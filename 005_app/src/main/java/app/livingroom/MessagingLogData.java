package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The values every event of the messaging bar is logged with. */
public final class MessagingLogData {
    public final Map values;

    public MessagingLogData(Map values) {
        this.values = values;
    }

    /** A map of its own for each event, so an event's extra values stay with that event. */
    public static Map toMap(MessagingLogData data) {
        return data.values == null ? new HashMap() : new HashMap(data.values);
    }
}
