/*
 * Recreates a ShareMedia$Type from a parcel by reading an int ordinal and indexing values(). An
 * ordinal outside the enum's range throws ArrayIndexOutOfBoundsException. newArray returns a typed
 * array of the requested size.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.share.ShareMedia$Type;
import com.facebook.redex.PCreatorEmptyBase;

public final class ShareMediaTypeCreator extends PCreatorEmptyBase implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return ShareMedia$Type.values()[parcel.readInt()];
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ShareMedia$Type[size];
    }
}
