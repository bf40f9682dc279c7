/*
 * Rebuilds ten movable-overlay model types from a Parcel through a single Parcelable.Creator,
 * picking the target class with an integer fixed at construction. These include publish data,
 * static sticker and poll info, reactions, and the several reshare info records. createFromParcel
 * forwards the parcel to the chosen class's Parcel constructor, and newArray creates an array of
 * that same class. The two switches share one index-to-class table that must stay aligned.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReactionInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareBackgroundCreationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareHeaderInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareMediaInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;

public class PCreatorEBaseShapeInspirationOverlay extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int modelType;

    public PCreatorEBaseShapeInspirationOverlay(int i) {
        // The index is stored unchecked; values outside 0 to 9 are not rejected and only produce
        // null objects and empty arrays later.
        this.modelType = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The chosen constructor reads fields from the parcel's current position, so the bytes
        // must come from data written in the order that class expects; for example, modelType 7
        // reads an InspirationReshareInfo.
        switch (modelType) {
            case 0:
                return new InspirationOverlayPublishData(parcel);
            case 1:
                return new InspirationOverlayStaticStickerInfo(parcel);
            case 2:
                return new InspirationPollInfo(parcel);
            case 3:
                return new InspirationPostAndStoryReshareInfo(parcel);
            case 4:
                return new InspirationReactionInfo(parcel);
            case 5:
                return new InspirationReshareBackgroundCreationInfo(parcel);
            case 6:
                return new InspirationReshareHeaderInfo(parcel);
            case 7:
                return new InspirationReshareInfo(parcel);
            case 8:
                return new InspirationReshareMediaInfo(parcel);
            case 9:
                return new InspirationStaticStickerInfo(parcel);
            default:
                // An unknown index reads nothing from the parcel and returns null.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Index numbering mirrors createFromParcel exactly: modelType 2 gives InspirationPollInfo
        // objects and InspirationPollInfo[] arrays. Renumbering one switch without the other would
        // return arrays of the wrong element type.
        switch (modelType) {
            case 0:
                return new InspirationOverlayPublishData[i];
            case 1:
                return new InspirationOverlayStaticStickerInfo[i];
            case 2:
                return new InspirationPollInfo[i];
            case 3:
                return new InspirationPostAndStoryReshareInfo[i];
            case 4:
                return new InspirationReactionInfo[i];
            case 5:
                return new InspirationReshareBackgroundCreationInfo[i];
            case 6:
                return new InspirationReshareHeaderInfo[i];
            case 7:
                return new InspirationReshareInfo[i];
            case 8:
                return new InspirationReshareMediaInfo[i];
            case 9:
                return new InspirationStaticStickerInfo[i];
            default:
                // An unknown index yields a zero-length Object[] regardless of the requested size
                // i, so newArray(3) still returns an empty array.
                return new Object[0];
        }
    }
}
