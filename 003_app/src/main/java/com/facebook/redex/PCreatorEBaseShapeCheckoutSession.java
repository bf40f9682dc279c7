/*
 * Unparcels ten session-level payment models: privacy, session and status data, subscription order
 * details, checkout data and results, charge parameters and results, and country-selector
 * parameters. A creator is fixed to one of them by an integer index, and both of its methods
 * switch on that index. Index 7 gives CheckoutChargeParams, and index 8 gives the matching
 * CheckoutChargeResult.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.model.PaymentsPrivacyData;
import com.facebook.payments.checkout.model.PaymentsSessionData;
import com.facebook.payments.checkout.model.PaymentsSessionStatusData;
import com.facebook.payments.checkout.model.PaymentsSubscriptionOrderDetails;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.checkout.model.TermsAndPoliciesParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeResult;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;

/**
 * The classes come from three packages but share one numbering. The position in the switch, not
 * the package, defines each index.
 */
public class PCreatorEBaseShapeCheckoutSession extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The index cannot change after construction because the field is final.
     */
    public PCreatorEBaseShapeCheckoutSession(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only the class is chosen here. Reading the parcel's contents is left entirely to each
        // model's Parcel constructor.
        switch (this.type) {
            case 0:
                return new PaymentsPrivacyData(parcel);
            case 1:
                return new PaymentsSessionData(parcel);
            case 2:
                return new PaymentsSessionStatusData(parcel);
            case 3:
                return new PaymentsSubscriptionOrderDetails(parcel);
            case 4:
                return new SimpleCheckoutData(parcel);
            case 5:
                return new SimpleSendPaymentCheckoutResult(parcel);
            case 6:
                return new TermsAndPoliciesParams(parcel);
            case 7:
                return new CheckoutChargeParams(parcel);
            case 8:
                return new CheckoutChargeResult(parcel);
            case 9:
                return new PaymentsCountrySelectorViewParams(parcel);
            // Returns null for any index without a case, for example 10 or -1.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of length i of the model class for this index. A negative i throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new PaymentsPrivacyData[i];
            case 1:
                return new PaymentsSessionData[i];
            case 2:
                return new PaymentsSessionStatusData[i];
            case 3:
                return new PaymentsSubscriptionOrderDetails[i];
            case 4:
                return new SimpleCheckoutData[i];
            case 5:
                return new SimpleSendPaymentCheckoutResult[i];
            case 6:
                return new TermsAndPoliciesParams[i];
            case 7:
                return new CheckoutChargeParams[i];
            case 8:
                return new CheckoutChargeResult[i];
            case 9:
                return new PaymentsCountrySelectorViewParams[i];
            // Indexes outside 0 to 9 get an empty Object array, with no elements allocated.
            default:
                return new Object[0];
        }
    }
}
