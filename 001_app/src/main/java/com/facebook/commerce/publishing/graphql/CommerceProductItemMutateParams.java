package com.facebook.commerce.publishing.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * The parameters of a product item mutation. It is passed between screens as a Parcelable and carries no values of its own.
 */
public final class CommerceProductItemMutateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(8);

    public CommerceProductItemMutateParams() {
    }

    public CommerceProductItemMutateParams(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
