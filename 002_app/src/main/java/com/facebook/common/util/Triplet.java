/*
 * A three-element tuple that extends the parcelable pair with a third value, written after the
 * first two.
 */
package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

public class Triplet extends ParcelablePair implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(9);
    public final Object third;

    public Triplet(Object first, Object second, Object third) {
        super(first, second);
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent writes first, so the parcel holds first, second and then third.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.third);
    }
}
