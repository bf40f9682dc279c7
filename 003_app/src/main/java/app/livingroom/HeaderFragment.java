/*
 * A checkout header fragment that shows only the merchant name. Each factory puts a single key in
 * the argument bundle, either the checkout type or the payment item type, and onCreateView builds
 * a bare TextView. Each checkout data update writes the merchant name from the core params into
 * it, while the form interface callbacks do nothing.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.model.PaymentItemType;

/**
 * The header above a checkout's shipping screens: the name of the merchant being paid.
 */
public final class HeaderFragment extends BaseFragment implements FormFragmentInterface {
    public TextView merchantView;

    public static HeaderFragment create(CheckoutType checkoutType) {
        HeaderFragment fragment = new HeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkout_type", checkoutType);
        // Each factory stores only one of the two keys, and neither key is read anywhere in this
        // class.
        fragment.A1M(bundle);
        return fragment;
    }

    public static HeaderFragment newInstance(PaymentItemType paymentItemType) {
        HeaderFragment fragment = new HeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("payment_item_type", paymentItemType);
        fragment.A1M(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built in code from the inflater's context, with no layout resource.
        this.merchantView = new TextView(layoutInflater.getContext());
        return this.merchantView;
    }

    @Override
    public final void onCheckoutDataUpdated(SimpleCheckoutData checkoutData) {
        // An update that arrives before onCreateView is dropped, and it is not replayed once the
        // view exists.
        if (this.merchantView != null) {
            this.merchantView.setText(checkoutData.getCheckoutDetails().coreParams.merchantName);
        }
    }

    /**
     * This and the callbacks below have empty bodies, so the fragment ignores dialog hosts, form
     * listeners, dismissals and payflows clicks.
     */
    @Override
    public final void setDialogHost(CardFormUpdateListener dialogHost) {
    }

    @Override
    public final void setFormListener(PaymentsComponentCallback formListener) {
    }

    @Override
    public final void dismissDialog(int resultCode) {
    }

    @Override
    public final void onPayflowsClick() {
    }
}
