package app.livingroom;

import java.util.ArrayList;

/**
 * Keeps its items in the order they were added.
 */
public final class RankedItemList extends RankedItemCollection {
    public final ArrayList items = new ArrayList();
}
