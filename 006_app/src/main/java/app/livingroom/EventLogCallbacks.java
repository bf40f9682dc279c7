package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Listeners told of every event a prompt event logger logs. */
public final class EventLogCallbacks {
    public final List<EventLogDelegate> listeners = new ArrayList<>();
}
