package app.livingroom;

/** Decodes a video player's frames for its frame renderer. */
public interface Bit {
}
