package com.facebook.graphql.model;

import java.util.List;

/** A feed unit that shows its items in a horizontal scroll; the viewport tracks which item is on screen. */
public interface ScrollableItemListFeedUnit {
    List getItems();
}
