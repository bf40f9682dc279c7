package app.livingroom;

/**
 * The track an AnimatedFloat follows; no file here shows its members.
 */
public final class Track {
}
