/*
 * Holds a fixed controller reference, through which session callbacks log events and report
 * errors.
 */
package app.livingroom;

public final class SessionEventHolder {
    public final LiveStreamController2 owner;

    public SessionEventHolder(LiveStreamController2 streamer) {
        this.owner = streamer;
    }
}
