package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/**
 * A PIN page of the payment PIN flow: the PIN field, an error line and a submit button that hands
 * the entered PIN to the page's step controller (submitter).
 */
public final class PinFragment extends BaseFragment implements PinOperationCallback {
    public EditText pinInput;
    public View errorView;
    public PinSyncTask submitter;
    /** A PIN field that submits by itself once the PIN is complete, where the page has one. */
    public PinView view;
    public FadingView fadingView;
    public boolean showSkipLink;
    public InjectorContext injector;
    /** The params of the flow the page belongs to, from the page's arguments. */
    public PaymentPinParams flowData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pin_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        if (getArguments() != null) {
            this.flowData = (PaymentPinParams) getArguments().getParcelable("payment_pin_params");
        }
        this.pinInput = (EditText) view.findViewById(R.id.pin_input);
        this.errorView = view.findViewById(R.id.pin_error);
        view.findViewById(R.id.pin_submit).setOnClickListener(new PinSubmitClickListener(this));
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void clearPin() {
        if (this.pinInput != null) {
            this.pinInput.setText("");
        }
    }

    @Override
    public final boolean shouldForgotPin(ServiceException serviceException) {
        return false;
    }

    @Override
    public final void showError(ServiceException serviceException, String message) {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.VISIBLE);
        }
    }
}
