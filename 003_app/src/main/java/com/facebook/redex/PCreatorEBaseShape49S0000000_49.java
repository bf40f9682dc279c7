/*
 * Lets Android recreate ten different parcelable model classes from one creator type, using the
 * int code fixed in the constructor to choose the class. newArray supplies a correctly typed array
 * of the requested size, and createFromParcel builds one instance from the parcel. The two
 * switches must map each code from 0 to 9 to the same class; otherwise an array would be typed for
 * one class while the objects built belong to another.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.InspirationSliderState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationStaticStickerModel;
import com.facebook.inspiration.model.InspirationStickerAssetModel;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.MultimediaTextEditorBackupEditingData;

public class PCreatorEBaseShape49S0000000_49 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * The class selector, final after construction; only 0 to 9 have cases.
     */
    public final int type;

    public PCreatorEBaseShape49S0000000_49(int i) {
        this.type = i;
    }

    /**
     * Returns new T[i] for the class that matches the code. For example, type 4 with i = 2 gives
     * an InspirationStickerModel array holding two nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new InspirationSliderState[i];
            case 1:
                return new InspirationState[i];
            case 2:
                return new InspirationStaticStickerModel[i];
            case 3:
                return new InspirationStickerAssetModel[i];
            case 4:
                return new InspirationStickerModel[i];
            case 5:
                return new InspirationSwipeablePreviewState[i];
            case 6:
                return new InspirationToneEffectsModel[i];
            case 7:
                return new InspirationVideoEditingData[i];
            case 8:
                return new InspirationVideoPlaybackState[i];
            case 9:
                return new MultimediaTextEditorBackupEditingData[i];
            // Without a matching code the result is an empty Object array of length zero, even
            // when i is positive.
            default:
                return new Object[0];
        }
    }

    /**
     * Calls the selected class's Parcel constructor and returns the object it builds. Type 9, for
     * example, builds a MultimediaTextEditorBackupEditingData, and that constructor decides how
     * much of the parcel is read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new InspirationSliderState(parcel);
            case 1:
                return new InspirationState(parcel);
            case 2:
                return new InspirationStaticStickerModel(parcel);
            case 3:
                return new InspirationStickerAssetModel(parcel);
            case 4:
                return new InspirationStickerModel(parcel);
            case 5:
                return new InspirationSwipeablePreviewState(parcel);
            case 6:
                return new InspirationToneEffectsModel(parcel);
            case 7:
                return new InspirationVideoEditingData(parcel);
            case 8:
                return new InspirationVideoPlaybackState(parcel);
            case 9:
                return new MultimediaTextEditorBackupEditingData(parcel);
            // Unmatched codes return null.
            default:
                return null;
        }
    }
}
