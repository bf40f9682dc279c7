/*
 * Holds an effect id and a display name and moves them through a Parcel. writeToParcel writes
 * effectId and then name, and the parcel constructor reads them back in that same order, so the
 * two must change together. CREATOR rebuilds instances through that constructor.
 */
package com.facebook.expression.effect.interactive.metadata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An interactive effect a viewer can send into a live video: its id and the name it is shown by.
 */
public final class InteractiveEffectMetadata implements Parcelable {
    public static final Parcelable.Creator<InteractiveEffectMetadata> CREATOR = new Parcelable.Creator<InteractiveEffectMetadata>() {
        @Override
        public InteractiveEffectMetadata createFromParcel(Parcel parcel) {
            return new InteractiveEffectMetadata(parcel);
        }

        @Override
        public InteractiveEffectMetadata[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcelable.Creator needs for
            // reading typed arrays.
            return new InteractiveEffectMetadata[size];
        }
    };

    public final String effectId;
    public final String name;

    public InteractiveEffectMetadata(String effectId, String name) {
        this.effectId = effectId;
        this.name = name;
    }

    public InteractiveEffectMetadata(Parcel parcel) {
        this.effectId = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.effectId);
        dest.writeString(this.name);
    }
}
