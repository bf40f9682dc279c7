/*
 * Holds a reference to the LiveStreamController and has no behavior of its own.
 */
package app.livingroom;

public final class StreamHolder {
    public final LiveStreamController host;

    public StreamHolder(LiveStreamController host) {
        this.host = host;
    }
}
