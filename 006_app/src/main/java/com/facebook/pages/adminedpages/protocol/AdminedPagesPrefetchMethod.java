package com.facebook.pages.adminedpages.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FetchRequestKind;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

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

    /** What the call returns: how fresh it is, when the pages were last stored, and the viewer with its pages. The parcel carries none of them. */
    public static final class Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(9);

        public final FetchRequestKind kind;
        public final long lastUpdateTime;
        public final GSTModelShape1S0000000 viewer;

        public Result(FetchRequestKind kind, long lastUpdateTime, GSTModelShape1S0000000 viewer) {
            this.kind = kind;
            this.lastUpdateTime = lastUpdateTime;
            this.viewer = viewer;
        }

        public Result(Parcel parcel) {
            this(null, 0L, null);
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
