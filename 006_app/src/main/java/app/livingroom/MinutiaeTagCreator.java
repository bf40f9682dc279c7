/*
 * Parcelable creator that rebuilds a MinutiaeTag from a parcel and creates MinutiaeTag arrays of
 * the requested length for Android's unparcelling.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.redex.PCreatorEmptyBase;

public final class MinutiaeTagCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MinutiaeTag(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MinutiaeTag[i];
    }
}
