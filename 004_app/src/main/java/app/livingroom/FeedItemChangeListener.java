/*
 * Reacts to page snaps in a scrollable item list by pushing the newly settled position to the
 * adapter and then updating counts for the same feed unit.
 */
package app.livingroom;

import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.google.common.collect.ImmutableList;

public final class FeedItemChangeListener implements PageSnapCallback {

    public final FeedAdapter2 adapter;

    public final FeedProps feedUnitHolder;

    public FeedItemChangeListener(FeedAdapter2 adapter2, FeedProps feedProps) {
        this.adapter = adapter2;
        this.feedUnitHolder = feedProps;
    }

    @Override
    public final void onVisibleRangeChanged(int firstVisiblePosition, int position, int lastVisiblePosition, int offset, ImmutableList items) {
        // A position of -1 skips both updates. The held unit is cast to ScrollableItemListFeedUnit
        // on each call, so any other unit type throws ClassCastException.
        if (position != -1) {
            this.adapter.updatePosition((ScrollableItemListFeedUnit) this.feedUnitHolder.unit, position);

            CountHelper.updateCount((ScrollableItemListFeedUnit) this.feedUnitHolder.unit, items, position);
        }
    }
}
