/*
 * A Parcelable whose parcel form is empty: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so an object read back keeps nothing of the one written.
 */
package com.facebook.messaging.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MontageFeedbackPollOptionCreator;

public final class MontageFeedbackPollOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MontageFeedbackPollOptionCreator();

    // Parcel form carries no fields: no file here gives its fields.
    public MontageFeedbackPollOption(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
