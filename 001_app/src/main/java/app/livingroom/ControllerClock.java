package app.livingroom;

/**
 * The clock of a live stream controller: the time its dependencies' clock tells.
 */
public final class ControllerClock implements Clock {
    private final LiveStreamController2 owner;

    public ControllerClock(LiveStreamController2 owner) {
        this.owner = owner;
    }

    @Override
    public long now() {
        return this.owner.getDependencies().clock.now();
    }
}
