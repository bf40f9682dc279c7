package app.livingroom;

/**
 * Two neighbouring items of a list section, handed to its same-item and same-content checks.
 */
public final class AdjacentItemPair {
    public final Object first;
    public final Object second;

    public AdjacentItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
