/*
 * Holds a fixed reference to one stream controller; nothing else is stored.
 */
package app.livingroom;

public final class SessionLogHolder {
    public final LiveStreamController2 owner;

    public SessionLogHolder(LiveStreamController2 streamer) {
        this.owner = streamer;
    }
}
