/*
 * Parcelable.Creator that rebuilds GroupThreadData by handing the parcel to that class's Parcel
 * constructor; newArray returns a typed GroupThreadData array of the requested length, every slot
 * null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.redex.PCreatorEmptyBase;

public final class GroupThreadDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new GroupThreadData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GroupThreadData[i];
    }
}
