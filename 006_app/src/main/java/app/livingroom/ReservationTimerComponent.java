/*
 * Litho component that lays out a row holding a tinted 16dp timer icon followed by a
 * TicketCountdownComponent counting down to endTimeMillis. Tapping the row reaches onEvent. If the
 * tooltip-canceled flag in state is set, onEvent queues an async state update; otherwise it shows
 * a five-second tooltip. That flag lives in a TooltipCanceledState, carried between layout stages
 * by copyInterStageImpl and replaced with a fresh container on each shallow copy.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ReservationTimerComponent extends Component {
    /**
     * Props that Litho compares when deciding whether the component changed; both are passed down
     * unchanged to the countdown child.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long endTimeMillis;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CancelHolder countDownCompleteListener;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public TooltipCanceledState tooltipState = new TooltipCanceledState();

    public ReservationTimerComponent() {
        super("EventReservationTimerComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        long j = this.endTimeMillis;
        CancelHolder cancelHolder = this.countDownCompleteListener;
        FlexLayoutBuilder create = RowFactory.create(componentContext);
        create.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = DividerBuilderFactory.create(componentContext);
        create2.A2E(DrawableResolver.getTintedDrawable(componentContext.getResources(), 2131233987, 2131100265), 1);
        ((LayoutBuilder2) create2).setPadding(YogaEdge.A03, 4.0f);
        ((LayoutBuilder2) create2).setWidthDp(16.0f);
        ((LayoutBuilder2) create2).setHeightDp(16.0f);
        ((LayoutBuilder2) create2).setKey("timer_image_key");
        // The icon key set above is reused, along with the row key, when the tooltip is shown.
        create.attachChildNode(create2.A1z());
        TicketCountdownComponent ticketCountdownComponent = new TicketCountdownComponent(componentContext.context);
        Component currentComponent = componentContext.currentComponent;
        // The child records the parent's global key as its owner only when a current component
        // exists.
        if (currentComponent != null) {
            ((Component) ticketCountdownComponent).ownerGlobalKey = currentComponent.globalKey;
        }
        ticketCountdownComponent.endTimeMillis = j;
        ticketCountdownComponent.countDownCompleteListener = cancelHolder;
        create.attachChildNode(ticketCountdownComponent);
        ((LayoutBuilder2) create).setClickHandler(ComponentUtils.newEventHandler(componentContext, 680980610, new Object[]{componentContext}));
        ((LayoutBuilder2) create).setKey("timer_row_key");
        // The click handler attached above carries the context as its only parameter, and onEvent
        // reads it back from params[0].
        return create.node;
    }

    /**
     * Carries the tooltip flag from the old state container to the new one.
     */
    public final void copyInterStageImpl(StateContainer stateContainer, StateContainer stateContainer2) {
        ((TooltipCanceledState) stateContainer2).isTooltipCanceledState = ((TooltipCanceledState) stateContainer).isTooltipCanceledState;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        ReservationTimerComponent reservationTimerComponent = (ReservationTimerComponent) super.makeShallowCopy();
        // A fresh state container keeps the copy from sharing the tooltip flag with the original.
        reservationTimerComponent.tooltipState = new TooltipCanceledState();
        return reservationTimerComponent;
    }

    public final StateContainer getStateContainer() {
        return this.tooltipState;
    }

    /**
     * Dispatches by handler id: the row click id is the one registered in onCreateLayout, and any
     * other id returns null.
     */
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 680980610: {
                HasEventDispatcher componentInstanceHolder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // The flag is read from the component instance that owns the handler, not from
                // this.
                if (((ReservationTimerComponent) (Object) componentInstanceHolder).tooltipState.isTooltipCanceledState) {
                    // Without a current component the update cannot be queued, so the event is
                    // dropped.
                    if (componentContext.currentComponent != null) {
                        componentContext.updateStateAsync(new StateUpdate(0, new Object[0]),
                                "updateState:EventReservationTimerComponent.toggleIsTooltipCanceldState");
                        return null;
                    }
                    break;
                }
                // The tooltip closes itself after 5000 ms, and on dismissal
                // TooltipCanceledListener receives the same context.
                Tooltip tooltip = new Tooltip(componentContext.context);
                tooltip.setTimeout(5000);
                tooltip.setPosition(TooltipPosition.BOTTOM);
                tooltip.setThumbnail(DrawableResolver.getTintedDrawable(componentContext.getResources(), 2131233989, 2131099846));
                tooltip.setTitle(componentContext.getResources().getString(2131824187));
                tooltip.setOnDismissListener(new TooltipCanceledListener(componentContext));
                DialogShower.show(componentContext, new DialogWrapper(tooltip), TrackingParams.create("timer_row_key", "timer_image_key"), 0, 0);
                return null;
            }
            default:
                break;
        }
        return null;
    }
}
