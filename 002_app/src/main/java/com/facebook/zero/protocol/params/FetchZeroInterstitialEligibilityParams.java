/*
 * Eligibility request parameters that carry nothing. Writing and reading the Parcel are both
 * empty, so a round trip always gives an equivalent instance.
 */
package com.facebook.zero.protocol.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ZeroRequestParamsParcelCreator;

public final class FetchZeroInterstitialEligibilityParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ZeroRequestParamsParcelCreator(7);

    // Parcel form carries no fields: no file here gives its fields.
    public FetchZeroInterstitialEligibilityParams(Parcel parcel) {
    }

    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
