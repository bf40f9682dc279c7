package app.livingroom;

import android.content.Context;

/**
 * Goes on with a gamer tip once its order is made: the checkout screen opens for it. When the
 * order can't be made, the checkout ends as cancelled.
 */
public final class GamersTippingOrderHandler {
    public final DcpCheckout checkout;
    public final GamersTippingConfigType config;
    public final Context context;
    public final CheckoutContext checkoutContext;

    public GamersTippingOrderHandler(DcpCheckout checkout, GamersTippingConfigType config, Context context, CheckoutContext checkoutContext) {
        this.checkout = checkout;
        this.config = config;
        this.context = context;
        this.checkoutContext = checkoutContext;
    }

    public final void onOrderCreated() {
        DcpCheckout.launchCheckout(this.checkout, this.context, this.config, this.checkoutContext);
    }

    public final void onOrderFailed(Throwable error) {
        this.checkout.logger.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, this.config.getPriceText(), PurchaseAnalytics.exceptionParams(error));
        this.checkout.receiver.callback.onCancel();
    }
}
