/*
 * Creates parcelable objects, and arrays of them, for ten further inspiration model and state
 * classes, picking the class by an int fixed when the creator is built. The two methods switch on
 * the same field, so a case number must name the same class in each. Every handled case hands the
 * parcel straight to that class's Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationMultimediaPreset;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.inspiration.model.InspirationSliderModel;

public class PCreatorEBaseShape48S0000000_48 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Picks the produced class, with 0 to 9 handled and anything else reaching the defaults.
     */
    public final int type;

    /**
     * Stores the selector as given.
     */
    public PCreatorEBaseShape48S0000000_48(int i) {
        this.type = i;
    }

    /**
     * Allocates a typed array of length i with null slots; for example, type 6 with i = 1 gives
     * one empty InspirationPreviewBounds slot.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new InspirationModelWithSource[i];
            case 1:
                return new InspirationMultimediaPreset[i];
            case 2:
                return new InspirationMusicStickerStyleModel[i];
            case 3:
                return new InspirationNavigationState[i];
            case 4:
                return new InspirationPostAction[i];
            case 5:
                return new InspirationPreregisteredStickers[i];
            case 6:
                return new InspirationPreviewBounds[i];
            case 7:
                return new InspirationPublishState[i];
            case 8:
                return new InspirationSessionData[i];
            case 9:
                return new InspirationSliderModel[i];
            // Other types get a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Decodes one instance of the selected class from the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new InspirationModelWithSource(parcel);
            case 1:
                return new InspirationMultimediaPreset(parcel);
            case 2:
                return new InspirationMusicStickerStyleModel(parcel);
            case 3:
                return new InspirationNavigationState(parcel);
            case 4:
                return new InspirationPostAction(parcel);
            case 5:
                return new InspirationPreregisteredStickers(parcel);
            case 6:
                return new InspirationPreviewBounds(parcel);
            case 7:
                return new InspirationPublishState(parcel);
            case 8:
                return new InspirationSessionData(parcel);
            case 9:
                return new InspirationSliderModel(parcel);
            // Unlisted types return null and consume nothing.
            default:
                return null;
        }
    }
}
