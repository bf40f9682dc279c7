/*
 * Holds the items of one laid-out row; the builders shown put ScoredPhoto objects in it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class PhotoRow extends RowItemBase {

    public final ImmutableList items;

    public PhotoRow(final ImmutableList items) {
        this.items = items;
    }

}
