package com.facebook.http.protocol;

import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape46S0000000_46;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

/**
 * Wraps a single boolean API result so it can be passed through a Parcel.
 */
public final class BooleanApiResult implements Parcelable {
    /**
     * Unparcels through a shared generated creator, selected by 3, that builds instances of this
     * class.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(3);
    public final boolean value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two results are equal only when both are BooleanApiResult and hold the same value; null
        // or any other type gives false.
        if ((obj instanceof BooleanApiResult) && this.value == ((BooleanApiResult) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed value alone, so equal results always have equal hash codes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("value", this.value);
        return stringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The only data written is this boolean, and the Parcel constructor reads it back in the
        // same order.
        ParcelUtil.writeBoolean(parcel, this.value);
    }

    public BooleanApiResult(Parcel parcel) {
        this.value = ParcelUtil.readBoolean(parcel);
    }

    public BooleanApiResult(boolean z) {
        this.value = z;
    }
}
