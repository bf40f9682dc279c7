package com.facebook.interstitial.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;

/** The result of an interstitial fetch; it carries no state across a parcel. */
public class FQLFetchInterstitialResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(2);

    /** Nothing is written for this type, so nothing is read. */
    public FQLFetchInterstitialResult(Parcel parcel) {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
