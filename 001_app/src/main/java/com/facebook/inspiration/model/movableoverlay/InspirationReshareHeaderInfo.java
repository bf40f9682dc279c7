package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeInspirationOverlay;

public final class InspirationReshareHeaderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeInspirationOverlay(6);

    // Parcel form carries no fields: no file here gives them (the one launcher that builds it is
    // held out by a hidden string table).
    public InspirationReshareHeaderInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
