package app.livingroom;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.google.common.util.concurrent.FutureCallback;

/** Binds the PIN to the PIN flow screen once it has loaded. */
public final class PinLoadCallback implements FutureCallback<PaymentPin> {
    public final BaseFragment fragment;

    public PinLoadCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(PaymentPin paymentPin) {
        if (this.fragment instanceof PaymentPinV2Fragment) {
            PaymentPinV2Fragment.bindPin((PaymentPinV2Fragment) this.fragment, paymentPin);
        } else {
            PaymentPinFragment.onPinLoaded((PaymentPinFragment) this.fragment, paymentPin);
        }
    }

    /** Without the PIN the flow can't run: it ends as cancelled. */
    @Override
    public final void onFailure(Throwable throwable) {
        ((PinFragmentCallbacks) this.fragment).cancelFlow();
    }
}
