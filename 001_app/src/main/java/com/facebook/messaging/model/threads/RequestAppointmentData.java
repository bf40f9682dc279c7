package com.facebook.messaging.model.threads;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.RequestAppointmentDataCreator;

public final class RequestAppointmentData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RequestAppointmentDataCreator();

    // Parcel form carries no fields: no file here gives its fields.
    public RequestAppointmentData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
