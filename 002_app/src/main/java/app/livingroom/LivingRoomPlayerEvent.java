/*
 * Feed event wrapping a list of player items. Each instance draws a random id at construction, and
 * isSameEvent matches only events that report that same id.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class LivingRoomPlayerEvent implements LiveEvent {

    public final int id;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVING_ROOM_PLAYER_EVENT;
    }

    @Override
    public boolean isSameEvent(LiveEvent commentEvent) {
        return this.getId() == commentEvent.getId();
    }

    public final ImmutableList items;

    public LivingRoomPlayerEvent(ImmutableList items){
        this.items = items;

        this.id = RandomIdGenerator.generateRandomId();
    }
}
