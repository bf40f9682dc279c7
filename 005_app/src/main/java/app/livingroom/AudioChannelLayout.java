package app.livingroom;

/**
 * How a spherical video's sound is laid out over its channels.
 */
public enum AudioChannelLayout {
    STEREO(false);

    /** Whether the sound follows the direction the viewer looks in. */
    public final boolean isSpatial;

    AudioChannelLayout(boolean isSpatial) {
        this.isSpatial = isSpatial;
    }
}
