/*
 * Section of feed items with a loader and an item cache; items start empty, and the constructor
 * hooks a FeedSectionViewTypeProvider to the host so view types follow this list's size.
 * FeedSectionClickListener reads pendingUpdate and clickAction.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

public final class FeedComponentSection extends BaseSection2 {
    public Runnable clickAction;
    public ImmutableList items;
    public final Map itemCache;
    public final SectionLoader loader;
    public boolean pendingUpdate;

    public FeedComponentSection(SectionHost sectionTree, SectionLoader feedLoader, Context context) {
        super(context, sectionTree, new ItemDiffer());
        ((SectionAdapterConfig) sectionTree).viewTypeProvider = new FeedSectionViewTypeProvider(this);
        this.items = EmptyListHolder.EMPTY;
        this.itemCache = new HashMap();
        this.loader = feedLoader;
    }
}
