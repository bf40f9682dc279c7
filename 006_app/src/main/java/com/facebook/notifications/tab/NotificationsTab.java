package com.facebook.notifications.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * The notifications surface as a tab. There is one instance, and parceling keeps its identity: nothing
 * is written, and reading gives INSTANCE back.
 */
public final class NotificationsTab implements Parcelable {
    public static final NotificationsTab INSTANCE = new NotificationsTab();
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(2);

    private NotificationsTab() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
