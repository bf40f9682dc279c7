package app.livingroom;

/**
 * The state of a socal search section: the view that shows its results until they are pinned, and
 * whether its first pins are on the map yet.
 */
public final class SearchSectionState {
    public Object view;
    public boolean hasAddedInitialPins;
}
