/*
 * Immutable holder of one VideoDataListener, set once in the constructor.
 */
package app.livingroom;

public final class ConfigHolder5 {
    public final VideoDataListener config;

    public ConfigHolder5(VideoDataListener videoDataListener) {
        this.config = videoDataListener;
    }
}
