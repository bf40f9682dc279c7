/*
 * Parcelable.Creator that rebuilds MontageFeedbackPoll objects through their Parcel constructor
 * and allocates typed arrays of them for the parcel framework.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messages.MontageFeedbackPoll;
import com.facebook.redex.PCreatorEmptyBase;

public final class MontageFeedbackPollCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MontageFeedbackPoll[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MontageFeedbackPoll(parcel);
    }
}
