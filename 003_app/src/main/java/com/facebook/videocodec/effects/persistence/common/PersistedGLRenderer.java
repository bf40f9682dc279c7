package com.facebook.videocodec.effects.persistence.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A GL renderer saved with a video edit: A01 is the render key that picks the factory rebuilding
 * it, data the renderer's own saved settings. PCreatorEBaseShape121S0000000_121 (variant 6)
 * rebuilds it from a parcel.
 */
public final class PersistedGLRenderer implements Parcelable {
    public final String data;
    public final String A01;

    public PersistedGLRenderer(Parcel parcel) {
        this.data = parcel.readString();
        this.A01 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeString(this.A01);
    }
}
