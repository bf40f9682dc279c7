package app.livingroom;

/** The TV's volume changed; volume runs from 0 to 1. */
public final class DialVolumeEvent extends DialEvent {
    public final double volume;

    public DialVolumeEvent(double volume) {
        super(null);
        this.volume = volume;
    }

    @Override
    public final DialMessageType getType() {
        return DialMessageType.VOLUME;
    }
}
