/*
 * Parcelable.Creator that rebuilds MontageReactionSticker objects through their Parcel constructor
 * and allocates typed arrays of them for the parcel framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MontageReactionSticker;
import com.facebook.redex.PCreatorEmptyBase;

public final class MontageReactionStickerCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MontageReactionSticker[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MontageReactionSticker(parcel);
    }
}
