package com.facebook.offers.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/** The API call that sends an offer's email to the viewer again. */
public final class OfferResendEmailApiMethod {
    private OfferResendEmailApiMethod() {
    }

    /** What the call is made with. No screen reads its fields yet, so the parcel carries none. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(5);

        public Params(Parcel parcel) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
        }
    }
}
