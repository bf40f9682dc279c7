/*
 * Copies the selections out of SimpleCheckoutData. Email, phone and payment method are unwrapped
 * from Optional to a plain value or null. Mailing address and shipping option stay Optional but
 * are null, not absent, when no data was given. paymentOptions holds zero or one entry.
 */
package app.livingroom;

import com.facebook.common.locale.LocaleMember;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** The selections a loaded checkout session holds; all empty when no data was sent. */
public final class SessionSnapshot {
    public final ContactInfo primaryContact;
    public final ContactInfo secondaryContact;
    public final ContactInfo tertiaryContact;
    public final Optional mailingAddress;
    public final Optional selectedShippingOption;
    public final String couponCode;
    public final LocaleMember locale;
    public final ImmutableList paymentOptions;
    public final PaymentMethod selectedPaymentOption;

    public SessionSnapshot(SimpleCheckoutData data) {
        this.primaryContact = data == null ? null : (ContactInfo) orNull(data.selectedEmailContactInfo);
        this.secondaryContact = data == null ? null : data.nameContactInfo;
        this.tertiaryContact = data == null ? null : (ContactInfo) orNull(data.selectedPhoneContactInfo);
        // This field is null when data is null, so callers must check for null before calling
        // isPresent.
        this.mailingAddress = data == null ? null : data.selectedMailingAddress;
        this.selectedShippingOption = data == null ? null : data.selectedShippingOption;
        this.couponCode = data == null ? null : data.couponCode;
        this.locale = data == null ? null : data.country;
        this.selectedPaymentOption = data == null ? null : (PaymentMethod) orNull(data.selectedPaymentMethod);
        // This is built from the field set just above, so it must stay after that assignment. With
        // no payment method, the list is empty.
        this.paymentOptions = this.selectedPaymentOption == null ? ImmutableList.of() : ImmutableList.of(this.selectedPaymentOption);
    }

    private static Object orNull(Optional optional) {
        // A null Optional is treated the same as an absent one, so either gives null.
        return optional == null ? null : optional.orNull();
    }
}
