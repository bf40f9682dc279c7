/*
 * Parcelable creator that rebuilds a ComposerReshareContext from a parcel and allocates typed
 * arrays, e.g. newArray(3) returns three null slots.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerReshareContext;
import com.facebook.redex.PCreatorEmptyBase;

public final class ReshareContextCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ComposerReshareContext(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ComposerReshareContext[i];
    }
}
