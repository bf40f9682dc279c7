/*
 * Checkout screen that builds its three text views in code, fills in the merchant name and pay
 * button text on each checkout data update, and can show a reservation code on demand. Its params
 * come from its arguments at creation and fix the checkout type, which picks this screen's store
 * in the CheckoutStateHolder. The host wires in a dialog host and a form listener through the
 * FormFragmentInterface setters, and dialog dismissals go through the dialog host once one is set.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * The checkout screen of the checkout navigation, opened with "checkout_params": the merchant
 * being paid and the button text the order is paid with.
 */
public final class CheckoutFragment extends BaseFragment implements FormFragmentInterface {
    public CheckoutParams checkoutParams;
    public TextView merchantView;
    public TextView payView;
    /** The code the reserved tickets are held under; hidden until one is shown. */
    public TextView reservationView;
    public CardFormUpdateListener dialogHost;
    public CheckoutProgressController progressController;
    /** Where the screen's payments callbacks go: the form listener its host gives it. */
    public PaymentsComponentCallback delegate;
    public CheckoutPaymentGuard paymentGuard;
    public CheckoutType checkoutType;
    public CheckoutStateHolder checkoutStateHolder;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // If "checkout_params" is absent, the parcelable is null, and reading its checkout type on
        // the next line throws NullPointerException.
        this.checkoutParams = (CheckoutParams) A0H.getParcelable("checkout_params");
        this.checkoutType = this.checkoutParams.getCommonParams().getCheckoutType();
        this.paymentGuard = new CheckoutPaymentGuard(getContext());
        this.checkoutStateHolder = CheckoutStateHolder.getInstance(ServiceLocator.get(getContext()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout layout = new LinearLayout(layoutInflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.merchantView = new TextView(layout.getContext());
        this.payView = new TextView(layout.getContext());
        this.reservationView = new TextView(layout.getContext());
        // GONE keeps the reservation line from taking any space until showReservationCode makes it
        // visible.
        this.reservationView.setVisibility(View.GONE);
        layout.addView(this.merchantView);
        layout.addView(this.payView);
        layout.addView(this.reservationView);
        this.progressController = new CheckoutProgressController(layout);
        return layout;
    }

    @Override
    public final void onCheckoutDataUpdated(SimpleCheckoutData checkoutData) {
        // Updates can arrive before onCreateView has made the views. payView is made together with
        // merchantView, so checking one covers both.
        if (this.merchantView != null) {
            this.merchantView.setText(checkoutData.getCheckoutDetails().coreParams.merchantName);
            this.payView.setText(checkoutData.getCheckoutDetails().coreParams.payButtonText);
        }
    }

    /** Shows the code the buyer's tickets are reserved under, once the screen's views are made. */
    public final void showReservationCode(String reservationCode) {
        // Before the views exist, the code is not kept anywhere, so a call made then has no
        // effect.
        if (this.reservationView != null) {
            this.reservationView.setText(reservationCode);
            this.reservationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setDialogHost(CardFormUpdateListener dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void setFormListener(PaymentsComponentCallback formListener) {
        this.delegate = formListener;
    }

    /**
     * Looks up the store for this screen's checkout type in the holder fetched at creation, so it
     * needs onFragmentCreate to have run.
     */
    public static CheckoutStateStore stateHolder(CheckoutFragment fragment) {
        return fragment.checkoutStateHolder.forCheckoutType(fragment.checkoutType);
    }

    /**
     * Each call makes a new helper over the same state holder.
     */
    public static CheckoutActionHelper helper(CheckoutFragment fragment) {
        return new CheckoutActionHelper(fragment.checkoutStateHolder);
    }

    @Override
    public final void dismissDialog(int resultCode) {
        // Until setDialogHost has been called, the dismissal is dropped.
        if (this.dialogHost != null) {
            this.dialogHost.dismiss(resultCode);
        }
    }

    @Override
    public final void onPayflowsClick() {
    }
}
