package com.facebook.orca.notify;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * A notice that asks the viewer to switch to their main account. No screen reads its fields yet, so the parcel carries none.
 */
public final class SwitchToFbAccountNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(7);

    public SwitchToFbAccountNotification(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
