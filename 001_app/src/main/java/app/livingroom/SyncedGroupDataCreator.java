/*
 * Parcelable.Creator that rebuilds SyncedGroupData by handing the parcel to that class's Parcel
 * constructor; newArray returns a typed SyncedGroupData array of the requested length, every slot
 * null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.SyncedGroupData;
import com.facebook.redex.PCreatorEmptyBase;

public final class SyncedGroupDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SyncedGroupData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SyncedGroupData[i];
    }
}
