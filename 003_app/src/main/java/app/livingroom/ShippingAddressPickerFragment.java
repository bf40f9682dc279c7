/*
 * Builds a plain vertical list for choosing the shipping address. The params come from the
 * fragment arguments at creation. The view shows the current mailing address as text when there is
 * one, then always adds a row that launches the address form activity with the same params. Of the
 * form-fragment callbacks, only the dialog host is kept, so dismissDialog can reach it; the others
 * do nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.shipping.form.ShippingAddressActivity;
import com.facebook.payments.shipping.model.ShippingParams;

/**
 * Picks the checkout's shipping address, opened with "extra_shipping_params": the address already
 * chosen, if any, and a row that opens the form for a new one.
 */
public final class ShippingAddressPickerFragment extends BaseFragment implements FormFragmentInterface {
    public ShippingParams shippingParams;
    public CardFormUpdateListener dialogHost;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Must run before onCreateView, which reads shippingParams without a null check, so the
        // arguments have to carry this parcelable.
        this.shippingParams = (ShippingParams) A0H.getParcelable("extra_shipping_params");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout layout = new LinearLayout(layoutInflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // With no address chosen yet, the list holds only the add row.
        if (this.shippingParams.getCommonParams().mailingAddress != null) {
            TextView selected = new TextView(layout.getContext());
            selected.setText(this.shippingParams.getCommonParams().mailingAddress.toString());
            layout.addView(selected);
        }
        TextView addRow = new TextView(layout.getContext());
        addRow.setText(R.string.shipping_address_add_title);
        addRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form activity receives the params under a different key than the one this
                // fragment read them with.
                startActivity(new Intent(v.getContext(), ShippingAddressActivity.class)
                        .putExtra("extra_shipping_address_params", shippingParams));
            }
        });
        layout.addView(addRow);
        return layout;
    }

    @Override
    public final void onCheckoutDataUpdated(SimpleCheckoutData checkoutData) {
    }

    @Override
    public final void setDialogHost(CardFormUpdateListener dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void setFormListener(PaymentsComponentCallback formListener) {
    }

    @Override
    public final void dismissDialog(int resultCode) {
        // A dismissal that arrives before setDialogHost is dropped.
        if (this.dialogHost != null) {
            this.dialogHost.dismiss(resultCode);
        }
    }

    @Override
    public final void onPayflowsClick() {
    }
}
