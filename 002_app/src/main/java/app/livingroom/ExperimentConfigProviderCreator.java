/*
 * Rebuilds a MapBasedExperimentConfigProvider from a Parcel. createFromParcel reads one Bundle and
 * copies each key with its getString value into a new HashMap; a null Bundle gives an empty map.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEmptyBase;
import com.facebook.smartcapture.experimentation.MapBasedExperimentConfigProvider;

import java.util.HashMap;

public final class ExperimentConfigProviderCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = parcel.readBundle();
        HashMap hashMap = new HashMap();
        if (bundle != null) {
            for (String str : bundle.keySet()) {
                hashMap.put(str, bundle.getString(str));
            }
        }
        return new MapBasedExperimentConfigProvider(hashMap);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, typed to the provider
        // class.
        return new MapBasedExperimentConfigProvider[i];
    }
}
