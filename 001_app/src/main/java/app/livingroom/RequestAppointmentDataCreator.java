/*
 * Parcelable.Creator that rebuilds RequestAppointmentData by handing the parcel to that class's
 * Parcel constructor; newArray returns a typed RequestAppointmentData array of the requested
 * length with every slot null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.RequestAppointmentData;
import com.facebook.redex.PCreatorEmptyBase;

public final class RequestAppointmentDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new RequestAppointmentData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RequestAppointmentData[i];
    }
}
