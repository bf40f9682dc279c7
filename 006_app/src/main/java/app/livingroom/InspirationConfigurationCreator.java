/*
 * Parcelable creator that rebuilds InspirationConfiguration objects from a Parcel and allocates
 * typed arrays of them during unparceling.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.redex.PCreatorEmptyBase;

public final class InspirationConfigurationCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new InspirationConfiguration(parcel);
   }

   @Override
   public final Object[] newArray(int count) {
      // The array holds count null slots, typed as the configuration class rather than Object.
      return new InspirationConfiguration[count];
   }
}
