package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * The invite-friends action a confirmation screen offers. No screen reads its fields yet, so the parcel carries none.
 */
public final class InviteFriendsActionData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(5);

    public InviteFriendsActionData(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
