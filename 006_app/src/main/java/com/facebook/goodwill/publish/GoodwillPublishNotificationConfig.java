package com.facebook.goodwill.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * The notification shown after a goodwill post is published. No screen reads its fields yet, so the parcel carries none.
 */
public final class GoodwillPublishNotificationConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(3);

    public GoodwillPublishNotificationConfig(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
