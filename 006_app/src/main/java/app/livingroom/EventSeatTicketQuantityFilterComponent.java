/*
 * Renders a ticket quantity filter: an optional hint text, a quantity selector and cancel/apply
 * buttons inside one container. The selected count lives in SelectedQuantityState;
 * createInitialState seeds it from props.selectedQuantity and transferState carries it over.
 * Selector changes arrive as event -2071379503 and are queued as state update 0. Apply copies the
 * props with the chosen quantity into a new TicketFilterState for callbacks, and cancel calls
 * onCancel. createAnimations uses the transition keys that createLayout sets on the container and
 * the hint.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.res.Resources;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class EventSeatTicketQuantityFilterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SortingOptionListener callbacks;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketFilterState props;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SelectedQuantityState state;

    public EventSeatTicketQuantityFilterComponent() {
        super("EventSeatSelectionNumberOfTicketsFilterComponent");

        state = new SelectedQuantityState();
    }

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        TicketFilterState ticketFilterState = props;
        SelectedQuantityState selectedQuantityState = state;
        int selectedQuantity = selectedQuantityState.selectedQuantity;
        Resources resources = componentContext.getResources();
        int minQuantity = ticketFilterState.minQuantity;
        int maxQuantity = ticketFilterState.maxQuantity;
        String quantityString;
        // Hint choice: when min equals max, one string names that fixed count. Otherwise a string
        // appears only when the selection sits at max (with max above 1) or at min, and none
        // appears in between. Example: with min 1 and max 8, selecting 8 gives the max string, 1
        // gives the min string and 4 gives none. With min 0 and max 1, selecting 1 gives none.
        if (minQuantity == maxQuantity) {
            // The count argument picks the plural form, and the same number fills the placeholder.
            quantityString = resources.getQuantityString(2131689557, minQuantity, new Object[]{Integer.valueOf(minQuantity)});
        } else {
            if (maxQuantity > 1 && selectedQuantity == maxQuantity) {
                quantityString = resources.getQuantityString(2131689556, maxQuantity, new Object[]{Integer.valueOf(maxQuantity)});
            } else if (selectedQuantity == minQuantity) {
                quantityString = resources.getQuantityString(2131689555, minQuantity, new Object[]{Integer.valueOf(minQuantity)});
            } else {
                quantityString = null;
            }
        }
        FlexBoxBuilder flexboxBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) flexboxBuilder).setTransitionKey("CONTAINER_ANIMATION_KEY");
        ((LayoutBuilder2) flexboxBuilder).setVisibility(VisibilityState2.VISIBLE);
        ((LayoutBuilder2) flexboxBuilder).setAlignSelf(YogaAlign.A08);
        TextBuilderFactory warningText;
        // The hint is built only when a string was chosen. It gets its own transition key, so
        // createAnimations can animate it apart from the container.
        if (quantityString == null) {
            warningText = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 builder = TextBuilderFactory.create(componentContext);
            builder.A29(174, 71);
            ((LayoutBuilder2) builder).setAlignSelf(YogaAlign.A03);
            builder.A2l(quantityString, 5);
            ((LayoutBuilder2) builder).setPadding(YogaEdge.A08, 20.0f);
            ((LayoutBuilder2) builder).setTransitionKey("QUANTITY_WARNING_ANIMATION_KEY");
            ((LayoutBuilder2) builder).setVisibility(VisibilityState2.VISIBLE);
            warningText = builder.A1v();
        }
        flexboxBuilder.attachChildNode(warningText);
        final QuantitySelectorComponent droidQuantitySelectorComponent = new QuantitySelectorComponent();
        final ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component = componentContext.component;
        if (component != null) {
            droidQuantitySelectorComponent.ownerGlobalKey = component.globalKey;
        }
        // The selector is created anew on each layout with the bounds from props and the current
        // selection from state.
        droidQuantitySelectorComponent.maxQuantity = maxQuantity;
        droidQuantitySelectorComponent.minQuantity = minQuantity;
        droidQuantitySelectorComponent.selectedQuantity = selectedQuantity;

        YogaEdge yogaEdge = YogaEdge.A09;
        final int px = resourceResolver.toPx(20.0f);
        CommonProps selectorLayout = Component.A0G(droidQuantitySelectorComponent);
        selectorLayout.setMargin(yogaEdge, px);
        // Quantity changes come back under this id with this context as param 0; onEvent uses that
        // context to queue the state update.
        droidQuantitySelectorComponent.changeHandler = ComponentUtils.newEventHandler(componentContext, -2071379503, new Object[]{componentContext});
        selectorLayout.alignSelf(YogaAlign.A03);
        flexboxBuilder.attachChildNode(droidQuantitySelectorComponent);
        ButtonsComponent buttons = new ButtonsComponent();
        Component parentComponent = componentContext.component;
        if (parentComponent != null) {
            buttons.ownerGlobalKey = parentComponent.globalKey;
        }
        // 1030686009: cancel, -1353623345: apply
        buttons.cancelHandler = ComponentUtils.newEventHandler(componentContext, 1030686009, new Object[]{componentContext});
        buttons.applyHandler = ComponentUtils.newEventHandler(componentContext, -1353623345, new Object[]{componentContext});
        flexboxBuilder.attachChildNode(buttons);
        return flexboxBuilder.node;
    }

    /**
     * Builds two visibility transitions, keyed to the container and hint keys set in createLayout,
     * and runs them as a sequence in array order: container first, then hint.
     */
    public final Transition createAnimations(ComponentContext componentContext) {
        TransitionBuilder[] transitions = new TransitionBuilder[2];
        TransitionBuilder transitionBuilder = Transition.create(VisibilityState2.VISIBLE, "CONTAINER_ANIMATION_KEY");
        transitionBuilder.setScaleFunction(ScaleFunctions.SCALE);
        ((BaseTransitionBuilder) (Object) transitionBuilder).animator = Transition.DEFAULT_ANIMATOR;
        transitions[0] = transitionBuilder;

        TransitionBuilder warningTransition = Transition.create(VisibilityState2.VISIBLE, "QUANTITY_WARNING_ANIMATION_KEY");
        warningTransition.setScaleFunction(ScaleFunctions.SCALE);
        warningTransition.setFrom(0.0f);
        warningTransition.setTo(0.0f);
        transitions[1] = warningTransition;
        return Transition.sequence(transitions);
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateValue stateValue = new StateHolderImpl();
        stateValue.set(this.props.selectedQuantity);
        Object value = stateValue.value;
        if (value != null) {
            this.state.selectedQuantity = (Integer) value;
        }
    }

    @Override
    public final void transferState(StateContainer previousContainer, StateContainer nextContainer) {
        ((SelectedQuantityState) nextContainer).selectedQuantity = ((SelectedQuantityState) previousContainer).selectedQuantity;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        EventSeatTicketQuantityFilterComponent droidTicketQuantityFilterComponent = (EventSeatTicketQuantityFilterComponent) super.makeShallowCopy();
        droidTicketQuantityFilterComponent.state = new SelectedQuantityState();
        return droidTicketQuantityFilterComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1353623345: // apply
                EventSeatTicketQuantityFilterComponent droidTicketQuantityFilterComponent = (EventSeatTicketQuantityFilterComponent) eventHandler.owner;
                TicketFilterState ticketFilterState = droidTicketQuantityFilterComponent.props;
                SortingOptionListener sortingOptionListener = droidTicketQuantityFilterComponent.callbacks;
                int selectedQuantity = droidTicketQuantityFilterComponent.state.selectedQuantity;
                // Copies all prop fields and overrides only selectedQuantity.
                SeatFilterQueryBuilder builder = new SeatFilterQueryBuilder(ticketFilterState);
                builder.selectedQuantity = selectedQuantity;
                sortingOptionListener.onOptionSelected(new TicketFilterState(builder));
                return null;
            case -1048037474: // click
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case -2071379503: // quantity change
                SelectedSeatCount droidSelectedSeatCount = (SelectedSeatCount) event;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                int count = droidSelectedSeatCount.count;
                // State update 0 is queued only while the context has a component; otherwise
                // control breaks out and returns null with nothing changed.
                if (componentContext.component != null) {
                    componentContext.updateState(new StateUpdate(0, new Object[]{Integer.valueOf(count)}), "updateState:EventSeatSelectionNumberOfTicketsFilterComponent.updateQuantity");
                    return null;
                }
                break;
            case 1030686009: // cancel
                EventSeatTicketQuantityFilterComponent cancelledComponent = (EventSeatTicketQuantityFilterComponent) eventHandler.owner;
                cancelledComponent.callbacks.onCancel();
                return null;
            default:
                break;
        }
        return null;
    }
}
