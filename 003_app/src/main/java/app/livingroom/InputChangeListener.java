package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.payments.shipping.model.ShippingAddressFormInput;

/**
 * Hears the shipping form's input controller: an edit marks the form changed, and a valid submit
 * hands the entered address to the form's listener as its result.
 */
public final class InputChangeListener {
    public final ShippingAddressFragment fragment;

    public InputChangeListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void onInputChanged() {
        this.fragment.textChangedFlag = true;
    }

    public void onSubmit() {
        ShippingAddressFormInput formInput = ShippingAddressFragment.buildShippingAddressFormInput(this.fragment, null);
        Bundle extras = new Bundle();
        extras.putParcelable("extra_activity_result_data", new Intent().putExtra("shipping_address_form_input", formInput));
        this.fragment.formListener.handleResult(new ReceiptEvent(0, extras));
    }
}
