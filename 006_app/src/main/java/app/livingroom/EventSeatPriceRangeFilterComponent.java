/*
 * Renders a price range filter. When the props' min and max prices compare equal, it shows only a
 * centered text with that price. Otherwise it shows a label with the selected range, a range seek
 * bar and cancel/apply buttons. The selected min and max live in PriceRangeFilterState:
 * createInitialState seeds them from the props' selected prices, transferState carries them across
 * re-creation, and drags reach updatePriceRange through PriceRangeChangeListener. Apply sends the
 * props with the state's selected prices to callbacks, and cancel calls onCancel.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.math.BigDecimal;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class EventSeatPriceRangeFilterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SortingOptionListener callbacks;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketFilterState props;
    /**
     * Built once per instance from the context's ServiceLocator; createLayout resolves the
     * CurrencyFormatter through it on every layout pass.
     */
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PriceRangeFilterState state;

    public EventSeatPriceRangeFilterComponent(Context context) {
        super("EventSeatSelectionPriceRangeFilterComponent");

        ServiceLocator serviceLocator = ServiceLocator.get(context);

        injector = new ScopeSnapshot(1, serviceLocator);
        // Starts empty; its prices stay null until createInitialState or transferState fills them.
        state = new PriceRangeFilterState();
    }

    /**
     * Static, so the drag listener can call it without holding a component instance. It queues two
     * asynchronous state updates, type 0 for the minimum and type 1 for the maximum, which match
     * the cases in PriceRangeFilterState.applyStateUpdate. Example: a drag to 25 and 80 stores
     * amounts 25 and 80 in the props' selected currencies.
     */
    public static void updatePriceRange(
            float minValue,
            float maxValue,
            ComponentContext componentContext,
            TicketFilterState ticketFilterState) {
        // Keeps the currency from the prop's selected price and replaces only the amount. BigDecimal takes
        // the float's exact binary value, so 0.1f becomes 0.100000001490116119384765625.
        CurrencyAmount minAmount = new CurrencyAmount(ticketFilterState.selectedMinPrice.currency, new BigDecimal(minValue));
        Component component = componentContext.component;
        // When the context has no component, no update is queued and the stored minimum stays as
        // it was.
        if (component != null) {
            componentContext.updateState(new StateUpdate(0, new Object[]{minAmount}), "updateState:EventSeatSelectionPriceRangeFilterComponent.updateMinimumPrice");
        }
        // Built separately from the minimum, so each bound takes its currency from its own
        // selected price in props.
        CurrencyAmount maxAmount = new CurrencyAmount(ticketFilterState.selectedMaxPrice.currency, new BigDecimal(maxValue));
        Component currentComponent = componentContext.component;
        if (currentComponent != null) {
            componentContext.updateState(new StateUpdate(1, new Object[]{maxAmount}), "updateState:EventSeatSelectionPriceRangeFilterComponent.updateMaximumPrice");
        }
    }

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        TicketFilterState ticketFilterState = props;
        PriceRangeFilterState priceRangeFilterState = state;
        CurrencyAmount selectedMinPrice = priceRangeFilterState.selectedMinPrice;
        CurrencyAmount selectedMaxPrice = priceRangeFilterState.selectedMaxPrice;
        CurrencyFormatter currencyFormatter = (CurrencyFormatter) ServiceLocator.resolve(0, 17481, injector);
        CurrencyAmount maxPrice = ticketFilterState.maxPrice;
        CurrencyAmount minPrice = ticketFilterState.minPrice;
        // When maxPrice compares equal to minPrice, there is nothing to slide. Only a
        // centered text with the formatted minPrice is returned, with no slider or buttons.
        if (maxPrice.compareTo(minPrice) == 0) {
            ComponentBuilderCBuilderShape0_0S0300000 builder = TextBuilderFactory.create(componentContext);
            builder.A29(174, 71);
            ((LayoutBuilder2) builder).setAlignSelf(YogaAlign.A08);
            builder.A2H(Layout.Alignment.ALIGN_CENTER);
            ((LayoutBuilder2) builder).setPadding(YogaEdge.A01, 20.0f);
            builder.A2A(2131824110, new Object[]{currencyFormatter.amountFormatter.formatAmount(minPrice)}, 1);
            return builder.A1v();
        }
        // General case: a container that holds the range label, then the seek bar, then the
        // buttons, in attach order.
        FlexBoxBuilder flexboxBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) flexboxBuilder).setAlignSelf(YogaAlign.A08);
        ComponentBuilderCBuilderShape0_0S0300000 rangeLabelBuilder = TextBuilderFactory.create(componentContext);
        ((LayoutBuilder2) rangeLabelBuilder).setAlignSelf(YogaAlign.A03);
        rangeLabelBuilder.A29(148, 71);
        // The label is a resource string filled with two arguments: the formatted selected
        // minimum, then the formatted selected maximum.
        rangeLabelBuilder.A2l(componentContext.getResources().getString(2131824173, new Object[]{currencyFormatter.amountFormatter.formatAmount(selectedMinPrice), currencyFormatter.amountFormatter.formatAmount(selectedMaxPrice)}), 5);
        ((LayoutBuilder2) rangeLabelBuilder).setMargin(YogaEdge.A04, 12.0f);
        ((LayoutBuilder2) rangeLabelBuilder).setMargin(YogaEdge.A02, 4.0f);
        ((LayoutBuilder2) rangeLabelBuilder).setMargin(YogaEdge.A08, 24.0f);
        flexboxBuilder.attachChildNode(rangeLabelBuilder.A1v());
        final PriceRangeSeekBarComponent seekBarComponent = new PriceRangeSeekBarComponent();
        final ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component = componentContext.component;
        if (component != null) {
            // The seek bar records this component's global key as its owner only when the context
            // has a component.
            seekBarComponent.ownerGlobalKey = component.globalKey;
        }
        YogaEdge yogaEdge = YogaEdge.A04;
        final int px = resourceResolver.toPx(12.0f);
        CommonProps seekBarLayout = Component.A0G(seekBarComponent);
        seekBarLayout.setPadding(yogaEdge, px);
        seekBarLayout.setPadding(YogaEdge.A02, resourceResolver.toPx(24.0f));
        // The seek bar works in floats, so amounts are narrowed with floatValue; large or finely
        // fractional prices lose precision, for example 0.1 becomes the nearest float value.
        seekBarComponent.minValue = minPrice.amount.floatValue();
        seekBarComponent.maxValue = maxPrice.amount.floatValue();
        seekBarComponent.selectedMinValue = selectedMinPrice.amount.floatValue();
        seekBarComponent.selectedMaxValue = selectedMaxPrice.amount.floatValue();
        // The listener holds this context, so drag updates land in this component's state. It also
        // holds the props, whose selected prices supply the currency.
        seekBarComponent.changeListener = new PriceRangeChangeListener(componentContext, ticketFilterState);
        seekBarLayout.setAlignSelf(YogaAlign.A08);
        seekBarLayout.setHeight(resourceResolver.toPx(40.0f));
        flexboxBuilder.attachChildNode(seekBarComponent);
        ButtonsComponent buttons = new ButtonsComponent();
        Component parentComponent = componentContext.component;
        if (parentComponent != null) {
            buttons.ownerGlobalKey = parentComponent.globalKey;
        }
        // 1030686009: cancel, -1353623345: apply
        buttons.cancelHandler = ComponentUtils.newEventHandler(componentContext, 1030686009, new Object[]{componentContext});
        buttons.applyHandler = ComponentUtils.newEventHandler(componentContext, -1353623345, new Object[]{componentContext});
        // Both button handlers carry this context as param 0, and dispatchOnEvent routes them by
        // id to apply or cancel.
        flexboxBuilder.attachChildNode(buttons);
        return flexboxBuilder.node;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateValue minPriceValue = new StateHolderImpl();
        StateValue maxPriceValue = new StateHolderImpl();
        TicketFilterState ticketFilterState = this.props;
        CurrencyAmount selectedMinPrice = ticketFilterState.selectedMinPrice;
        CurrencyAmount selectedMaxPrice = ticketFilterState.selectedMaxPrice;
        minPriceValue.set(selectedMinPrice);
        maxPriceValue.set(selectedMaxPrice);
        Object minValue = minPriceValue.value;
        if (minValue != null) {
            this.state.selectedMinPrice = (CurrencyAmount) minValue;
        }
        Object maxValue = maxPriceValue.value;
        if (maxValue != null) {
            this.state.selectedMaxPrice = (CurrencyAmount) maxValue;
        }
    }

    @Override
    public final void transferState(StateContainer previousContainer, StateContainer nextContainer) {
        PriceRangeFilterState previousState = (PriceRangeFilterState) previousContainer;
        PriceRangeFilterState nextState = (PriceRangeFilterState) nextContainer;
        nextState.selectedMaxPrice = previousState.selectedMaxPrice;
        nextState.selectedMinPrice = previousState.selectedMinPrice;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        EventSeatPriceRangeFilterComponent droidTicketPriceRangeFilterComponent = (EventSeatPriceRangeFilterComponent) super.makeShallowCopy();
        droidTicketPriceRangeFilterComponent.state = new PriceRangeFilterState();
        return droidTicketPriceRangeFilterComponent;
    }

    @Override
    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1353623345: // apply
                EventSeatPriceRangeFilterComponent droidTicketPriceRangeFilterComponent = (EventSeatPriceRangeFilterComponent) eventHandler.owner;
                TicketFilterState ticketFilterState = droidTicketPriceRangeFilterComponent.props;
                SortingOptionListener sortingOptionListener = droidTicketPriceRangeFilterComponent.callbacks;
                PriceRangeFilterState priceRangeFilterState = droidTicketPriceRangeFilterComponent.state;
                CurrencyAmount selectedMinPrice = priceRangeFilterState.selectedMinPrice;
                CurrencyAmount selectedMaxPrice = priceRangeFilterState.selectedMaxPrice;
                // Starts from a copy of every prop field, so the TicketFilterState passed on
                // differs only in the two selected prices.
                SeatFilterQueryBuilder builder = new SeatFilterQueryBuilder(ticketFilterState);
                builder.selectedMinPrice = selectedMinPrice;
                // The check runs after the assignment; a null selected price fails here, before
                // onOptionSelected is reached.
                ArgumentChecks.checkNotNull(selectedMinPrice, "selectedMinPrice");
                builder.selectedMaxPrice = selectedMaxPrice;
                ArgumentChecks.checkNotNull(selectedMaxPrice, "selectedMaxPrice");
                sortingOptionListener.onOptionSelected(new TicketFilterState(builder));
                return null;
            case -1048037474: // click
                // The click id forwards the event together with the context stored as param 0.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 1030686009: // cancel
                EventSeatPriceRangeFilterComponent cancelledComponent = (EventSeatPriceRangeFilterComponent) eventHandler.owner;
                cancelledComponent.callbacks.onCancel();
                return null;
            default:
                return null;
        }
    }
}
