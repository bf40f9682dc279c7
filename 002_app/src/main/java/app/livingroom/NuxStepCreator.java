/*
 * Parcelable creator that rebuilds NuxStep objects from a parcel and allocates typed NuxStep
 * arrays when the platform unparcels them.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.model.NuxStep;
import com.facebook.redex.PCreatorEmptyBase;

public final class NuxStepCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new NuxStep(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NuxStep[size];
    }
}
