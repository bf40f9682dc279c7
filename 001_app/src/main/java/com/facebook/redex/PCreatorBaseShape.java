package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.analytics.DoodleOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.analytics.StickersOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.analytics.TextOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.model.DoodleParams;

/**
 * Rebuilds the creative editing parcelables; the type, given by each class's CREATOR, selects
 * which one this creator produces.
 */
public class PCreatorBaseShape extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public PCreatorBaseShape(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1:
                return new DoodleOnPhotosLoggingParams(parcel);
            case 2:
                return new StickersOnPhotosLoggingParams(parcel);
            case 3:
                return new TextOnPhotosLoggingParams(parcel);
            case 6:
                return new DoodleParams(parcel);
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 1:
                return new DoodleOnPhotosLoggingParams[size];
            case 2:
                return new StickersOnPhotosLoggingParams[size];
            case 3:
                return new TextOnPhotosLoggingParams[size];
            case 6:
                return new DoodleParams[size];
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }
}
