package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * The rows of a GraphQL connection's items, one per item that the render handler gives a row
 * for (as a StateBundle of the item and its position). An item that the same-item handler calls
 * the same as the one before it (an edge a later page repeats) gets no second row. Rows come in
 * pages of pageSize; once the viewport is within threshold rows of the last one shown, the next
 * page of the connection's items is shown.
 */
public final class ConnectionSection extends Section {
    public BucketsConnection connection;
    public EventHandler renderHandler;
    public EventHandler sameItemHandler;
    public EventHandler equalityHandler;
    public int pageSize;
    // How many rows show at first, before scrolling adds pages of pageSize; 0 starts with one page.
    public int initialCount;
    public int threshold;
    public boolean useDiffing;
    // Whether a loading row heads the list while the page before the connection's first is fetched.
    public boolean showHeader;
    public ConnectionState state = new ConnectionState();

    public ConnectionSection() {
        super("ConnectionSection");
    }

    public static ConnectionSectionBuilder create(SectionContext c) {
        return new ConnectionSectionBuilder(c, new ConnectionSection());
    }

    public static ConnectionSectionBuilder createBuilder(SectionContext c) {
        return create(c);
    }

    /**
     * How many of the connection's items stand as rows: all of them when there is no page size.
     * The sections built for the same place in later layouts share the count.
     */
    public static final class ConnectionState extends StateContainer {
        public int[] shownCount = {Integer.MAX_VALUE};

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            this.shownCount[0] = (Integer) stateUpdate.params[0];
        }
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public void createInitialState(SectionContext c) {
        int firstCount = this.initialCount > 0 ? this.initialCount : this.pageSize;
        this.state.shownCount[0] = firstCount > 0 ? firstCount : Integer.MAX_VALUE;
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((ConnectionState) next).shownCount = ((ConnectionState) previous).shownCount;
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.A00();
        List items = this.connection == null ? null : this.connection.items;
        if (items == null || this.renderHandler == null) {
            return children.A00;
        }
        if (this.showHeader && this.connection.previousLoadingInFlight) {
            children.A01(SectionBuilderFactory2.create(c).setComponent(new SpinnerComponent()).setKey(getSimpleName() + "-header").build());
        }
        Object previous = null;
        int position = 0;
        for (Object item : items) {
            if (position >= this.state.shownCount[0]) {
                break;
            }
            if (position > 0 && isSameItem(previous, item) && isSameContent(previous, item)) {
                continue;
            }
            Object row = this.renderHandler.dispatchEvent(new StateBundle(item, position));
            if (row instanceof BuiltComponentHolder && !((BuiltComponentHolder) row).isEmpty()) {
                children.A01(SectionBuilderFactory2.create(c).setComponent(((BuiltComponentHolder) row).component)
                        .setKey(getSimpleName() + "-" + position).build());
            }
            previous = item;
            position++;
        }
        return children.A00;
    }

    /** Shows the next page once the last visible row is within threshold rows of the end. */
    @Override
    public void onViewportChanged(SectionContext c, int firstVisibleIndex, int lastVisibleIndex, int totalCount,
            int firstFullyVisibleIndex, int lastFullyVisibleIndex) {
        List items = this.connection == null ? null : this.connection.items;
        if (items == null || this.pageSize <= 0 || this.state.shownCount[0] >= items.size()) {
            return;
        }
        if (lastVisibleIndex >= totalCount - 1 - this.threshold) {
            c.updateStateAsync(new StateContainer.StateUpdate(0, this.state.shownCount[0] + this.pageSize), "ConnectionSection.nextPage");
        }
    }

    private boolean isSameItem(Object previous, Object next) {
        if (this.sameItemHandler == null) {
            return previous == next;
        }
        return Boolean.TRUE.equals(this.sameItemHandler.dispatchEvent(new AdjacentItemPair(previous, next)));
    }

    private boolean isSameContent(Object previous, Object next) {
        if (!this.useDiffing || this.equalityHandler == null) {
            return true;
        }
        return Boolean.TRUE.equals(this.equalityHandler.dispatchEvent(new AdjacentItemPair(previous, next)));
    }
}
