/*
 * Parcelable creator that rebuilds a PendingSendQueueKey through its Parcel constructor.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.send.PendingSendQueueKey;
import com.facebook.redex.PCreatorEmptyBase;

public final class PendingSendQueueKeyCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PendingSendQueueKey(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a PendingSendQueueKey array of length i with every slot null, so callers get a
        // correctly typed array.
        return new PendingSendQueueKey[i];
    }
}
