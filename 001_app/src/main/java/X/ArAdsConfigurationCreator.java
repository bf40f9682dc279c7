/*
 * Rebuilds InspirationArAdsConfiguration objects by handing the Parcel to their constructor, and
 * makes arrays of that type, as Android's Parcelable unpacking asks.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.inspiration.config.InspirationArAdsConfiguration;

public final class ArAdsConfigurationCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new InspirationArAdsConfiguration(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new InspirationArAdsConfiguration[size];
    }
}
