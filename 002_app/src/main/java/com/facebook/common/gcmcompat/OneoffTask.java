/*
 * Describes a one-off task so it can cross process or component boundaries as a Parcelable. The
 * public constructor builds it, writeToParcel flattens its five fields, and the Parcel constructor
 * rebuilds them. Every field is final, so a task never changes once built.
 */
package com.facebook.common.gcmcompat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

/**
 * A background task run once, some time between windowStart and windowEnd seconds from when it
 * is scheduled, by the service named serviceName under tag.
 */
public final class OneoffTask implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(2);
    public final String serviceName;
    public final String tag;
    public final Bundle extras;
    public final long windowStart;
    public final long windowEnd;

    public OneoffTask(String serviceName, String tag, Bundle extras, long windowStart, long windowEnd) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.extras = extras;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order or the
     * set of fields in one place and not the other shifts every later read.
     */
    public OneoffTask(Parcel parcel) {
        this.serviceName = parcel.readString();
        this.tag = parcel.readString();
        this.extras = parcel.readBundle(OneoffTask.class.getClassLoader());
        this.windowStart = parcel.readLong();
        this.windowEnd = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.serviceName);
        parcel.writeString(this.tag);
        parcel.writeBundle(this.extras);
        parcel.writeLong(this.windowStart);
        parcel.writeLong(this.windowEnd);
    }
}
