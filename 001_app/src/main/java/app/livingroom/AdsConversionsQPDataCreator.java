/*
 * Parcelable.Creator that rebuilds AdsConversionsQPData by handing the parcel to that class's
 * Parcel constructor; newArray returns a typed AdsConversionsQPData array of the requested length
 * with every slot null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.AdsConversionsQPData;
import com.facebook.redex.PCreatorEmptyBase;

public final class AdsConversionsQPDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AdsConversionsQPData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdsConversionsQPData[i];
    }
}
