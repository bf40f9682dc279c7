package app.livingroom;

/**
 * A list of feed items read by position. Feed collections name the read getEdge and channel lists
 * getItemAt; each answers through the other, so a list implements one of the two.
 */
public interface ListProvider {
    int size();

    default Object getEdge(int position) {
        return getItemAt(position);
    }

    default Object getItemAt(int position) {
        return getEdge(position);
    }
}
