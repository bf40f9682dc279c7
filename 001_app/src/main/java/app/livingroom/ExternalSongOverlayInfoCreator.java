/*
 * Android Parcelable.Creator for ExternalSongOverlayInfo: it rebuilds an instance by handing the
 * Parcel to the model's constructor and allocates typed arrays for bulk unmarshalling.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.facebook.redex.PCreatorEmptyBase;

public final class ExternalSongOverlayInfoCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new ExternalSongOverlayInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts null.
        return new ExternalSongOverlayInfo[size];
    }
}
