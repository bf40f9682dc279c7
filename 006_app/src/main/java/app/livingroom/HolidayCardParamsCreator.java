/*
 * Parcelable creator that rebuilds a HolidayCardParams from a parcel and allocates
 * HolidayCardParams arrays of the requested length.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.goodwill.HolidayCardParams;
import com.facebook.redex.PCreatorEmptyBase;

public final class HolidayCardParamsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HolidayCardParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new HolidayCardParams[i];
    }
}
