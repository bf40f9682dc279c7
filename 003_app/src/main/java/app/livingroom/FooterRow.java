/*
 * Mutable row with a value and its own item list; the third argument fills the base items.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class FooterRow extends ComponentRowBase {
    public Object value;
    public ImmutableList items;

    public FooterRow(Object value, ImmutableList items, ImmutableList items2) {
        super(items2);
        this.value = value;
        this.items = items;
    }
}
