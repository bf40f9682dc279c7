package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * A PIN flow page with a cancel button: the tap is logged and then cancels the whole flow through
 * the page's step controller (host). Its params come from the "payment_pin_params" argument.
 */
public final class PinCancelFragment extends BaseFragment {
    public PinSyncHelper syncHelper;
    public PaymentPinParams params;
    public Object host;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.syncHelper = new PinSyncHelper(ServiceLocator.get(getContext()));
        this.params = (PaymentPinParams) getArguments().getParcelable("payment_pin_params");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pin_cancel_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.pin_cancel).setOnClickListener(new PinCancelClickListener(this));
    }
}
