package com.facebook.ipc.katana.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A geographic region as the place picker knows it. */
public final class GeoRegion {
    private GeoRegion() {
    }

    /** The region the user is taken to be in without having picked a place: its label and page. */
    public static final class ImplicitLocation implements Parcelable {
        public static final Parcelable.Creator<ImplicitLocation> CREATOR = new Parcelable.Creator<ImplicitLocation>() {
            @Override
            public ImplicitLocation createFromParcel(Parcel parcel) {
                return new ImplicitLocation(parcel.readString(), parcel.readLong());
            }

            @Override
            public ImplicitLocation[] newArray(int size) {
                return new ImplicitLocation[size];
            }
        };

        public final String label;
        public final long pageId;

        public ImplicitLocation(String label, long pageId) {
            this.label = label;
            this.pageId = pageId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.label);
            parcel.writeLong(this.pageId);
        }
    }
}
