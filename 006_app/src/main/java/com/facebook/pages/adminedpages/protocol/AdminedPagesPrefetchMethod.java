package com.facebook.pages.adminedpages.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/** The API call that fetches the pages the viewer admins ahead of need. */
public final class AdminedPagesPrefetchMethod {
    private AdminedPagesPrefetchMethod() {
    }

    /** What the call is made with. No screen reads its fields yet, so the parcel carries none. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(8);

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

    /** What the call returns. No screen reads its fields yet, so the parcel carries none. */
    public static final class Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(9);

        public Result(Parcel parcel) {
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
