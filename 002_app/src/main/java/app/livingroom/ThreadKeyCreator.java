package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.redex.PCreatorEmptyBase;

public final class ThreadKeyCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads one string, then four longs. The writer must use exactly this order, or every
        // field shifts.
        return new ThreadKey(ThreadKeyTypeParser.parse(parcel.readString()), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ThreadKey[i];
    }
}
