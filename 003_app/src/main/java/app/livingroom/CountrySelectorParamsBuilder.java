package app.livingroom;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the params of a payments country selector.
 */
public final class CountrySelectorParamsBuilder {
    public PaymentItemType paymentItemType;
    public Country selectedCountry;
    public final Set<String> requiredFields = new HashSet<>();
}
