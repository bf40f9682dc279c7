package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MontageFeedbackPollCreator;

public final class MontageFeedbackPoll implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MontageFeedbackPollCreator();

    // Parcel form carries no fields: no file here gives its fields.
    public MontageFeedbackPoll(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
