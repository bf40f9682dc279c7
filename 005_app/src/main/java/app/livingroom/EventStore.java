package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Keeps the live data entries waiting to be sent, by id. */
public interface EventStore {
    void addEvents(ImmutableList<LiveDataEntry> entries);

    void clearEvents();

    ImmutableList<LiveDataEntry> getAllEvents();

    LiveDataEntry getEvent(String id);

    void removeEvents(ImmutableList<String> ids);
}
