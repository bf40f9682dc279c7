package app.livingroom;

import com.facebook.common.locale.Country;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects what was entered in the shipping address form before ShippingAddressFormInput fixes
 * it; requiredFields names the fields the form insists on.
 */
public final class ShippingAddressFormInputBuilder {
    public String name;
    public String phone;
    public String label;
    public String addressLine1;
    public String zipCode;
    public String city;
    public String state;
    public String billingZip;
    public Country country;
    public boolean makeDefault;
    public final Set<String> requiredFields = new HashSet<>();
}
