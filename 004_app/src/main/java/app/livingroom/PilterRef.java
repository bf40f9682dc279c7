package app.livingroom;

/**
 * Immutable wrapper around one ChipContent, which PilterHolder unwraps.
 */
public final class PilterRef {
    public final ChipContent value;

    public PilterRef(ChipContent content) {
        value = content;
    }
}
