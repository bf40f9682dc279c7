/*
 * Rebuilds BirthdayStoryCameraConfiguration objects from a Parcel for the Android Parcelable
 * machinery: createFromParcel hands the parcel to the model's own Parcel constructor, and newArray
 * allocates a typed array of the requested length.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.stories.model.BirthdayStoryCameraConfiguration;
import com.facebook.redex.PCreatorEmptyBase;

public final class BirthdayStoryCameraConfigurationCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BirthdayStoryCameraConfiguration(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BirthdayStoryCameraConfiguration[i];
    }
}
