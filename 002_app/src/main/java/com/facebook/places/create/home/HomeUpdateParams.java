/*
 * Pairs a home id with a form model for parceling. The id is written first as a long, then the
 * model as a nested parcelable, and the Parcel constructor reads them in the same order. The model
 * is read with HomeActivityModel's class loader, so its own Parcel constructor rebuilds it.
 */
package com.facebook.places.create.home;

import android.os.Parcel;
import android.os.Parcelable;

/** The home to update, by id, and the values the edit form gives it. */
public final class HomeUpdateParams implements Parcelable {
    public static final Parcelable.Creator<HomeUpdateParams> CREATOR = new Parcelable.Creator<HomeUpdateParams>() {
        @Override
        public HomeUpdateParams createFromParcel(Parcel parcel) {
            return new HomeUpdateParams(parcel);
        }

        @Override
        public HomeUpdateParams[] newArray(int size) {
            return new HomeUpdateParams[size];
        }
    };

    public final long homeId;
    public final HomeActivityModel model;

    public HomeUpdateParams(long homeId, HomeActivityModel model) {
        this.homeId = homeId;
        this.model = model;
    }

    public HomeUpdateParams(Parcel parcel) {
        this.homeId = parcel.readLong();
        // The model may come back null if a null model was written.
        this.model = parcel.readParcelable(HomeActivityModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.homeId);
        parcel.writeParcelable(this.model, flags);
    }
}
