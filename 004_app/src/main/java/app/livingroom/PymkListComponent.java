package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The list of a people-you-may-know unit: a row for each person of its page the viewer has not
 * removed, as personEventHandler renders them, laid out by layoutConfig spacing pixels apart, and
 * the footer under it. An empty list shows emptyComponent. comparisonHandler and diffHandler tell
 * which rows stay the same between two lists; queryHandler makes the request of the page after a
 * cursor and resultHandler is told of its result.
 */
public final class PymkListComponent extends Component {
    /** The list's props before any is set. */
    public static final PymkListComponent DEFAULT = new PymkListComponent(null);

    @Comparable(type = 13)
    public PageResult pageResult;
    @Comparable(type = 12)
    public EventHandler personEventHandler;
    @Comparable(type = 13)
    public LayoutConfig layoutConfig;
    @Comparable(type = 13)
    public NodeMapFunctionA indexMapFunction;
    @Comparable(type = 13)
    public String specName;
    @Comparable(type = 3)
    public int spacing;
    @Comparable(type = 13)
    public ImmutableSet deletedPeople;
    @Comparable(type = 12)
    public EventHandler queryHandler;
    @Comparable(type = 12)
    public EventHandler resultHandler;
    @Comparable(type = 13)
    public RecyclerScrollController eventsController;
    @Comparable(type = Comparable.COMPONENT)
    public Component emptyComponent;
    @Comparable(type = 12)
    public EventHandler comparisonHandler;
    @Comparable(type = 12)
    public EventHandler diffHandler;
    @Comparable(type = 13)
    public FlowLoggerHolder flowLoggerHolder;
    @Comparable(type = Comparable.COMPONENT)
    public Component footerComponent;

    public PymkListComponent(Context context) {
        super("PymkListComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ImmutableList.Builder shown = ImmutableList.builder();
        if (this.pageResult != null) {
            for (Object person : this.pageResult.items) {
                if (person != null && (this.deletedPeople == null || !this.deletedPeople.contains(person))) {
                    shown.add(person);
                }
            }
        }
        ImmutableList people = shown.build();
        if (this.flowLoggerHolder != null) {
            this.flowLoggerHolder.flowLogger.pointIfEnabled("list_items_bound");
        }
        Component list;
        if (people.isEmpty() || this.personEventHandler == null) {
            list = this.emptyComponent;
        } else {
            ComponentBuilder2 rows = DataDiffSection.create(new SectionContext(c));
            rows.setData(people);
            rows.setRenderEventHandler(this.personEventHandler);
            rows.setOnCheckIsSameItemEventHandler(this.comparisonHandler);
            rows.setOnCheckIsSameContentEventHandler(this.diffHandler);
            RecyclerCollectionBuilder recycler = RecyclerCollection.create(c);
            recycler.section(rows.build());
            recycler.recyclerConfiguration(this.layoutConfig != null ? this.layoutConfig : new ComponentSpecFactory(0, false, ComponentSpecFactory.SNAP_NONE));
            if (this.eventsController != null) {
                recycler.scrollController(this.eventsController);
            }
            recycler.paddingPx(YogaEdge.HORIZONTAL, this.spacing);
            list = recycler.build();
        }
        if (this.footerComponent == null) {
            return list;
        }
        return Column.create(c).child(list).child(this.footerComponent).build();
    }
}
