/*
 * Deserializes the checkout parameter and order models from a Parcel, choosing among ten classes
 * by an integer fixed when the creator is built. createFromParcel delegates to the chosen class's
 * Parcel constructor, and newArray allocates an array of that same class. For example, index 4
 * gives CheckoutLaunchParams and index 5 gives CheckoutLaunchParamsCore.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.model.CheckoutAdditionalPaymentMethod;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.checkout.model.PaymentsOrderDetails;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;

/**
 * Holds only its index. The class-to-index mapping lives entirely in the two switch statements
 * below.
 */
public class PCreatorEBaseShapeCheckoutParams extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted, and an index outside 0 to 9 is never rejected.
     */
    public PCreatorEBaseShapeCheckoutParams(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Classes sit at adjacent indexes in common/core pairs (2 and 3, 4 and 5). An off-by-one
        // edit would silently swap a params class for its core counterpart, because both cases
        // return Object.
        switch (this.type) {
            case 0:
                return new CheckoutAdditionalPaymentMethod(parcel);
            case 1:
                return new CheckoutAnalyticsParams(parcel);
            case 2:
                return new CheckoutCommonParams(parcel);
            case 3:
                return new CheckoutCommonParamsCore(parcel);
            case 4:
                return new CheckoutLaunchParams(parcel);
            case 5:
                return new CheckoutLaunchParamsCore(parcel);
            case 6:
                return new CheckoutProduct(parcel);
            case 7:
                return new PaymentMethodPickerParams(parcel);
            case 8:
                return new PaymentsOrderDetails(parcel);
            case 9:
                return new PaymentsPriceTableParams(parcel);
            // An unmatched index yields null instead of a parsed object.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // A typed array is returned so that callers expecting, say, a CheckoutProduct[] at index 6
        // do not hit a ClassCastException.
        switch (this.type) {
            case 0:
                return new CheckoutAdditionalPaymentMethod[i];
            case 1:
                return new CheckoutAnalyticsParams[i];
            case 2:
                return new CheckoutCommonParams[i];
            case 3:
                return new CheckoutCommonParamsCore[i];
            case 4:
                return new CheckoutLaunchParams[i];
            case 5:
                return new CheckoutLaunchParamsCore[i];
            case 6:
                return new CheckoutProduct[i];
            case 7:
                return new PaymentMethodPickerParams[i];
            case 8:
                return new PaymentsOrderDetails[i];
            case 9:
                return new PaymentsPriceTableParams[i];
            // Fallback when the index matches no case: an empty Object array of length zero,
            // independent of i.
            default:
                return new Object[0];
        }
    }
}
