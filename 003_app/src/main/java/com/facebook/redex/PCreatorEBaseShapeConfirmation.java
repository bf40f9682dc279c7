/*
 * Restores the ten payment-confirmation models from a Parcel, among them common confirmation
 * parameters, view and message parameters, hero images and post-purchase actions with their action
 * data. The integer passed at construction selects one class for both createFromParcel and
 * newArray. A creator made with 6, for instance, produces PostPurchaseAction objects and
 * PostPurchaseAction arrays.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.confirmation.ConfirmationCommonParams;
import com.facebook.payments.confirmation.ConfirmationCommonParamsCore;
import com.facebook.payments.confirmation.ConfirmationMessageParams;
import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.HeroImageParams;
import com.facebook.payments.confirmation.InviteFriendsActionData;
import com.facebook.payments.confirmation.PostPurchaseAction;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.facebook.payments.confirmation.SubscriptionConfirmationViewParam;
import com.facebook.payments.confirmation.ViewPurchasedItemsActionData;

/**
 * This single class serves the whole confirmation package, one index per model class.
 */
public class PCreatorEBaseShapeConfirmation extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Nothing validates the index. An unmatched value makes both methods take their default
     * branches.
     */
    public PCreatorEBaseShapeConfirmation(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Indexes 0 and 1 hold the common params and their core variant, both read by their own
        // Parcel constructors. Keep that pairing if cases are reordered.
        switch (this.type) {
            case 0:
                return new ConfirmationCommonParams(parcel);
            case 1:
                return new ConfirmationCommonParamsCore(parcel);
            case 2:
                return new ConfirmationMessageParams(parcel);
            case 3:
                return new ConfirmationViewParams(parcel);
            case 4:
                return new HeroImageParams(parcel);
            case 5:
                return new InviteFriendsActionData(parcel);
            case 6:
                return new PostPurchaseAction(parcel);
            case 7:
                return new SimpleConfirmationData(parcel);
            case 8:
                return new SubscriptionConfirmationViewParam(parcel);
            case 9:
                return new ViewPurchasedItemsActionData(parcel);
            // Null is the result for any index with no case.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array must be typed to the model class, not Object, so code that reads the elements
        // as that class does not fail with a ClassCastException.
        switch (this.type) {
            case 0:
                return new ConfirmationCommonParams[i];
            case 1:
                return new ConfirmationCommonParamsCore[i];
            case 2:
                return new ConfirmationMessageParams[i];
            case 3:
                return new ConfirmationViewParams[i];
            case 4:
                return new HeroImageParams[i];
            case 5:
                return new InviteFriendsActionData[i];
            case 6:
                return new PostPurchaseAction[i];
            case 7:
                return new SimpleConfirmationData[i];
            case 8:
                return new SubscriptionConfirmationViewParam[i];
            case 9:
                return new ViewPurchasedItemsActionData[i];
            // The fallback ignores i and returns a zero-length Object array.
            default:
                return new Object[0];
        }
    }
}
