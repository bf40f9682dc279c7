/*
 * Describes a repeating task as a Parcelable, so it can be handed between components. The public
 * constructor builds it, writeToParcel flattens it, and the Parcel constructor restores the same
 * five final fields.
 */
package com.facebook.common.gcmcompat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

/**
 * A background task run every period seconds, anywhere in the last flex seconds of each period,
 * by the service named serviceName under tag.
 */
public final class PeriodicTask implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(3);
    public final String serviceName;
    public final String tag;
    public final Bundle extras;
    public final long period;
    public final long flex;

    public PeriodicTask(String serviceName, String tag, Bundle extras, long period, long flex) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.extras = extras;
        this.period = period;
        this.flex = flex;
    }

    public PeriodicTask(Parcel parcel) {
        this.serviceName = parcel.readString();
        this.tag = parcel.readString();
        // The class loader lets the bundle unmarshal any custom Parcelable values held in extras.
        // The reads here must keep writeToParcel's order of string, string, bundle, long, long, or
        // every value after a mismatch is read from the wrong place.
        this.extras = parcel.readBundle(PeriodicTask.class.getClassLoader());
        this.period = parcel.readLong();
        this.flex = parcel.readLong();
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
        parcel.writeLong(this.period);
        parcel.writeLong(this.flex);
    }
}
