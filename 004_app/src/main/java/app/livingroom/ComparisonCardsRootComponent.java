/*
 * Builds the comparison-cards screen as one container with three children in order: a 140 dp empty
 * spacer, a flexible column that hosts ComparisonCardsSection over the cards, and a 140 dp
 * ComparisonCardsPager. The only state is currentItemIndex, kept in ComparisonCardsState and set
 * to 0 by initState. When the section reports a page change, it raises the event handler created
 * here, dispatchOnEvent turns it into a state update, and the next onCreateLayout hands the new
 * index to the pager. copyState and makeShallowCopy keep that index tied to the right instance
 * across re-creation and copies.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.sections.SectionContext;

public final class ComparisonCardsRootComponent extends Component {
    /**
     * Shared default style object; every new instance points mCardStyle at this same config until
     * a caller replaces it.
     */
    public static final ComparisonCardsConfig DEFAULT_CARD_STYLE;
    /**
     * Layout config given to the section column in onCreateLayout; it is built once here and
     * reused by all instances.
     */
    public static final LayoutConfig DEFAULT_BINDER;

    @Comparable(type = 13)
    public ComparisonCardsModel mCardsModel;
    @Comparable(type = 5)
    public ImmutableList mCards;
    @Comparable(type = 13)
    public ComparisonCardsConfig mCardStyle;
    /**
     * Holds currentItemIndex; getState exposes it, and copyState and makeShallowCopy rely on it
     * being a ComparisonCardsState.
     */
    @Comparable(type = 14)
    private ComparisonCardsState mStateHolder;

    static {
        ComparisonCardsConfig defaultCardStyle = new ComparisonCardsConfig();
        DEFAULT_CARD_STYLE = defaultCardStyle;
        LayoutConfig defaultBinder = new ComponentSpecFactory(0, false, Integer.MAX_VALUE);
        DEFAULT_BINDER = defaultBinder;
    }

    public ComparisonCardsRootComponent() {
        super("ComparisonCardsRootComponent");
        this.mCardStyle = DEFAULT_CARD_STYLE;
        // Each instance gets its own state holder, so two components never share an index.
        this.mStateHolder = new ComparisonCardsState();
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        // Props and state are read into locals once, so the whole layout pass uses one consistent
        // snapshot.
        int i = this.mStateHolder.currentItemIndex;
        ComparisonCardsModel comparisonCardsModel = this.mCardsModel;
        ImmutableList immutableList = this.mCards;
        ComparisonCardsConfig comparisonCardsConfig = this.mCardStyle;
        // The container's click handler uses type -140649189, which dispatchOnEvent handles by
        // doing nothing and returning null.
        FlexBoxBuilder block = ContainerFactory.create(componentContext);
        ((LayoutBuilder) block).setBackgroundRes(2130969422);
        ((LayoutBuilder) block).setEventHandler(ComponentUtils.createEvent(componentContext, -140649189, new Object[]{componentContext}));
        // The empty component serves as a fixed 140 dp spacer with flexGrow 0, so it keeps its
        // width and does not absorb free space.
        Component componentSpec = new EmptyComponent();
        ResourceResolver resourceResolver = componentContext.resources;
        Component component = componentContext.parentComponent;
        // The owner key is copied only when a parent component exists; otherwise it is left unset.
        if (component != null) {
            componentSpec.ownerGlobalKey = component.globalKey;
        }
        CommonProps componentLayoutBuilder = Component.getCommonProps(componentSpec);
        componentLayoutBuilder.setFlexGrow(0.0f);
        // The same 140 dp width is used again for the pager, so the spacer and the pager match in
        // size.
        float width = 140;
        componentLayoutBuilder.setWidth(resourceResolver.dpToPx(width));
        block.attachChildNode(componentSpec);
        // Flex 1 lets the section column take all space the two fixed 140 dp children leave, with
        // the config's horizontal padding inside it.
        ColumnBuilder wrapInView = Column2.create(componentContext);
        ((LayoutBuilder) wrapInView).setFlex(1.0f);
        ((LayoutBuilder) wrapInView).setPadding(YogaEdge.HORIZONTAL, comparisonCardsConfig.getHorizontalPadding());
        wrapInView.setLayoutConfig(DEFAULT_BINDER);
        wrapInView.setFullSpan(true);
        new SectionContext(componentContext);
        ComparisonCardsSection componentSectionSpec = new ComparisonCardsSection();
        componentSectionSpec.cardsModel = comparisonCardsModel;
        componentSectionSpec.config = comparisonCardsConfig;
        componentSectionSpec.cards = immutableList;
        // With colorScheme null, createCardsLayout skips the sticky card section, so only the
        // data-diff list is shown.
        componentSectionSpec.colorScheme = null;
        // Type 1787196965 routes the section's page-selected events back to dispatchOnEvent below,
        // where they become state updates.
        componentSectionSpec.eventHandler = ComponentUtils.createEvent(componentContext, 1787196965, new Object[]{componentContext});
        wrapInView.builder.section = componentSectionSpec;
        wrapInView.initFlags.set(0);
        block.attachChild(wrapInView);
        // The pager gets the same card list and the current index; it sees a new index only after
        // a state update triggers a new layout.
        ComparisonCardsPager componentSpec2 = new ComparisonCardsPager();
        ResourceResolver resourceResolver2 = componentContext.resources;
        Component component2 = componentContext.parentComponent;
        if (component2 != null) {
            ((Component) componentSpec2).ownerGlobalKey = component2.globalKey;
        }
        CommonProps componentLayoutBuilder2 = Component.getCommonProps(componentSpec2);
        componentLayoutBuilder2.setFlexGrow(0.0f);
        componentLayoutBuilder2.setWidth(resourceResolver2.dpToPx(width));
        componentSpec2.cards = immutableList;
        componentSpec2.currentItemIndex = i;
        block.attachChildNode(componentSpec2);
        return block.node;
    }

    public final void initState(ComponentContext componentContext) {
        StateHolder5 stateValue = new StateHolderImpl();
        // The holder is set to 0 just before it is read, so the null check always passes and a new
        // component starts at index 0.
        stateValue.set(0);
        Object value = stateValue.value;
        if (value != null) {
            this.mStateHolder.currentItemIndex = ((Integer) value).intValue();
        }
    }

    /**
     * Carries the index from the old state container into the new one, so the selected page
     * survives when the component is recreated.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainerApi) {
        ComparisonCardsState sourceState = (ComparisonCardsState) stateContainer;
        ((ComparisonCardsState) stateContainerApi).currentItemIndex = sourceState.currentItemIndex;
    }

    public final boolean shouldPreserveState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        ComparisonCardsRootComponent copy = (ComparisonCardsRootComponent) super.makeShallowCopy();
        // The copy gets a fresh state holder, so updates to the copy's index do not change the
        // original's holder.
        copy.mStateHolder = new ComparisonCardsState();
        return copy;
    }

    public final StateContainer getState() {
        return this.mStateHolder;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int index;
        switch (eventHandler.type) {
            // Error events are forwarded with the context stored as params[0] when the handler was
            // created.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -140649189:
                return null;
            // Page change: a section event with index 2 leads to StateUpdate(0, 2), and on the
            // next layout the pager receives currentItemIndex 2. Nothing is queued when the
            // context has no parent component.
            case 1787196965:
                CurrentItemIndexUpdate currentItemIndexUpdate = (CurrentItemIndexUpdate) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                index = currentItemIndexUpdate.index;
                if (componentContext.parentComponent == null) {
                    return null;
                }
                componentContext.updateState(new StateUpdate(0, index), "updateState:ComparisonCardsRootComponent.updateCurrentItemIndex");
                return null;
            default:
                return null;
        }
    }
}
