/*
 * Rebuilds InspirationDarkroomData objects by passing the Parcel to their constructor, and makes
 * typed arrays of them, as Android's Parcelable unpacking asks.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.inspiration.model.InspirationDarkroomData;

public final class DarkroomDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new InspirationDarkroomData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new InspirationDarkroomData[size];
    }
}
