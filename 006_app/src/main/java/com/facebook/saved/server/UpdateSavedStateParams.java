package com.facebook.saved.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape103S0000000_103;

/**
 * A request to save or unsave one object: its id, the action, and the surface and mechanism the
 * change came from. Written and read in that order.
 */
public final class UpdateSavedStateParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape103S0000000_103(5);
    public final String objectId;
    public final boolean save;
    public final String surface;
    public final String mechanism;

    public UpdateSavedStateParams(String objectId, boolean save, String surface, String mechanism) {
        this.objectId = objectId;
        this.save = save;
        this.surface = surface;
        this.mechanism = mechanism;
    }

    public UpdateSavedStateParams(Parcel parcel) {
        this.objectId = parcel.readString();
        this.save = parcel.readInt() != 0;
        this.surface = parcel.readString();
        this.mechanism = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objectId);
        dest.writeInt(this.save ? 1 : 0);
        dest.writeString(this.surface);
        dest.writeString(this.mechanism);
    }
}
