package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.yoga.YogaEdge;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;

/**
 * A scrolling list of a section's rows: the rows come from a SectionComponent over the section,
 * laid out by the layout config, after the header when there is one. The empty component (else
 * the loading one) stands in for the rows while the section has none, the error component when
 * the section could not be built.
 */
public final class RecyclerCollection extends Component {
    @Comparable(type = 13)
    public Section section;
    @Comparable(type = 13)
    public LayoutConfig layoutConfig;
    @Comparable(type = 10)
    public Component header;
    @Comparable(type = 10)
    public Component loadingComponent;
    @Comparable(type = 10)
    public Component emptyComponent;
    @Comparable(type = 10)
    public Component errorComponent;
    @Comparable(type = 13)
    public ItemAnimator itemAnimator;
    @Comparable(type = 13)
    public EventHandler eventHandler;
    @Comparable(type = 13)
    public RecyclerEventsController eventsController;
    @Comparable(type = 13)
    public RecyclerScrollListener scrollListener;
    @Comparable(type = 3)
    public boolean clipChildren = true;
    /** Whether the list shows its scrollbar. */
    public boolean showScrollbar;
    @Comparable(type = 3)
    public boolean disablePullToRefresh;
    @Comparable(type = 3)
    public boolean nestedScrollingEnabled = true;
    @Comparable(type = 3)
    public boolean hasFixedSize;
    /** The space before the first row, in pixels. */
    public int leftPadding;
    @Comparable(type = 13)
    public String perfTag;
    /** What spaces the items; a ColumnDecoration puts its gap between them. */
    public RecyclerView.ItemDecoration itemDecoration;

    public RecyclerCollection() {
        super("RecyclerCollectionComponent");
    }

    public static RecyclerCollectionBuilder create(ComponentContext c) {
        RecyclerCollectionBuilder builder = new RecyclerCollectionBuilder();
        RecyclerCollection recycler = new RecyclerCollection();
        builder.init(c, 0, 0, recycler);
        builder.recycler = recycler;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        final Section section = this.section;
        SectionComponent list = new SectionComponent(section == null ? null : (sectionContext, handler) -> section, null);
        list.layoutConfig = layoutConfig;
        list.itemAnimator = itemAnimator;
        list.disablePullToRefresh = disablePullToRefresh;
        list.nestedScrolling = nestedScrollingEnabled;
        list.emptyComponent = emptyComponent != null ? emptyComponent : loadingComponent;
        list.errorComponent = errorComponent;
        if (leftPadding > 0) {
            Component.getCommonProps(list).paddingPx(YogaEdge.LEFT, leftPadding);
        }
        if (layoutConfig instanceof ListLayoutConfig && ((ListLayoutConfig) layoutConfig).spacing != null) {
            list.itemSpacingPx = c.resourceResolver.dipsToPixels(((ListLayoutConfig) layoutConfig).spacing.spacingDip);
        }
        if (itemDecoration instanceof ColumnDecoration) {
            list.itemSpacingPx = c.resourceResolver.dipsToPixels(ColumnDecoration.SPACING_DIP);
        }
        if (header == null) {
            return list;
        }
        return Column.create(c).child(header).child(list).build();
    }
}
