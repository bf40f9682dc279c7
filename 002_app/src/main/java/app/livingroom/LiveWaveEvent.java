/*
 * Wave event that keeps the id it is given rather than drawing one, and can hold a single listener
 * set through accept.
 */
package app.livingroom;

public final class LiveWaveEvent extends LiveEventBase implements CommentListener2 {
    private final int id;
    public final boolean isBroadcaster;
    public final boolean isSticky;
    public LiveEventListener listener;

    public LiveWaveEvent(CommenterInfo data, int id, boolean isBroadcaster, boolean isSticky) {
        super(data);
        this.id = id;
        this.isBroadcaster = isBroadcaster;
        this.isSticky = isSticky;
    }

    @Override
    public LiveEventType getEventType() {
        return LiveEventType.LIVE_WAVE_EVENT;
    }

    /**
     * Two waves match only when both are LiveWaveEvent and their id, isBroadcaster and isSticky
     * are all equal; commenter data is not compared.
     */
    @Override
    public boolean isSameEvent(LiveEvent commentEvent) {
        if (commentEvent instanceof LiveWaveEvent) {
            LiveWaveEvent event = (LiveWaveEvent) commentEvent;
            return event.id == this.id && this.isBroadcaster == event.isBroadcaster
                    && this.isSticky == event.isSticky;
        }

        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Stores one listener; a later call replaces it.
     */
    @Override
    public void accept(LiveEventListener listener) {
        this.listener = listener;
    }
}
