/*
 * A four-element tuple that extends Triplet with a fourth value and appends that value when
 * parceled.
 */
package com.facebook.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

public final class Quartet extends Triplet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(8);
    public final Object fourth;

    public Quartet(Object first, Object second, Object third, Object fourth) {
        super(first, second, third);
        this.fourth = fourth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parent writes first, second and third, so fourth is always written last.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.fourth);
    }
}
