package app.livingroom;

/**
 * The living room a banner follows: the source its banner events are tagged with.
 */
public final class LivingRoomObserver6 {
    public QueueSourceInfo sourceInfo;

    public LivingRoomObserver6(QueueSourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }
}
