package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.redex.PCreatorEmptyBase;

/**
 * Parcelable creator for ComposerListData. Reading goes through its Parcel constructor, so the
 * read order must match the write order.
 */
public final class ComposerListDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ComposerListData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ComposerListData[i];
    }
}
