/*
 * Wraps an FDSLoadingSection in a recycler collection, copying its own props into a fresh section
 * on every layout. An item animator lives in the state container. createInitialState creates the
 * animator, and transferState hands it to the next container, so the same animator survives when
 * the component is recreated. makeShallowCopy gives each copy an empty container that one of those
 * two calls must fill.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.sections.SectionContext;

public final class FDSRecyclerComponent extends Component {
    /**
     * Built once in the static block: a list layout with 4 dip spacing, used when no decoration is
     * set.
     */
    public static final LayoutConfig DEFAULT_DECORATION;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component footer;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component header;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component loadingComponent;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler action;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BasePagedState response;
    /**
     * Three placeholder rows unless the owner sets another count.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int loadingRowCount = 3;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LayoutConfig decoration = FDSRecyclerComponent.DEFAULT_DECORATION;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private RecyclerStateContainer stateContainer = new RecyclerStateContainer();

    static {
        SpacingConfigBuilder spacingBuilder = SpacingConfig.newBuilder();
        spacingBuilder.setSpacingDip(4.0F);
        DEFAULT_DECORATION = ListLayoutConfig.create(spacingBuilder.build());
    }

    public FDSRecyclerComponent() {
        super("FDSRecyclerComponent");
    }

    public final Component onCreateLayout(ComponentContext context) {
        LayoutConfig decoration = this.decoration;
        Component header = this.header;
        int loadingRowCount = this.loadingRowCount;
        Component loadingComponent = this.loadingComponent;
        Component footer = this.footer;
        EventHandler action = this.action;
        BasePagedState response = this.response;
        // Read from state rather than created here, so layouts keep one animator instance.
        ItemAnimator itemAnimatorState = stateContainer.itemAnimatorState;
        RecyclerCollectionBuilder recyclerBuilder = RecyclerCollection.create(context);
        new SectionContext(context);
        // A new section per layout; it receives copies of the component props, not the originals.
        FDSLoadingSection loadingSection = new FDSLoadingSection();
        loadingSection.loadingAction = action;
        // Data is always null here, so while loading the section shows placeholders or a spinner
        // instead of dispatching data.
        loadingSection.data = null;
        loadingSection.response = response;
        loadingSection.loadingRowCount = loadingRowCount;
        loadingSection.placeholder = loadingComponent == null ? null : loadingComponent.makeShallowCopy();
        // The footer becomes the section's error row, shown after the results when the response is
        // still in state 1.
        loadingSection.errorPlaceholder = footer == null ? null : footer.makeShallowCopy();
        recyclerBuilder.section(loadingSection);
        recyclerBuilder.recyclerConfiguration(decoration);
        RecyclerCollection recycler = recyclerBuilder.recycler;
        recycler.itemAnimator = itemAnimatorState;
        // Lets child views draw outside the recycler bounds.
        recycler.clipChildren = false;
        recyclerBuilder.nestedScrollingEnabled(false);
        recyclerBuilder.header(header);
        return recyclerBuilder.build();
    }

    public final void createInitialState(ComponentContext context) {
        StateHolder5 itemAnimatorState = new SimpleStateValue();
        // Runs once for a new component; the wrapped value is then stored in the container.
        itemAnimatorState.set(new ItemAnimator());
        stateContainer.itemAnimatorState = (ItemAnimator) itemAnimatorState.value;
    }

    /**
     * Copies only the animator, the one value this container holds.
     */
    public final void transferState(StateContainer previous, StateContainer next) {
        RecyclerStateContainer previousState = (RecyclerStateContainer) previous;
        ((RecyclerStateContainer) next).itemAnimatorState = previousState.itemAnimatorState;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        FDSRecyclerComponent copy = (FDSRecyclerComponent) super.makeShallowCopy();
        Component header = copy.header;
        copy.header = header != null ? header.makeShallowCopy() : null;
        Component loadingComponent = copy.loadingComponent;
        copy.loadingComponent = loadingComponent != null ? loadingComponent.makeShallowCopy() : null;
        Component footer = copy.footer;
        copy.footer = footer != null ? footer.makeShallowCopy() : null;
        // The copy gets a fresh, empty container instead of sharing state with the original.
        copy.stateContainer = new RecyclerStateContainer();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }
}
