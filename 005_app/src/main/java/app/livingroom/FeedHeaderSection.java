/*
 * Header counterpart of the feed section: items start empty, a loader is kept, and the constructor
 * installs a FeedHeaderViewTypeProvider on the host that reads this section's items.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class FeedHeaderSection extends BaseSection2 {
    public ImmutableList items;
    public final HeaderLoader loader;

    public FeedHeaderSection(SectionHost additionalAdapters, HeaderLoader feedLoader, Context context) {
        super(context, additionalAdapters, new ItemDiffer());
        ((SectionAdapterConfig) additionalAdapters).viewTypeProvider = new FeedHeaderViewTypeProvider(this);
        this.items = EmptyListHolder.EMPTY;
        this.loader = feedLoader;
    }
}
