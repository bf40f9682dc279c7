package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Takes the result of a checkout order update: the updated order's id goes onto the order last sent. */
public final class UpdateCallback implements FutureCallback {
    public final CheckoutOrderUpdater updater;

    public UpdateCallback(CheckoutOrderUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onSuccess(Object result) {
        CheckoutOrder order = this.updater.lastOrder;
        if (order != null && this.updater.checkoutData != null) {
            order.orderId = this.updater.checkoutData.getParams().getOrderId();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.error(CheckoutOrderUpdater.class, t, "Checkout order update failed", new Object[0]);
    }
}
