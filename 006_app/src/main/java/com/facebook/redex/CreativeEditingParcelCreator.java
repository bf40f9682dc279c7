/*
 * Builds objects and arrays for ten parcelable types from creative editing, covering both
 * analytics logging parameters and editing models such as doodles, stickers, music tracks and
 * overlays. The integer given at construction is stored in typeIndex and selects the same type in
 * newArray and createFromParcel. An instance made with 6 yields DoodleParams[] from newArray and a
 * DoodleParams read from the parcel in createFromParcel. Values other than 0 to 9 fall through to
 * defaults that give an empty Object array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.analytics.CreativeEditingLogger$LoggingParameters;
import com.facebook.photos.creativeediting.analytics.DoodleOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.analytics.StickersOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.analytics.TextOnPhotosLoggingParams;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.CreativeEditingUploadParams;
import com.facebook.photos.creativeediting.model.DoodleParams;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.OverlayParamsHolder;
import com.facebook.photos.creativeediting.model.StickerParams;

public class CreativeEditingParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * No range check happens here; an out-of-range index only shows up later, when the switches
     * fall to their defaults.
     */
    public CreativeEditingParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Arrays are typed to the selected class, so the result can be cast to that class's array
        // type. The default returns a length-zero Object array regardless of i.
        switch (this.typeIndex) {
            case 0:
                return new CreativeEditingLogger$LoggingParameters[i];
            case 1:
                return new DoodleOnPhotosLoggingParams[i];
            case 2:
                return new StickersOnPhotosLoggingParams[i];
            case 3:
                return new TextOnPhotosLoggingParams[i];
            case 4:
                return new CreativeEditingData[i];
            case 5:
                return new CreativeEditingUploadParams[i];
            case 6:
                return new DoodleParams[i];
            case 7:
                return new MusicTrackParams[i];
            case 8:
                return new OverlayParamsHolder[i];
            case 9:
                return new StickerParams[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case passes the whole parcel to the type's constructor, which reads from the
        // parcel's current position.
        switch (this.typeIndex) {
            case 0:
                return new CreativeEditingLogger$LoggingParameters(parcel);
            case 1:
                return new DoodleOnPhotosLoggingParams(parcel);
            case 2:
                return new StickersOnPhotosLoggingParams(parcel);
            case 3:
                return new TextOnPhotosLoggingParams(parcel);
            case 4:
                return new CreativeEditingData(parcel);
            case 5:
                return new CreativeEditingUploadParams(parcel);
            case 6:
                return new DoodleParams(parcel);
            case 7:
                return new MusicTrackParams(parcel);
            case 8:
                return new OverlayParamsHolder(parcel);
            case 9:
                return new StickerParams(parcel);
            default:
                return null;
        }
    }
}
