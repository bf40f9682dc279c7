/*
 * Lays out a Row holding the formatted total, which grows to fill the width, beside a button built
 * through ButtonBuilder. The button's handler carries SUBMIT_CLICK, and onEvent turns that into a
 * call on onClickListener with the tapped view.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.yoga.YogaAlign;

/**
 * The total of the picked tickets beside the submit button. The button is live once a ticket is
 * picked; a tap goes to onClickListener.
 */
public final class TicketSubmitComponent extends Component {
    /**
     * Id of the submit handler, matched in onEvent.
     */
    private static final int SUBMIT_CLICK = 1;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener onClickListener;
    public final CurrencyFormatter formatter;

    public TicketSubmitComponent(Context context) {
        super("TicketSubmitComponent");
        // The formatter is fetched once per component instance, from the locator of the context
        // given here.
        this.formatter = CurrencyFormatter.getInstance(ServiceLocator.get(context));
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        CurrencyAmount total = TicketUtils.getTotal(model);
        Text totalText = new Text();
        // A null total from TicketUtils.getTotal shows as empty text rather than as an amount.
        totalText.text = total == null ? "" : formatter.formatAmount(total);
        totalText.textColor = 0xFF1C1E21;
        totalText.textSizePx = c.resourceResolver.toPx(16.0f);
        Component.A0G(totalText).flexGrow(1.0f);

        // The selected count decides both the enabled state and whether a click handler is
        // attached, so a button with no tickets picked produces no submit events.
        boolean enabled = model.getSelectedTicketCount() > 0;
        ComponentBuilderCBuilderShape0_0S0300000 button = ButtonBuilder.create(c);
        button.setEnabled(enabled);
        button.A29(260, 68);
        button.A29(2131825878, 55);
        if (enabled) {
            button.setClickHandler(new EventHandler(this, SUBMIT_CLICK, new Object[]{c}));
        }
        return Row.create(c).alignItems(YogaAlign.CENTER).child(totalText).child(button.A1q()).build();
    }

    @Override
    public Object onEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == SUBMIT_CLICK && onClickListener != null) {
            // The view comes from the ClickEvent when the event is one; any other event passes
            // null, so listeners must accept a null view. The method always returns null.
            onClickListener.onClick(event instanceof ClickEvent ? ((ClickEvent) event).view : null);
        }
        return null;
    }
}
