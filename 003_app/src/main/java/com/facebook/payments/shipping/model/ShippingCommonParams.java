/*
 * Carries the settings shared by every shipping address screen as nine immutable public fields,
 * built either from explicit arguments or from a parcel. It satisfies ShippingParams by returning
 * itself from getCommonParams, so code holding any ShippingParams reaches these fields the same
 * way. The style, item type and flow step go through Java serialization, the other six through
 * writeParcelable, and the Parcel constructor reads all nine back in the order writeToParcel
 * writes them.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.ShippingAddressFormCreator;

/**
 * What every shipping address screen is launched with: its style and decoration, the address it
 * edits (null for a new one), the country a new address starts in, the form's fields, and what it
 * logs with.
 */
public final class ShippingCommonParams implements ShippingParams {
    public static final Parcelable.Creator CREATOR = new ShippingAddressFormCreator(8);

    public final ShippingStyle shippingStyle;
    public final PaymentsDecoratorParams paymentsDecoratorParams;
    public final PaymentsFormDecoratorParams paymentsFormDecoratorParams;
    public final MailingAddress mailingAddress;
    public final Country defaultCountry;
    public final AddressFormConfig addressFormConfig;
    public final PaymentItemType paymentItemType;
    public final PaymentsFlowStep paymentsFlowStep;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;

    /**
     * Stores each argument as given, with no checks or defaults.
     */
    public ShippingCommonParams(ShippingStyle shippingStyle, PaymentsDecoratorParams paymentsDecoratorParams, PaymentsFormDecoratorParams paymentsFormDecoratorParams,
            MailingAddress mailingAddress, Country defaultCountry, AddressFormConfig addressFormConfig, PaymentItemType paymentItemType,
            PaymentsFlowStep paymentsFlowStep, PaymentsLoggingSessionData paymentsLoggingSessionData) {
        this.shippingStyle = shippingStyle;
        this.paymentsDecoratorParams = paymentsDecoratorParams;
        this.paymentsFormDecoratorParams = paymentsFormDecoratorParams;
        this.mailingAddress = mailingAddress;
        this.defaultCountry = defaultCountry;
        this.addressFormConfig = addressFormConfig;
        this.paymentItemType = paymentItemType;
        this.paymentsFlowStep = paymentsFlowStep;
        this.paymentsLoggingSessionData = paymentsLoggingSessionData;
    }

    /**
     * Field order must match writeToParcel exactly: style, decorator params, form decorator
     * params, address, country, form config, item type, flow step, logging data.
     */
    public ShippingCommonParams(Parcel parcel) {
        this.shippingStyle = (ShippingStyle) parcel.readSerializable();
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.paymentsFormDecoratorParams = (PaymentsFormDecoratorParams) parcel.readParcelable(PaymentsFormDecoratorParams.class.getClassLoader());
        // writeParcelable records the concrete class name, so the actual address type, such as
        // SimpleMailingAddress, comes back; MailingAddress's loader must be able to see that
        // class.
        this.mailingAddress = (MailingAddress) parcel.readParcelable(MailingAddress.class.getClassLoader());
        this.defaultCountry = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.addressFormConfig = (AddressFormConfig) parcel.readParcelable(AddressFormConfig.class.getClassLoader());
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        this.paymentsFlowStep = (PaymentsFlowStep) parcel.readSerializable();
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
    }

    /**
     * Returns this object, since for this class the common params are the whole object.
     */
    @Override
    public ShippingCommonParams getCommonParams() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serialized values carry their own class data, so readSerializable needs no loader
        // argument, and a null written here reads back as null.
        parcel.writeSerializable(this.shippingStyle);
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
        parcel.writeParcelable(this.paymentsFormDecoratorParams, flags);
        parcel.writeParcelable(this.mailingAddress, flags);
        parcel.writeParcelable(this.defaultCountry, flags);
        parcel.writeParcelable(this.addressFormConfig, flags);
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeSerializable(this.paymentsFlowStep);
        parcel.writeParcelable(this.paymentsLoggingSessionData, flags);
    }
}
