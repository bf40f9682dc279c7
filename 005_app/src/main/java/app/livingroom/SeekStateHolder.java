package app.livingroom;

/**
 * The seek state a VideoTapController keeps for its player. No file here reads or writes it.
 */
public final class SeekStateHolder {
}
