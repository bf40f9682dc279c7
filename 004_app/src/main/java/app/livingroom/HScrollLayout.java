package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import X._2F7;
import X.ComponentRenderInfo;

/**
 * A horizontal list of a paged connection's items: each item not removed by the viewer is drawn
 * as itemBoundHandler renders it, spacing pixels apart inside paddingValue pixels of padding.
 * itemsLoadedHandler is told how many items the list holds. pageFetchHandler makes the request of
 * the page after a cursor, and resultTransformer reads the items such a page returns; diffHandler
 * and changedHandler tell which items stay the same between two lists.
 */
public final class HScrollLayout extends Component {
    private static final int RENDER = 1389541862;

    @Comparable(type = 13)
    public PageResult pageResult;
    @Comparable(type = 12)
    public EventHandler itemBoundHandler;
    @Comparable(type = 3)
    public int spanCount;
    @Comparable(type = 13)
    public Function resultTransformer;
    @Comparable(type = 13)
    public String specName;
    @Comparable(type = 3)
    public int spacing;
    @Comparable(type = 3)
    public int paddingValue;
    @Comparable(type = 13)
    public ImmutableSet deletedPeopleState;
    @Comparable(type = 12)
    public EventHandler pageFetchHandler;
    @Comparable(type = 12)
    public EventHandler itemsLoadedHandler;
    @Comparable(type = 12)
    public EventHandler diffHandler;
    @Comparable(type = 12)
    public EventHandler changedHandler;

    public HScrollLayout(Context context) {
        super("HScrollLayout");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ImmutableList.Builder shown = ImmutableList.builder();
        if (this.pageResult != null) {
            for (Object item : this.pageResult.items) {
                if (item != null && (this.deletedPeopleState == null || !this.deletedPeopleState.contains(item))) {
                    shown.add(item);
                }
            }
        }
        ImmutableList items = shown.build();
        if (this.itemsLoadedHandler != null) {
            this.itemsLoadedHandler.dispatchEvent(new IntHolder(items.size()));
        }
        ComponentBuilder2 rows = DataDiffSection.create(new com.facebook.litho.sections.SectionContext(c));
        rows.setData(items);
        rows.setRenderEventHandler(new EventHandler(this, RENDER, new Object[]{c}));
        RecyclerCollectionBuilder list = RecyclerCollection.create(c);
        list.section(rows.build());
        list.recyclerConfiguration(new ComponentSpecFactory(0, false, ComponentSpecFactory.SNAP_NONE));
        list.paddingPx(YogaEdge.HORIZONTAL, this.paddingValue);
        return list.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != RENDER || this.itemBoundHandler == null) {
            return null;
        }
        RenderEvent render = (RenderEvent) event;
        Object info = this.itemBoundHandler.dispatchEvent(new _2F7(render.index, render.model));
        Component item = info instanceof ComponentRenderInfo ? ((ComponentRenderInfo) info).component : null;
        ComponentBuilder7 row = BuiltComponentHolder.newBuilder();
        if (item != null) {
            Component.getCommonProps(item).marginPx(YogaEdge.END, this.spacing);
        }
        row.component = item;
        return row.build();
    }
}
