package com.facebook.flatbuffers.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/** Carries the app's models through parcels. */
public final class FlatBufferModelHelper {
    private FlatBufferModelHelper() {
    }

    /** Carries a model through a parcel. */
    public static final class LazyHolder implements Parcelable {
        public static final Parcelable.Creator<LazyHolder> CREATOR = new Parcelable.Creator<LazyHolder>() {
            @Override // android.os.Parcelable.Creator
            public final LazyHolder createFromParcel(Parcel parcel) {
                return new LazyHolder(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public final LazyHolder[] newArray(int i) {
                return new LazyHolder[i];
            }
        };
        public final Object model;

        public LazyHolder(Object model) {
            this.model = model;
        }

        public LazyHolder(Parcel parcel) {
            this.model = parcel.readValue(LazyHolder.class.getClassLoader());
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeValue(this.model);
        }
    }
}
