package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Tells who is in a living room: its id, the people present and how many there are in all, which
 * may be more than the people listed.
 */
public final class LivingRoomPresenceEvent implements Event {
    public final String roomId;
    public final ImmutableList persons;
    public final int totalNumber;

    public LivingRoomPresenceEvent(String roomId, ImmutableList persons, int totalNumber) {
        this.roomId = roomId;
        this.persons = persons;
        this.totalNumber = totalNumber;
    }
}
