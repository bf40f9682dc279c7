/*
 * Parcelable creator for InlineSproutsSurfaceAndListInfo: createFromParcel hands the parcel to
 * that class's Parcel constructor, and newArray returns a typed array of the requested size with
 * every slot null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.InlineSproutsSurfaceAndListInfo;
import com.facebook.redex.PCreatorEmptyBase;

public final class InlineSproutsSurfaceAndListInfoCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new InlineSproutsSurfaceAndListInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InlineSproutsSurfaceAndListInfo[i];
    }
}
