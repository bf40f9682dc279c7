/*
 * Info event holding a mutable count. Each instance gets a random id at construction and matches
 * another event only by that id.
 */
package app.livingroom;

public final class LiveInfoEvent implements LiveEvent {
    public Integer count;
    public final int id;

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVE_INFO_EVENT;
    }

    @Override
    public boolean isSameEvent(LiveEvent commentEvent) {
        return this.getId() == commentEvent.getId();
    }

    public LiveInfoEvent(Integer count) {
        this.count = count;
        this.id = RandomIdGenerator.generateRandomId();
    }
}
