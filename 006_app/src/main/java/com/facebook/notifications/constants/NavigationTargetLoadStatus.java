package com.facebook.notifications.constants;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsParcelCreator;

/** How far the screen a tapped notification opens has got with loading; travels by its ordinal. */
public enum NavigationTargetLoadStatus implements Parcelable {
    NOT_STARTED,
    LOADING,
    LOADED,
    FAILED;

    public static final Parcelable.Creator CREATOR = new NotificationsParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
