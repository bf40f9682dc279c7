package app.livingroom;

/**
 * A player that counts its stalls, read when a playback start is logged.
 */
public interface StallInfoHolder {
    /** The stalls so far, or null when the player has none to tell. */
    StallInfo getStallInfo();
}
