package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears how a ticket purchase, or the refresh of its reservation, ended: success reports the
 * payment result to the checkout, anything else goes down the handler's purchase-error path with
 * the checkout data the purchase was made with.
 */
public final class PurchaseCallbackImpl implements PurchaseListener {
    public final TicketCheckoutHandler handler;
    public final EventBuyTicketsModel model;
    public final SimpleCheckoutData checkoutData;

    public PurchaseCallbackImpl(TicketCheckoutHandler handler, EventBuyTicketsModel model, SimpleCheckoutData checkoutData) {
        this.handler = handler;
        this.model = model;
        this.checkoutData = checkoutData;
    }

    @Override
    public final void onResult(Integer result) {
        if (VisibilityState2.SUCCESS.equals(result)) {
            this.handler.onPaymentResult(new SimpleSendPaymentCheckoutResult(this.checkoutData.getCheckoutCommonParams().getOrderId(), 0, null));
            return;
        }
        TicketCheckoutHandler.onPurchaseError(this.handler, this.checkoutData, null, new IllegalStateException("Ticket purchase ended with " + result));
    }
}
