/*
 * Parcelable creator that hands parcel reading to ThreadKey.CREATOR and makes typed ThreadKey
 * arrays.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.redex.PCreatorEmptyBase;

public final class ThreadKeyCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the key in the order ThreadKey writes it.
        return ThreadKey.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a ThreadKey array of length i with every slot null.
        return new ThreadKey[i];
    }
}
