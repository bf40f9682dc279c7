/*
 * Parcelable creator that rebuilds a ComposerTaggedUser by handing the whole Parcel to its
 * constructor, and allocates typed arrays of the requested size.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.redex.PCreatorEmptyBase;

public final class ComposerTaggedUserCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ComposerTaggedUser(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComposerTaggedUser[size];
    }
}
