package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads what a checkout needs on top of its params. The plain checkout needs nothing more, so its
 * load completes with the data it was given.
 */
public class CheckoutDataLoader {
    public DataLoaderListener listener;

    public final void setListener(DataLoaderListener listener) {
        this.listener = listener;
    }

    public ListenableFuture load(SimpleCheckoutData checkoutData) {
        return Futures.immediateFuture(checkoutData);
    }
}
