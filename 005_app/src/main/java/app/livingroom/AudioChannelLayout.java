package app.livingroom;

/**
 * How a spherical video's sound is laid out over its channels.
 */
public enum AudioChannelLayout {
    STEREO,
}
