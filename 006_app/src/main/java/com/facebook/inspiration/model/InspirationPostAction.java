package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ReturnTarget;

/** What the camera does with the finished media: where the flow returns to once it is posted. */
public final class InspirationPostAction implements Parcelable {

    public static final Parcelable.Creator<InspirationPostAction> CREATOR = new Parcelable.Creator<InspirationPostAction>() {
        @Override
        public InspirationPostAction createFromParcel(Parcel parcel) {
            return new InspirationPostAction(parcel);
        }

        @Override
        public InspirationPostAction[] newArray(int size) {
            return new InspirationPostAction[size];
        }
    };

    public final ReturnTarget returnTarget;

    public InspirationPostAction(ReturnTarget returnTarget) {
        this.returnTarget = returnTarget;
    }

    public InspirationPostAction(Parcel parcel) {
        this.returnTarget = ReturnTarget.values()[parcel.readInt()];
    }

    public final ReturnTarget getReturnTarget() {
        return this.returnTarget;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.returnTarget.ordinal());
    }
}
