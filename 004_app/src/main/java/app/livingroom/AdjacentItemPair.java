package app.livingroom;

/**
 * Two neighbouring items of a list section, handed to its same-item and same-content checks; the
 * handlers read it as the pair of models they compare.
 */
public final class AdjacentItemPair extends ModelPair {
    public AdjacentItemPair(Object first, Object second) {
        super(first, second);
    }
}
