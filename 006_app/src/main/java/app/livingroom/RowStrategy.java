/*
 * Base for row strategies: accepts tests an item, and createRows turns an accepted item into rows,
 * which callers may receive as null or empty.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public abstract class RowStrategy implements RowElement {

    public abstract boolean accepts(final RowKindBase rowKindBase);
    public abstract ImmutableList createRows(final RowContext context, final RowKindBase item);

}
