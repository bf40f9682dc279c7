/*
 * Parcelable.Creator that rebuilds ThreadSummary by handing the parcel to that class's Parcel
 * constructor; newArray returns a typed ThreadSummary array of the requested length, every slot
 * null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.redex.PCreatorEmptyBase;

public final class ThreadSummaryCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ThreadSummary(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ThreadSummary[i];
    }
}
