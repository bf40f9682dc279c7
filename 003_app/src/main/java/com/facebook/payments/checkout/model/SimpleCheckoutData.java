/*
 * Keeps the state of one checkout session in final fields, apart from sessionStatus, and carries
 * it across a Parcel. Changes are made by copying: withCommonParams and withExtraData pass the
 * current instance through a private constructor that keeps every selection and replaces only the
 * params or the extra data. Optional selections are parcelled with a three-state int marker
 * through readOptional and writeOptional. The alias fields are not parcelled but derived again
 * from the primary ones on read. Every getter that returns common or analytics params goes through
 * checkoutParams.getCommonParams().
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PaymentMethodKind;
import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.redex.PCreatorEBaseShapeCheckoutSession;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * The state of one checkout session: the parameters it was opened with and everything the buyer
 * has chosen or entered so far. A selection that was never offered is null; one that was offered
 * but not made is an absent Optional.
 */
public final class SimpleCheckoutData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutSession(4);

    public final CheckoutParams checkoutParams;
    public final Parcelable extraData;
    public final String couponCode;
    public final Optional selectedMailingAddress;
    public final Optional selectedShippingOption;
    public final Optional selectedEmailContactInfo;
    public final Optional selectedPhoneContactInfo;
    public final ContactInfo nameContactInfo;
    public final Optional selectedPaymentMethod;
    public final Optional altPayMethod;
    public final Country country;
    public final String biometricNonce;
    public final String clientAuthToken;
    public final String securityPin;
    public final String memo;
    public final String referenceId;
    public final SimpleSendPaymentCheckoutResult sendPaymentCheckoutResult;
    /**
     * Null when none were set, as in a newly opened checkout; when read from a parcel it is an
     * immutable copy of the stored map.
     */
    public final ImmutableMap checkoutOptions;

    /** The same values under the names the ticketing checkout reads them by. */
    public final ContactInfo contactInfo;
    public final Optional selectedContactInfo;
    /**
     * Null for a newly opened checkout. When read from a parcel it takes the couponCode value, and
     * copies keep the source's value.
     */
    public final String A0Y;
    /** The kind of the selected payment method; null when none is selected. */
    public final PaymentMethodKind paymentMethod;
    /** The selected payment method under the name the checkout validator reads it by. */
    public final Optional checkoutId;
    /** The server's session for this checkout; null until one is loaded. */
    public PaymentsSessionStatusData sessionStatus;

    /**
     * A checkout just opened: only its params, nothing selected or entered yet.
     */
    public SimpleCheckoutData(CheckoutParams checkoutParams) {
        this.checkoutParams = checkoutParams;
        this.extraData = null;
        this.couponCode = null;
        this.selectedMailingAddress = Optional.absent();
        this.selectedShippingOption = Optional.absent();
        this.selectedEmailContactInfo = Optional.absent();
        this.selectedPhoneContactInfo = Optional.absent();
        this.nameContactInfo = null;
        this.selectedPaymentMethod = Optional.absent();
        this.altPayMethod = Optional.absent();
        this.country = null;
        this.biometricNonce = null;
        this.clientAuthToken = null;
        this.securityPin = null;
        this.memo = null;
        this.referenceId = null;
        this.sendPaymentCheckoutResult = null;
        this.checkoutOptions = null;
        this.contactInfo = null;
        // The aliases point at the same absent Optionals, so they start equal to the fields they
        // mirror, and kindOf gives null for paymentMethod here.
        this.selectedContactInfo = this.selectedEmailContactInfo;
        this.A0Y = null;
        this.paymentMethod = kindOf(this.selectedPaymentMethod);
        this.checkoutId = this.selectedPaymentMethod;
    }

    /**
     * Copies every field from data, including the mutable sessionStatus and the aliases. The
     * aliases are copied, not derived again, so they keep whatever the source held.
     */
    private SimpleCheckoutData(SimpleCheckoutData data, CheckoutParams checkoutParams, Parcelable extraData) {
        this.checkoutParams = checkoutParams;
        this.extraData = extraData;
        this.couponCode = data.couponCode;
        this.selectedMailingAddress = data.selectedMailingAddress;
        this.selectedShippingOption = data.selectedShippingOption;
        this.selectedEmailContactInfo = data.selectedEmailContactInfo;
        this.selectedPhoneContactInfo = data.selectedPhoneContactInfo;
        this.nameContactInfo = data.nameContactInfo;
        this.selectedPaymentMethod = data.selectedPaymentMethod;
        this.altPayMethod = data.altPayMethod;
        this.country = data.country;
        this.biometricNonce = data.biometricNonce;
        this.clientAuthToken = data.clientAuthToken;
        this.securityPin = data.securityPin;
        this.memo = data.memo;
        this.referenceId = data.referenceId;
        this.sendPaymentCheckoutResult = data.sendPaymentCheckoutResult;
        this.checkoutOptions = data.checkoutOptions;
        this.contactInfo = data.contactInfo;
        this.selectedContactInfo = data.selectedContactInfo;
        this.A0Y = data.A0Y;
        this.paymentMethod = data.paymentMethod;
        this.checkoutId = data.checkoutId;
        this.sessionStatus = data.sessionStatus;
    }

    /** The same selections, with commonParams as the params' common part. */
    public final SimpleCheckoutData withCommonParams(CheckoutCommonParams commonParams) {
        // The new params are a SimpleCheckoutParams wrapping commonParams, whatever CheckoutParams
        // type this instance held before.
        return new SimpleCheckoutData(this, new SimpleCheckoutParams(commonParams), this.extraData);
    }

    /** The same selections, with extraData as what the product's checkout carries along. */
    public final SimpleCheckoutData withExtraData(Parcelable extraData) {
        // Keeps the same params object, so only extraData differs between the two instances.
        return new SimpleCheckoutData(this, this.checkoutParams, extraData);
    }

    public SimpleCheckoutData(Parcel parcel) {
        ClassLoader loader = SimpleCheckoutData.class.getClassLoader();
        // Reads must follow writeToParcel field for field. The alias fields are not in the parcel
        // and are set at the end from what was read.
        this.checkoutParams = (CheckoutParams) parcel.readParcelable(loader);
        this.extraData = parcel.readParcelable(loader);
        this.couponCode = parcel.readString();
        this.selectedMailingAddress = readOptional(parcel, loader);
        this.selectedShippingOption = readOptional(parcel, loader);
        this.selectedEmailContactInfo = readOptional(parcel, loader);
        this.selectedPhoneContactInfo = readOptional(parcel, loader);
        this.nameContactInfo = (ContactInfo) parcel.readParcelable(loader);
        this.selectedPaymentMethod = readOptional(parcel, loader);
        this.altPayMethod = readOptional(parcel, loader);
        this.country = (Country) parcel.readParcelable(loader);
        this.biometricNonce = parcel.readString();
        this.clientAuthToken = parcel.readString();
        this.securityPin = parcel.readString();
        this.memo = parcel.readString();
        this.referenceId = parcel.readString();
        this.sendPaymentCheckoutResult = (SimpleSendPaymentCheckoutResult) parcel.readParcelable(loader);
        // readHashMap returns null when a null map was written, and that null is kept, so a
        // session opened without options restores the same way.
        HashMap options = parcel.readHashMap(loader);
        this.checkoutOptions = options == null ? null : ImmutableMap.copyOf(options);
        // From here on, fields are derived, not read: contactInfo mirrors nameContactInfo, A0Y
        // mirrors couponCode, and paymentMethod and checkoutId follow the selected payment method.
        this.contactInfo = this.nameContactInfo;
        this.selectedContactInfo = this.selectedEmailContactInfo;
        this.A0Y = this.couponCode;
        this.paymentMethod = kindOf(this.selectedPaymentMethod);
        this.checkoutId = this.selectedPaymentMethod;
    }

    /**
     * Returns the type of a present selection and treats both a null Optional and an absent one as
     * no selection. The value inside is cast to PaymentMethod, so selectedPaymentMethod must hold
     * one.
     */
    private static PaymentMethodKind kindOf(Optional selected) {
        return selected != null && selected.isPresent() ? ((PaymentMethod) selected.get()).getPaymentMethodType() : null;
    }

    /**
     * Reads the marker that writeOptional wrote. A negative value means the Optional itself was
     * null, 0 means absent, and any other value means a parcelable follows and is wrapped with
     * Optional.of.
     */
    private static Optional readOptional(Parcel parcel, ClassLoader loader) {
        int state = parcel.readInt();
        if (state < 0) {
            return null;
        }
        return state == 0 ? Optional.absent() : Optional.of(parcel.readParcelable(loader));
    }

    /**
     * For example, an absent shipping option writes just 0, while a chosen one writes 1 followed
     * by its parcelable. The value must be a Parcelable, since it is cast before writing.
     */
    private static void writeOptional(Parcel parcel, Optional optional, int flags) {
        if (optional == null) {
            parcel.writeInt(-1);
        } else if (!optional.isPresent()) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeParcelable((Parcelable) optional.get(), flags);
        }
    }

    /**
     * Requires a non-null checkoutParams; the getters below all route through here and share that
     * requirement.
     */
    public final CheckoutCommonParams getCheckoutCommonParams() {
        return this.checkoutParams.getCommonParams();
    }

    public final CheckoutCommonParams getCheckoutData() {
        return getCheckoutCommonParams();
    }

    public final CheckoutCommonParams getCheckoutDetails() {
        return getCheckoutCommonParams();
    }

    public final CheckoutCommonParams getParams() {
        return getCheckoutCommonParams();
    }

    /**
     * Reaches the analytics params through the common params; getSessionContext returns the same
     * object.
     */
    public final CheckoutAnalyticsParams getAnalyticsParams() {
        return getCheckoutCommonParams().getAnalyticsParams();
    }

    public final CheckoutAnalyticsParams getSessionContext() {
        return getAnalyticsParams();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each line must match the read at the same position in the parcel constructor. The alias
        // fields and sessionStatus are not written, so a restored copy rebuilds the aliases and
        // has a null sessionStatus.
        parcel.writeParcelable(this.checkoutParams, flags);
        parcel.writeParcelable(this.extraData, flags);
        parcel.writeString(this.couponCode);
        writeOptional(parcel, this.selectedMailingAddress, flags);
        writeOptional(parcel, this.selectedShippingOption, flags);
        writeOptional(parcel, this.selectedEmailContactInfo, flags);
        writeOptional(parcel, this.selectedPhoneContactInfo, flags);
        parcel.writeParcelable(this.nameContactInfo, flags);
        writeOptional(parcel, this.selectedPaymentMethod, flags);
        writeOptional(parcel, this.altPayMethod, flags);
        parcel.writeParcelable(this.country, flags);
        parcel.writeString(this.biometricNonce);
        parcel.writeString(this.clientAuthToken);
        parcel.writeString(this.securityPin);
        parcel.writeString(this.memo);
        parcel.writeString(this.referenceId);
        parcel.writeParcelable(this.sendPaymentCheckoutResult, flags);
        // writeMap accepts a null map, which matches the null check on read.
        parcel.writeMap(this.checkoutOptions);
    }
}
