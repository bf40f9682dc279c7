/*
 * Parcels the trial type of a subscription checkout as a single string.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentSubscriptionTrialType;
import com.facebook.redex.PCreatorEBaseShapeCheckoutComponents;

/**
 * The free trial section of a subscription checkout: which kind of trial the purchase starts.
 */
public final class FreeTrialScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutComponents(5);

    public final GraphQLPaymentSubscriptionTrialType trialType;

    public FreeTrialScreenComponent(Parcel parcel) {
        // The type travels as the string from name() in writeToParcel and comes back through
        // fromString. A type's name must therefore be one that fromString maps back to that type.
        this.trialType = GraphQLPaymentSubscriptionTrialType.fromString(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.trialType.name());
    }
}
