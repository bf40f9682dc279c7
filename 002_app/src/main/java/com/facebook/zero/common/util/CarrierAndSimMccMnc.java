package com.facebook.zero.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroRequestParamsParcelCreator;

public final class CarrierAndSimMccMnc implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroRequestParamsParcelCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public CarrierAndSimMccMnc(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final class MccMncPair implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ZeroRequestParamsParcelCreator(2);

        // Parcel form carries no fields: no file here gives its fields.
        public MccMncPair(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
        }
    }
}
