/*
 * Parcelable.Creator that rebuilds MontageStickerAnimationAsset objects through their Parcel
 * constructor and allocates typed arrays of them for the parcel framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MontageStickerAnimationAsset;
import com.facebook.redex.PCreatorEmptyBase;

public final class MontageStickerAnimationAssetCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MontageStickerAnimationAsset[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MontageStickerAnimationAsset(parcel);
    }
}
