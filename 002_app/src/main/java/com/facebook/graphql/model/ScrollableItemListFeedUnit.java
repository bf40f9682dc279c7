package com.facebook.graphql.model;

import app.livingroom.CountHelper;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A feed unit that shows its items in a horizontal scroll; the viewport tracks which item is on
 * screen. Units that keep their items elsewhere (a story, or a unit paged in later) list none here.
 */
public interface ScrollableItemListFeedUnit {
    default List getItems() {
        return ImmutableList.of();
    }

    /** The index of the item in view, as the viewport last reported it. */
    default int getSponsoredLevel() {
        return CountHelper.getCurrentIndex(this);
    }
}
