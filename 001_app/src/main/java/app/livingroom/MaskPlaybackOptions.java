package app.livingroom;

/**
 * How a mask effect's instructions play: once, with sound.
 */
public final class MaskPlaybackOptions {
    public boolean loop;
    public boolean muted;
}
