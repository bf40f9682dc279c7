/*
 * List variant that the base class re-sorts after every add.
 */
package app.livingroom;

import java.util.ArrayList;

public final class SortedItemList extends RankedItemCollection {
    public final ArrayList items = new ArrayList();
}
