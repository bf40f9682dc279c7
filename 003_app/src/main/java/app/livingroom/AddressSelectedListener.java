package app.livingroom;

import android.location.Address;

/**
 * Fills the shipping form from the address the typeahead found: street, city, state and postal
 * code; parts the address lacks keep what the user entered.
 */
public final class AddressSelectedListener {
    public final ShippingAddressFragment fragment;

    public AddressSelectedListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    public void onAddressSelected(Address address) {
        ShippingAddressFragment fragment = this.fragment;
        if (address.getThoroughfare() != null) {
            String street = address.getSubThoroughfare() != null ? address.getSubThoroughfare() + " " + address.getThoroughfare() : address.getThoroughfare();
            fragment.addressTypeahead.setInputText(street);
        }
        if (address.getLocality() != null) {
            fragment.cityInputField.setInputText(address.getLocality());
        }
        if (address.getAdminArea() != null) {
            fragment.stateInput.setInputText(address.getAdminArea());
        }
        if (address.getPostalCode() != null) {
            fragment.billingZipInput.setInputText(address.getPostalCode());
        }
        fragment.textChangedFlag = true;
    }
}
