package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's form (format) model; it carries no values of its own, and travels with the composer model through parcels.
 */
public final class InspirationFormModel implements Parcelable {
    public static final Parcelable.Creator<InspirationFormModel> CREATOR = new Parcelable.Creator<InspirationFormModel>() {
        @Override
        public InspirationFormModel createFromParcel(Parcel parcel) {
            return new InspirationFormModel(parcel);
        }

        @Override
        public InspirationFormModel[] newArray(int size) {
            return new InspirationFormModel[size];
        }
    };

    public InspirationFormModel() {
    }

    public InspirationFormModel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InspirationFormModel;
    }

    @Override
    public int hashCode() {
        return InspirationFormModel.class.hashCode();
    }
}
