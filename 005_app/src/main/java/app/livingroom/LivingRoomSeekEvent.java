/*
 * Room-tagged seek request with a count and position; the controller posts it with the playlist
 * position and zero.
 */
package app.livingroom;

public final class LivingRoomSeekEvent extends QueueTaggedEvent {
    public final int count;
    public final long position;

    public LivingRoomSeekEvent(String livingRoomId, int count, long position) {
        super(livingRoomId);
        this.count = count;
        this.position = position;
    }
}
