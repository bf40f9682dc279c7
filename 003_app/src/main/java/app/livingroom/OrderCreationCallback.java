/*
 * Relays a future's outcome to the tipping order handler it keeps for its whole life: success
 * calls onOrderCreated and drops the result value, and failure hands the error to onOrderFailed.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears whether a gamer tip's order was made. */
public final class OrderCreationCallback implements FutureCallback<Object> {
    public final GamersTippingOrderHandler handler;

    public OrderCreationCallback(GamersTippingOrderHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        this.handler.onOrderCreated();
    }

    @Override
    public final void onFailure(Throwable error) {
        this.handler.onOrderFailed(error);
    }
}
