/*
 * Parcelable creator that rebuilds an InstantGameChannel through its Parcel constructor and
 * allocates typed arrays of the requested size for Android parceling.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.redex.PCreatorEmptyBase;

public final class InstantGameChannelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new InstantGameChannel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InstantGameChannel[i];
    }
}
