/*
 * Gives Android one Parcelable.Creator that covers ten classes, one payment-settings parameter
 * class and nine checkout configuration models, chosen by the constructor's int code. newArray
 * returns an array typed for that class, and createFromParcel builds one object from a Parcel.
 * Both switches key off the same final code and must name the same class for each value from 0 to
 * 9, or the arrays and the built objects would disagree in type. The remaining ten checkout models
 * come from a separate creator class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.auth.settings.PaymentPinSettingsParams;
import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutConfiguration;
import com.facebook.payments.checkout.configuration.model.CheckoutContentConfiguration;
import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.CheckoutEntityScreenComponent;
import com.facebook.payments.checkout.configuration.model.CheckoutInfoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;

public class PCreatorEBaseShape68S0000000_68 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Stored once at construction; it is the only state the two methods share, and only 0 to 9
     * select a class.
     */
    public final int type;

    public PCreatorEBaseShape68S0000000_68(int i) {
        this.type = i;
    }

    /**
     * Creates an array of length i for the coded class. For example, type 2 with i = 3 gives a
     * CheckoutConfiguration array of three null slots.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PaymentPinSettingsParams[i];
            case 1:
                return new CheckoutConfigPrice[i];
            case 2:
                return new CheckoutConfiguration[i];
            case 3:
                return new CheckoutContentConfiguration[i];
            case 4:
                return new CheckoutCustomOption[i];
            case 5:
                return new CheckoutEmailOptIn[i];
            case 6:
                return new CheckoutEntity[i];
            case 7:
                return new CheckoutEntityScreenComponent[i];
            case 8:
                return new CheckoutInfoCheckoutPurchaseInfoExtension[i];
            case 9:
                return new CheckoutInformation[i];
            // If the code matches no case, the result is a zero-length Object array, whatever size
            // was asked for.
            default:
                return new Object[0];
        }
    }

    /**
     * Calls the selected class's Parcel constructor, so that constructor sets how the parcel is
     * read. Type 6, for example, builds a CheckoutEntity.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new PaymentPinSettingsParams(parcel);
            case 1:
                return new CheckoutConfigPrice(parcel);
            case 2:
                return new CheckoutConfiguration(parcel);
            case 3:
                return new CheckoutContentConfiguration(parcel);
            case 4:
                return new CheckoutCustomOption(parcel);
            case 5:
                return new CheckoutEmailOptIn(parcel);
            case 6:
                return new CheckoutEntity(parcel);
            case 7:
                return new CheckoutEntityScreenComponent(parcel);
            case 8:
                return new CheckoutInfoCheckoutPurchaseInfoExtension(parcel);
            case 9:
                return new CheckoutInformation(parcel);
            // An unmatched code makes this return null.
            default:
                return null;
        }
    }
}
