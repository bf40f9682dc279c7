/*
 * Price list row: its own items come first in the constructor and the base item list second.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class PriceListRow extends ComponentRowBase {
    public final ImmutableList items;

    public PriceListRow(ImmutableList immutableList, ImmutableList itemsData) {
        super(itemsData);
        this.items = immutableList;
    }
}
