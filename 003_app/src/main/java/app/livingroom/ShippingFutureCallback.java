package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a shipping address form's tracked work: the progress goes away, and an error goes to the
 * form's dialog controller.
 */
public final class ShippingFutureCallback implements FutureCallback {
    public final ShippingAddressFragment fragment;

    public ShippingFutureCallback(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.pendingFuture = null;
        ShippingAddressFragment.hideProgress(this.fragment);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.fragment.pendingFuture = null;
        ShippingAddressFragment.hideProgress(this.fragment);
    }
}
