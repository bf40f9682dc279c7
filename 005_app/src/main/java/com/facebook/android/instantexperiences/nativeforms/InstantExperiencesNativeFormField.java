/*
 * An immutable form field passed in a Parcel. writeToParcel writes its five fields in a fixed
 * order, and whatever reads the parcel must read them in that same order.
 */
package com.facebook.android.instantexperiences.nativeforms;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape5S0000000_5;

import app.livingroom.ParcelUtil;

/** One field of a native form shown for an instant experience: its key, label, type and value, and whether it must be filled. */
public final class InstantExperiencesNativeFormField implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape5S0000000_5(2);

    public final String key;
    public final String label;
    public final String type;
    public final String value;
    public final boolean required;

    public InstantExperiencesNativeFormField(String key, String label, String type, String value, boolean required) {
        this.key = key;
        this.label = label;
        this.type = type;
        this.value = value;
        this.required = required;
    }

    @Override
    public final int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is key, label, type, value, then required. Any of the strings may be null,
        // which writeString accepts.
        parcel.writeString(this.key);
        parcel.writeString(this.label);
        parcel.writeString(this.type);
        parcel.writeString(this.value);
        ParcelUtil.writeBoolean(parcel, this.required);
    }
}
