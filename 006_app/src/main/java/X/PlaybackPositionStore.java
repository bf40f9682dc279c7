package X;

/** The position the last fullscreen video was left at, for the inline player to go on from. */
public final class PlaybackPositionStore {
    public int lastPositionMs;
}
