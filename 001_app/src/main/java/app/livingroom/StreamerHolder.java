/*
 * Holds a fixed reference to one stream session, which ReportLevelTask reads.
 */
package app.livingroom;

public final class StreamerHolder {
    public final StreamSession streamer;

    public StreamerHolder(StreamSession streamSession) {
        this.streamer = streamSession;
    }
}
