/*
 * Wraps a caller's CheckoutCallback so that each outcome of a DCP checkout goes first to the
 * checkout's logger and then, unchanged, to the wrapped callback. Each outcome is logged with the
 * product's price text and description.
 */
package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/**
 * Hears how a DCP checkout ended, logs it under the checkout's session and passes it on to the
 * caller's callback.
 */
public final class CheckoutCallbackListener implements CheckoutCallback {
    public final DcpCheckout checkout;
    public final ProductInfoSource productInfo;
    public final CheckoutCallback callback;

    public CheckoutCallbackListener(DcpCheckout checkout, ProductInfoSource productInfo, CheckoutCallback callback) {
        this.checkout = checkout;
        this.productInfo = productInfo;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(SimpleSendPaymentCheckoutResult result) {
        // Logging runs before the wrapped callback, so the event is written even if that callback
        // throws.
        this.checkout.logger.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_SUCCESS, this.productInfo.getPriceText(), PurchaseAnalytics.initParams(null, this.productInfo.getProductDescription()));
        this.callback.onSuccess(result);
    }

    @Override
    public final void onCancel() {
        // A cancel is logged as a failed purchase, with the same price text and description a
        // success would carry.
        this.checkout.logger.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, this.productInfo.getPriceText(), PurchaseAnalytics.initParams(null, this.productInfo.getProductDescription()));
        this.callback.onCancel();
    }
}
