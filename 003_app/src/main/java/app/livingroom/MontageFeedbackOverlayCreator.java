/*
 * Parcelable.Creator that rebuilds MontageFeedbackOverlay objects through their Parcel constructor
 * and allocates typed arrays of them for the parcel framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MontageFeedbackOverlay;
import com.facebook.redex.PCreatorEmptyBase;

public final class MontageFeedbackOverlayCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MontageFeedbackOverlay[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MontageFeedbackOverlay(parcel);
    }
}
