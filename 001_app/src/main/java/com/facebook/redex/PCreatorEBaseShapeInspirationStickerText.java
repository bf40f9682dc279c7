/*
 * Rebuilds ten sticker and text overlay model types from a Parcel through one Parcelable.Creator,
 * with the target class chosen by an integer fixed at construction. The types cover sticker
 * drawable, location, name and params, tag stickers, text mentions, params and state, time
 * stickers and weather info. createFromParcel passes the parcel to the chosen class's Parcel
 * constructor, and newArray sizes an array of that class. Both switches rely on one shared index
 * order.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerDrawableParams;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerNameInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTextMention;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;

public class PCreatorEBaseShapeInspirationStickerText extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int modelType;

    public PCreatorEBaseShapeInspirationStickerText(int i) {
        // The index is not validated; only 0 to 9 select a class, and anything else leads to null
        // objects and empty arrays.
        this.modelType = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each constructor consumes fields from the parcel's current position, so the parcel must
        // hold data in that class's read order; modelType 3, for instance, builds an
        // InspirationStickerParams.
        switch (modelType) {
            case 0:
                return new InspirationStickerDrawableParams(parcel);
            case 1:
                return new InspirationStickerLocationInfo(parcel);
            case 2:
                return new InspirationStickerNameInfo(parcel);
            case 3:
                return new InspirationStickerParams(parcel);
            case 4:
                return new InspirationTagStickerOverlayInfo(parcel);
            case 5:
                return new InspirationTextMention(parcel);
            case 6:
                return new InspirationTextParams(parcel);
            case 7:
                return new InspirationTextState(parcel);
            case 8:
                return new InspirationTimeStickerInfo(parcel);
            case 9:
                return new InspirationWeatherInfo(parcel);
            default:
                // An unknown index leaves the parcel unread and returns null.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Cases must line up with createFromParcel: modelType 7 produces InspirationTextState
        // objects and InspirationTextState[] arrays, so array and element types agree.
        switch (modelType) {
            case 0:
                return new InspirationStickerDrawableParams[i];
            case 1:
                return new InspirationStickerLocationInfo[i];
            case 2:
                return new InspirationStickerNameInfo[i];
            case 3:
                return new InspirationStickerParams[i];
            case 4:
                return new InspirationTagStickerOverlayInfo[i];
            case 5:
                return new InspirationTextMention[i];
            case 6:
                return new InspirationTextParams[i];
            case 7:
                return new InspirationTextState[i];
            case 8:
                return new InspirationTimeStickerInfo[i];
            case 9:
                return new InspirationWeatherInfo[i];
            default:
                // An unknown index returns a zero-length Object[] whatever i is, e.g. newArray(4)
                // gives length 0.
                return new Object[0];
        }
    }
}
