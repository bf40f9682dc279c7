package app.livingroom;

/**
 * How far a visible tile has faded in, from 0 (just arrived) to 1 (fully shown).
 */
public final class TileState {
    public float progress;
}
