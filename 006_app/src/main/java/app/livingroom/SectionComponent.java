package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.FlexContainer;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.HashMap;
import java.util.Map;

/**
 * The list component of a sections surface: the provider of its root section, the fetched
 * response it was made for, and how the list animates and refreshes. It shows the rows of the
 * provider's section tree; the states of the sections are its own state, so a section's state
 * update lays the list out again.
 */
public final class SectionComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public final ComponentProvider3 sectionProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public final BadgeSelectorResponse response;
    public ItemAnimator itemAnimator;
    public boolean disablePullToRefresh;
    public LayoutConfig layoutConfig;
    /** Shown instead of the rows while the section has none. */
    public Component emptyComponent;
    /** Shown instead of the rows when the section could not be built. */
    public Component errorComponent;
    /** The list scrolls inside a scrolling parent. */
    public boolean nestedScrolling;
    /** The room left between the rows, in pixels. */
    public int itemSpacingPx;
    public final SectionStates sectionStates = new SectionStates();

    public SectionComponent(ComponentProvider3 sectionProvider, BadgeSelectorResponse response) {
        super("SectionComponent");
        this.sectionProvider = sectionProvider;
        this.response = response;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.sectionStates;
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((SectionStates) next).states.putAll(((SectionStates) previous).states);
    }

    @Override
    public Component render(ComponentContext c) {
        SectionContext sectionContext = new SectionContext(c);
        Component rows;
        try {
            rows = SectionTree.render(sectionContext, this.sectionProvider == null ? null : this.sectionProvider.createSection(sectionContext, null), this.sectionStates.states);
        } catch (RuntimeException e) {
            if (this.errorComponent == null) {
                throw e;
            }
            return this.errorComponent;
        }
        if (this.emptyComponent != null && rows instanceof FlexContainer && (((FlexContainer) rows).children == null || ((FlexContainer) rows).children.isEmpty())) {
            return this.emptyComponent;
        }
        boolean horizontal = this.layoutConfig != null && this.layoutConfig.getOrientation() == 0;
        int spanCount = this.layoutConfig == null ? 1 : this.layoutConfig.getSpanCount();
        if (this.itemSpacingPx > 0 && rows instanceof FlexContainer && ((FlexContainer) rows).children != null) {
            java.util.List<Component> children = ((FlexContainer) rows).children;
            for (int i = horizontal || spanCount <= 1 ? 1 : spanCount; i < children.size(); i++) {
                Component.getCommonProps(children.get(i)).marginPx(horizontal ? YogaEdge.START : YogaEdge.TOP, this.itemSpacingPx);
            }
        }
        if (!horizontal && spanCount > 1 && rows instanceof FlexContainer && ((FlexContainer) rows).children != null) {
            // A vertical grid puts spanCount rows side by side on each line.
            java.util.List<Component> children = ((FlexContainer) rows).children;
            Column.Builder grid = Column.create(c);
            for (int start = 0; start < children.size(); start += spanCount) {
                Row.Builder line = Row.create(c);
                for (int i = start; i < Math.min(start + spanCount, children.size()); i++) {
                    line.child(children.get(i));
                }
                grid.child(line.build());
            }
            return grid.build();
        }
        // A horizontal list (orientation 0) lays its rows out side by side.
        if (!horizontal || ((FlexContainer) rows).children == null) {
            return rows;
        }
        Row.Builder row = Row.create(c);
        for (Component child : ((FlexContainer) rows).children) {
            row.child(child);
        }
        return row.build();
    }

    /** The states of the sections, by their place in the tree; a section's update has changed its own state already. */
    public static final class SectionStates extends StateContainer {
        public final Map<String, StateContainer> states = new HashMap<>();

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        }
    }
}
