/*
 * Parcelable creator that rebuilds BookingRequestDetail objects from a Parcel and allocates typed
 * arrays of them for Android unparceling.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.BookingRequestDetail;
import com.facebook.redex.PCreatorEmptyBase;

public final class BookingRequestDetailCreator
        extends PCreatorEmptyBase
            implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BookingRequestDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array holds only nulls of the requested length.
        return new BookingRequestDetail[size];
    }
}
