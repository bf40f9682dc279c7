/*
 * Renders a flexible-width continue button in a bordered row. When the button is tapped, it logs
 * the continue action and passes the current ticket selection on to the next step. render attaches
 * a click handler whose id handleEvent routes to onButtonClicked. That method reads the selection
 * from a state object fetched through the injector, not from the component's props.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SelectTicketsContinueComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketFlowDependencies continueHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BuyTicketsLoggingInfo loggingInfo;
    public ScopeSnapshot injector;

    public SelectTicketsContinueComponent(Context context) {
        super("EventSelectTicketsContinueComponent");
        // The injector snapshot is kept so that onButtonClicked can fetch the state and analytics
        // services when a tap happens.
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    public final Component render(ComponentContext c) {
        boolean isEnabled = this.enabled;
        FlexLayoutBuilder childrenBuilder = RowFactory.create(c);
        childrenBuilder.applyAlignItems(YogaAlign.A03);
        childrenBuilder.setPadding(YogaEdge.A01, 12.0f);
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
        // A flex of 1 lets the button take the free width of the row.
        buttonBuilder.setFlex(1.0f);
        buttonBuilder.setEnabled(isEnabled);
        buttonBuilder.A29(260, 68);
        buttonBuilder.A29(2131825878, 55);
        BorderBuilder border = Border.create(c);
        // The button and the row use the same border colour resource, but only the row sets a
        // border width of 1.
        border.setColor(YogaEdge.A08, 2131100157);
        buttonBuilder.setBorder(border.build());
        // This id must match the case in handleEvent. Otherwise taps fall to the default branch
        // and do nothing.
        buttonBuilder.setClickHandler(ComponentUtils.newEventHandler(c, -1079448543, new Object[]{c}));
        childrenBuilder.attachChildNode(buttonBuilder.A1q());
        BorderBuilder parentBorder = Border.create(c);
        parentBorder.setColor(YogaEdge.A08, 2131100157);
        parentBorder.setWidth(YogaEdge.A08, 1.0f);
        childrenBuilder.setBorder(parentBorder.build());
        return childrenBuilder.node;
    }

    private void onButtonClicked(EventHandler eventHandler) {
        // Props are read from the component bound to the handler, while the services come from
        // this instance's injector.
        SelectTicketsContinueComponent component = (SelectTicketsContinueComponent) (Object) eventHandler.component;
        ScopeSnapshot scopeSnapshot = this.injector;
        TicketComponentState state = (TicketComponentState) ServiceLocator.getService(0, 17476, scopeSnapshot);
        TicketAnalytics ticketAnalytics = (TicketAnalytics) ServiceLocator.getService(1, 17474, scopeSnapshot);
        TicketFlowDependencies ticketFlowDependencies = component.continueHandler;
        BuyTicketsLoggingInfo loggingInfo = component.loggingInfo;
        // The selection comes from the injected state's model, not from a prop, so it is whatever
        // that state holds at the moment of the tap.
        EventBuyTicketsModel eventBuyTicketsModel = state.model;
        ticketAnalytics.logContinue(loggingInfo, eventBuyTicketsModel.getSelectionId());
        // Logging happens before the hand-off, so the continue event is recorded even if
        // onTicketsSelected throws.
        ticketFlowDependencies.onTicketsSelected(eventBuyTicketsModel);
    }

    public final Object handleEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1079448543:
                onButtonClicked(eventHandler);
                return null;
            case -1048037474:
                // Passes the ComponentContext stored as the handler's first argument, together
                // with the event, to dispatchClick.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventState);
                return null;
            // Any other id is ignored. Every branch returns null, so callers get no value back
            // from handled events either.
            default:
                return null;
        }
    }
}
