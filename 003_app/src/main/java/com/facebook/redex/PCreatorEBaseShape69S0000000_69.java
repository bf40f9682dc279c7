/*
 * Supplies a single Parcelable.Creator for ten checkout configuration models, which follow on from
 * the ten handled in PCreatorEBaseShape68S0000000_68, with the constructor's int code selecting
 * the model. createFromParcel rebuilds one model from a Parcel, and newArray allocates an array of
 * that model's type. Here createFromParcel comes before newArray in the file, but both switches
 * use the same final code and the same ordering, so code 7 means CouponCode in each. That pairing
 * must survive any edit.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.checkout.configuration.model.CheckoutItem;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutPayActionContent;
import com.facebook.payments.checkout.configuration.model.CheckoutPaymentInfo;
import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCode;
import com.facebook.payments.checkout.configuration.model.CouponCodeCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;

public class PCreatorEBaseShape69S0000000_69 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Picks the model once at construction and cannot change later; values outside 0 to 9 hit the
     * default branches.
     */
    public final int type;

    public PCreatorEBaseShape69S0000000_69(int i) {
        this.type = i;
    }

    /**
     * Builds one instance by handing the parcel to the coded class's constructor. For example,
     * type 4 returns a new CheckoutPaymentInfo.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new CheckoutItem(parcel);
            case 1:
                return new CheckoutOption(parcel);
            case 2:
                return new CheckoutOptionsPurchaseInfoExtension(parcel);
            case 3:
                return new CheckoutPayActionContent(parcel);
            case 4:
                return new CheckoutPaymentInfo(parcel);
            case 5:
                return new CheckoutTermsAndPolicies(parcel);
            case 6:
                return new ContactInformationScreenComponent(parcel);
            case 7:
                return new CouponCode(parcel);
            case 8:
                return new CouponCodeCheckoutPurchaseInfoExtension(parcel);
            case 9:
                return new CouponCodeScreenComponent(parcel);
            // An unrecognised code gives null, not an exception.
            default:
                return null;
        }
    }

    /**
     * Returns an array of length i whose element type matches createFromParcel's class for the
     * same code. Type 9 with i = 2, for example, gives a CouponCodeScreenComponent array holding
     * two nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CheckoutItem[i];
            case 1:
                return new CheckoutOption[i];
            case 2:
                return new CheckoutOptionsPurchaseInfoExtension[i];
            case 3:
                return new CheckoutPayActionContent[i];
            case 4:
                return new CheckoutPaymentInfo[i];
            case 5:
                return new CheckoutTermsAndPolicies[i];
            case 6:
                return new ContactInformationScreenComponent[i];
            case 7:
                return new CouponCode[i];
            case 8:
                return new CouponCodeCheckoutPurchaseInfoExtension[i];
            case 9:
                return new CouponCodeScreenComponent[i];
            // With no matching case, a zero-length Object array comes back regardless of i.
            default:
                return new Object[0];
        }
    }
}
