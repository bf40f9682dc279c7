package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The sheet a free registration is confirmed in, shown over the ticket screen: it names the event
 * registered for. The host flow goes on when the sheet is dismissed.
 */
public final class CheckoutDialogHandler extends ComponentSpec3 {
    public final InjectorLike injector;
    public final EventAnalyticsParams analyticsParams;
    public final EventBuyTicketsModel model;
    public final TicketFlowDependencies dependencies;

    public CheckoutDialogHandler(InjectorLike injector, EventAnalyticsParams analyticsParams, EventBuyTicketsModel model, TicketFlowDependencies dependencies) {
        this.injector = injector;
        this.analyticsParams = analyticsParams;
        this.model = model;
        this.dependencies = dependencies;
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        Text title = new Text();
        title.text = model.getEventInfo().title;
        return title;
    }
}
