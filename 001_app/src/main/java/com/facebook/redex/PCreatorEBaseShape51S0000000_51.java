/*
 * Acts as one Parcelable.Creator for ten inspiration movable-overlay classes, from
 * InspirationEventInfo to InspirationOverlayParamsHolder, with the constructor's type selecting
 * which. Each method switches on that type, so a case number must map to the same class in both,
 * or objects read from a parcel and the arrays made for them would differ in class.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationForSaleStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationGiphyInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;

public class PCreatorEBaseShape51S0000000_51 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed per creator, since the field is final and has no setter.
     */
    public final int type;

    /**
     * Stored unchecked; numbers beyond 0 to 9 reach only the default branches.
     */
    public PCreatorEBaseShape51S0000000_51(int i) {
        this.type = i;
    }

    /**
     * Passes the parcel straight to the selected class's Parcel constructor; type 5, for example,
     * yields an InspirationGiphyInfo read from it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new InspirationEventInfo(parcel);
            case 1:
                return new InspirationFeelingsInfo(parcel);
            case 2:
                return new InspirationForSaleStickerInfo(parcel);
            case 3:
                return new InspirationFundraiserInfo(parcel);
            case 4:
                return new InspirationFundraiserReshareInfo(parcel);
            case 5:
                return new InspirationGiphyInfo(parcel);
            case 6:
                return new InspirationOverlayEventInfo(parcel);
            case 7:
                return new InspirationOverlayFeelingsInfo(parcel);
            case 8:
                return new InspirationOverlayFundraiserInfo(parcel);
            case 9:
                return new InspirationOverlayParamsHolder(parcel);
            // An unknown type returns null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Returns i null slots typed to the selected class, so type 9 with i = 2 gives
     * InspirationOverlayParamsHolder[2]; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new InspirationEventInfo[i];
            case 1:
                return new InspirationFeelingsInfo[i];
            case 2:
                return new InspirationForSaleStickerInfo[i];
            case 3:
                return new InspirationFundraiserInfo[i];
            case 4:
                return new InspirationFundraiserReshareInfo[i];
            case 5:
                return new InspirationGiphyInfo[i];
            case 6:
                return new InspirationOverlayEventInfo[i];
            case 7:
                return new InspirationOverlayFeelingsInfo[i];
            case 8:
                return new InspirationOverlayFundraiserInfo[i];
            case 9:
                return new InspirationOverlayParamsHolder[i];
            // An unknown type returns a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }
}
