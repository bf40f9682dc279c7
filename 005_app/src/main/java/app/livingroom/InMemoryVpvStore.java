/*
 * Keeps live data entries in a concurrent map keyed by event id. A later entry with the same id
 * replaces the earlier one, and reads need no outside locking. Listing returns entries in the
 * map's iteration order, not the order they were added.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.ConcurrentHashMap;

public final class InMemoryVpvStore implements EventStore {
    /**
     * ConcurrentHashMap rejects null keys, so adding an entry whose eventId is still null throws.
     */
    private ConcurrentHashMap<String, LiveDataEntry> entriesByEventId = new ConcurrentHashMap<>();

    @Override // app.livingroom.EventStore
    public final void addEvents(ImmutableList<LiveDataEntry> immutableList) {
        int size = immutableList.size();
        for (int i = 0; i < size; i++) {
            LiveDataEntry vpvLiveDataEntry = immutableList.get(i);
            this.entriesByEventId.put(vpvLiveDataEntry.eventId, vpvLiveDataEntry);
        }
    }

    @Override // app.livingroom.EventStore
    public final void clearEvents() {
        this.entriesByEventId.clear();
    }

    @Override // app.livingroom.EventStore
    public final ImmutableList<LiveDataEntry> getAllEvents() {
        // An empty store returns null, not an empty list, so callers must check for null before
        // iterating.
        if (this.entriesByEventId.isEmpty()) {
            return null;
        }
        ImmutableList.Builder<LiveDataEntry> builder = ImmutableList.builder();
        builder.addAll(this.entriesByEventId.values());
        return builder.build();
    }

    @Override // app.livingroom.EventStore
    public final LiveDataEntry getEvent(String str) {
        return this.entriesByEventId.get(str);
    }

    @Override // app.livingroom.EventStore
    public final void removeEvents(ImmutableList<String> immutableList) {
        // A null or empty id list is ignored, and ids that are not present are skipped without
        // error.
        if (immutableList != null && !immutableList.isEmpty()) {
            int size = immutableList.size();
            for (int i = 0; i < size; i++) {
                String str = immutableList.get(i);
                this.entriesByEventId.remove(str);
            }
        }
    }
}
