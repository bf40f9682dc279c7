/*
 * Android Parcelable.Creator for ThrowbackCameraRollMediaInfo: it rebuilds an instance by passing
 * the Parcel to the model constructor and allocates typed arrays for the framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.redex.PCreatorEmptyBase;

public final class ThrowbackCameraRollMediaInfoCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ThrowbackCameraRollMediaInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new ThrowbackCameraRollMediaInfo[size];
    }
}
