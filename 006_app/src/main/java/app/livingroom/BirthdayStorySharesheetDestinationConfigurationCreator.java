/*
 * Rebuilds BirthdayStorySharesheetDestinationConfiguration objects from a Parcel for Android's
 * Parcelable machinery: createFromParcel passes the parcel to the model's Parcel constructor, and
 * newArray allocates a typed array of the requested length.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.stories.model.BirthdayStorySharesheetDestinationConfiguration;
import com.facebook.redex.PCreatorEmptyBase;

public final class BirthdayStorySharesheetDestinationConfigurationCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BirthdayStorySharesheetDestinationConfiguration(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BirthdayStorySharesheetDestinationConfiguration[i];
    }
}
