/*
 * Row whose own item list is the first argument; the second argument fills the base items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class OrderSummaryRow extends ComponentRowBase {
    public final ImmutableList items;

    public OrderSummaryRow(ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.items = immutableList;
    }
}
