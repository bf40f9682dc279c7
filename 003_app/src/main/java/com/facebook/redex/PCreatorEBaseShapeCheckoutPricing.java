/*
 * Recreates ten pricing-related checkout models from a Parcel: payment participants and security,
 * price lists, price tables and price-selector configurations. The creator's integer index, set
 * once in its constructor, picks the class for both methods. As an example, a creator built with 6
 * returns PriceSelectorFixedAmountModel objects and arrays, while one built with 7 handles the
 * percentage-amount model.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.PaymentMethodCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PaymentParticipant;
import com.facebook.payments.checkout.configuration.model.PaymentSecurityComponent;
import com.facebook.payments.checkout.configuration.model.PriceAmountInputCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PriceListItem;
import com.facebook.payments.checkout.configuration.model.PriceSelectorConfig;
import com.facebook.payments.checkout.configuration.model.PriceSelectorFixedAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSelectorPercentageAmountModel;
import com.facebook.payments.checkout.configuration.model.PriceSubTable;
import com.facebook.payments.checkout.configuration.model.PriceTableScreenComponent;

/**
 * Each instance is bound to one pricing model through its index. Ten such instances cover every
 * class listed in the switches.
 */
public class PCreatorEBaseShapeCheckoutPricing extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The value is kept as given. Only 0 through 9 match a case in either method.
     */
    public PCreatorEBaseShapeCheckoutPricing(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case calls the model's Parcel constructor with the parcel positioned where that
        // model's data begins, and the constructor consumes the values it reads. This switch adds
        // no reading of its own.
        switch (this.type) {
            case 0:
                return new PaymentMethodCheckoutPurchaseInfoExtension(parcel);
            case 1:
                return new PaymentParticipant(parcel);
            case 2:
                return new PaymentSecurityComponent(parcel);
            case 3:
                return new PriceAmountInputCheckoutPurchaseInfoExtension(parcel);
            case 4:
                return new PriceListItem(parcel);
            case 5:
                return new PriceSelectorConfig(parcel);
            case 6:
                return new PriceSelectorFixedAmountModel(parcel);
            case 7:
                return new PriceSelectorPercentageAmountModel(parcel);
            case 8:
                return new PriceSubTable(parcel);
            case 9:
                return new PriceTableScreenComponent(parcel);
            // Out-of-range indexes fall through to a null result.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The element type must match the class returned by createFromParcel for the same index.
        // For example, index 9 allocates PriceTableScreenComponent[i] to pair with a
        // PriceTableScreenComponent object.
        switch (this.type) {
            case 0:
                return new PaymentMethodCheckoutPurchaseInfoExtension[i];
            case 1:
                return new PaymentParticipant[i];
            case 2:
                return new PaymentSecurityComponent[i];
            case 3:
                return new PriceAmountInputCheckoutPurchaseInfoExtension[i];
            case 4:
                return new PriceListItem[i];
            case 5:
                return new PriceSelectorConfig[i];
            case 6:
                return new PriceSelectorFixedAmountModel[i];
            case 7:
                return new PriceSelectorPercentageAmountModel[i];
            case 8:
                return new PriceSubTable[i];
            case 9:
                return new PriceTableScreenComponent[i];
            // With no matching case, a zero-length Object array is returned even when i is
            // positive.
            default:
                return new Object[0];
        }
    }
}
