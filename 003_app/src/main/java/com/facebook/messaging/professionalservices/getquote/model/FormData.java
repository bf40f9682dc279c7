/*
 * Holds a form's title and carries it through a Parcel as one string, which writeToParcel writes
 * and the Parcel constructor reads back.
 */
package com.facebook.messaging.professionalservices.getquote.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page's get-quote form as built in the form builder: its title.
 */
public final class FormData implements Parcelable {
    /**
     * The typed creator rebuilds single forms from a Parcel and sizes arrays of them without
     * casts.
     */
    public static final Parcelable.Creator<FormData> CREATOR = new Parcelable.Creator<FormData>() {
        @Override
        public FormData createFromParcel(Parcel parcel) {
            return new FormData(parcel);
        }

        @Override
        public FormData[] newArray(int size) {
            return new FormData[size];
        }
    };

    public final String title;

    public FormData(String title) {
        this.title = title;
    }

    public FormData(Parcel parcel) {
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
    }
}
