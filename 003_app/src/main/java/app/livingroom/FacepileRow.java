/*
 * Row whose own item list is the first argument; the second argument fills the base items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class FacepileRow extends ComponentRowBase {
    public final ImmutableList items;

    public FacepileRow(ImmutableList immutableList, ImmutableList viewportMargin) {
        super(viewportMargin);
        this.items = immutableList;
    }
}
