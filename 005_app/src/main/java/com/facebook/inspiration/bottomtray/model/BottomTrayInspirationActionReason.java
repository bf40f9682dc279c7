/*
 * Keeps the reason as the string value of an analytics action and carries it across a parcel as
 * that single string: writeToParcel writes it and the Parcel constructor reads it back.
 */
package com.facebook.inspiration.bottomtray.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AnalyticsEvent7;

import com.facebook.redex.PCreatorEBaseShape46S0000000_46;

/** Why the camera's bottom tray changed, by the name of the action that changed it. */
public class BottomTrayInspirationActionReason implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape46S0000000_46(5);

    public final String reason;

    /**
     * Reads mValue once here, so the reason does not follow later changes to the action's field.
     */
    public BottomTrayInspirationActionReason(AnalyticsEvent7 action) {
        this.reason = action.mValue;
    }

    public BottomTrayInspirationActionReason(Parcel parcel) {
        this.reason = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.reason);
    }
}
