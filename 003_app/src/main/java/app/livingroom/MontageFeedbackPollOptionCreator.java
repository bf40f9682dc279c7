/*
 * Parcelable.Creator that rebuilds MontageFeedbackPollOption objects through their Parcel
 * constructor and allocates typed arrays of them for the parcel framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MontageFeedbackPollOption;
import com.facebook.redex.PCreatorEmptyBase;

public final class MontageFeedbackPollOptionCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MontageFeedbackPollOption[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MontageFeedbackPollOption(parcel);
    }
}
