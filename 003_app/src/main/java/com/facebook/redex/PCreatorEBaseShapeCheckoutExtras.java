/*
 * Unparcels ten checkout models: shipping, terms and user-info components, bubble components,
 * checkout error models, app-switch parameters and authorization data. One integer chosen at
 * construction selects the class. createFromParcel builds a single object of that class from a
 * Parcel, and newArray allocates an array of that class. With index 7, for example, the first
 * yields a PaymentsError and the second a PaymentsError array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.configuration.model.SimpleCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.TermsAndPoliciesScreenComponent;
import com.facebook.payments.checkout.configuration.model.UserInfo;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.checkout.errors.model.CallToAction;
import com.facebook.payments.checkout.errors.model.PaymentsError;
import com.facebook.payments.checkout.model.AppSwitchParams;
import com.facebook.payments.checkout.model.AuthorizationData;

/**
 * One class stands in for ten creators. The integer field alone decides which model a given
 * instance serves.
 */
public class PCreatorEBaseShapeCheckoutExtras extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The index is stored in a final field, so both methods use the same class for the creator's
     * whole lifetime.
     */
    public PCreatorEBaseShapeCheckoutExtras(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The cases mix classes from the configuration, errors and model packages, and their order
        // is the only mapping. Renumbering a case changes which class every creator built with
        // that index produces.
        switch (this.type) {
            case 0:
                return new ShippingAddressScreenComponent(parcel);
            case 1:
                return new ShippingOptionsScreenComponent(parcel);
            case 2:
                return new SimpleCheckoutPurchaseInfoExtension(parcel);
            case 3:
                return new TermsAndPoliciesScreenComponent(parcel);
            case 4:
                return new UserInfo(parcel);
            case 5:
                return new BubbleComponent(parcel);
            case 6:
                return new CallToAction(parcel);
            case 7:
                return new PaymentsError(parcel);
            case 8:
                return new AppSwitchParams(parcel);
            case 9:
                return new AuthorizationData(parcel);
            // Indexes other than 0 to 9 produce null here, not an exception.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The size i comes from the caller. Zero gives an empty typed array, and a negative value
        // throws NegativeArraySizeException when the array is allocated.
        switch (this.type) {
            case 0:
                return new ShippingAddressScreenComponent[i];
            case 1:
                return new ShippingOptionsScreenComponent[i];
            case 2:
                return new SimpleCheckoutPurchaseInfoExtension[i];
            case 3:
                return new TermsAndPoliciesScreenComponent[i];
            case 4:
                return new UserInfo[i];
            case 5:
                return new BubbleComponent[i];
            case 6:
                return new CallToAction[i];
            case 7:
                return new PaymentsError[i];
            case 8:
                return new AppSwitchParams[i];
            case 9:
                return new AuthorizationData[i];
            // The unknown-index fallback allocates no elements whatever i is, and its element type
            // is Object rather than a model class.
            default:
                return new Object[0];
        }
    }
}
