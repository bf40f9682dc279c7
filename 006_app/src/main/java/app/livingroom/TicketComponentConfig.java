/*
 * Lays out a Column from the model's reservation state on each A0a call, and routes taps on the
 * error text back through dispatchOnEvent to retryAction. The owner sets the public fields before
 * layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * The seat reservation screen's body for the model's state: the error, which a tap retries, or the
 * tiers held with the count of each. While the request is out it shows nothing.
 */
public final class TicketComponentConfig extends Component {
    /**
     * Id given to the error text's click handler; dispatchOnEvent matches it to run retryAction.
     */
    private static final int RETRY_CLICK = 1;

    public final Context context;
    public EventBuyTicketsModel ticketsModel;
    public Runnable backAction;
    public Runnable retryAction;
    public TicketFlowDependencies dependencies;

    public TicketComponentConfig(Context context) {
        super("TicketComponentConfig");
        this.context = context;
    }

    @Override
    public final Component A0a(ComponentContext c) {
        Column.Builder column = Column.create(c);
        EventBuyTicketsModel model = this.ticketsModel;
        // With no model yet, an empty column is returned instead of failing.
        if (model == null) {
            return column.build();
        }
        ReservationState state = model.getReservationState();
        if (state == ReservationState.ERROR) {
            Text error = new Text();
            // When purchase data is missing the text is null, yet the error row still renders and
            // still retries on tap.
            error.text = model.getPurchaseData() == null ? null : model.getPurchaseData().errorMessage;
            Component.A0G(error).clickHandler(Component.A0S(c, RETRY_CLICK, new Object[]{c}));
            column.child(error);
        } else if (state == ReservationState.RESERVED || state == ReservationState.EXPIRED) {
            // EXPIRED shows the same rows as RESERVED, and entries that are not
            // EventTicketTierModel are skipped.
            for (Object tier : model.getTierModels()) {
                if (tier instanceof EventTicketTierModel) {
                    EventTicketTierModel tierModel = (EventTicketTierModel) tier;
                    Text row = new Text();
                    // A tier without a title falls back to its subtitle. For example,
                    // selectedQuantity 2 with title "VIP" gives "2 × VIP".
                    String title = tierModel.title == null ? tierModel.subtitle : tierModel.title.text;
                    row.text = tierModel.selectedQuantity + " \u00d7 " + title;
                    column.child(row);
                }
            }
        }
        return column.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only the retry id is handled here, and only when retryAction is set; any other event, or
        // a retry with no action, goes to the superclass.
        if (eventHandler.A01 == RETRY_CLICK && this.retryAction != null) {
            this.retryAction.run();
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }
}
