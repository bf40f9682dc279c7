package app.livingroom;

import com.facebook.common.locale.Country;

/**
 * Mutable holder of contact and card form values; every field stays null until set.
 */
public final class CardFormData {
public String email;
public String name;
public String phone;
public String zip;
public Country country;
public String cardNumber;
public String expiryDate;
public String securityCode;
public String billingZip;
public Country billingCountry;
}
