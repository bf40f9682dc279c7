/*
 * Parcelable creator that rebuilds a HolidayCardInfo from a parcel and allocates HolidayCardInfo
 * arrays of the requested length.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.redex.PCreatorEmptyBase;

public final class HolidayCardInfoCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HolidayCardInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HolidayCardInfo[i];
    }
}
