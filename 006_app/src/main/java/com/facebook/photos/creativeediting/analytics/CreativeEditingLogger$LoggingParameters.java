/*
 * Holds one editing session's logging values in mutable public fields and moves them through a
 * Parcel. The no-argument constructor starts with empty text, sticker and doodle parameter
 * objects, so callers can fill counts in place. The Parcel constructor replaces those objects with
 * whatever was written, null included. writeToParcel and the Parcel constructor must list the
 * fields in the same order.
 */
package com.facebook.photos.creativeediting.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What one photo editing session is logged with: the session, the filter chosen, whether the photo
 * was cropped or rotated, and the text, sticker and doodle counts it ended with.
 */
public final class CreativeEditingLogger$LoggingParameters implements Parcelable {
    public static final Parcelable.Creator<CreativeEditingLogger$LoggingParameters> CREATOR = new Parcelable.Creator<CreativeEditingLogger$LoggingParameters>() {
        @Override
        public CreativeEditingLogger$LoggingParameters createFromParcel(Parcel parcel) {
            return new CreativeEditingLogger$LoggingParameters(parcel);
        }

        @Override
        public CreativeEditingLogger$LoggingParameters[] newArray(int size) {
            return new CreativeEditingLogger$LoggingParameters[size];
        }
    };

    public String sessionId;
    public String filterName;
    public boolean isCropped;
    public boolean isRotated;
    public TextOnPhotosLoggingParams textParams = new TextOnPhotosLoggingParams();
    public StickersOnPhotosLoggingParams stickerParams = new StickersOnPhotosLoggingParams();
    public DoodleOnPhotosLoggingParams doodleParams = new DoodleOnPhotosLoggingParams();

    public CreativeEditingLogger$LoggingParameters() {
    }

    public CreativeEditingLogger$LoggingParameters(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.filterName = parcel.readString();
        // Booleans travel as ints: they are written as 1 or 0, and any non-zero value reads back
        // as true.
        this.isCropped = parcel.readInt() != 0;
        this.isRotated = parcel.readInt() != 0;
        // Each nested parameter object is read with its own class's loader so that its creator can
        // be found; a null written for one reads back as null.
        this.textParams = parcel.readParcelable(TextOnPhotosLoggingParams.class.getClassLoader());
        this.stickerParams = parcel.readParcelable(StickersOnPhotosLoggingParams.class.getClassLoader());
        this.doodleParams = parcel.readParcelable(DoodleOnPhotosLoggingParams.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.filterName);
        dest.writeInt(this.isCropped ? 1 : 0);
        dest.writeInt(this.isRotated ? 1 : 0);
        dest.writeParcelable(this.textParams, flags);
        dest.writeParcelable(this.stickerParams, flags);
        dest.writeParcelable(this.doodleParams, flags);
    }
}
