/*
 * Parcelable creator that rebuilds FacebookIdentity objects through their Parcel constructor. It
 * also allocates FacebookIdentity arrays of the requested size, whose elements start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.model.FacebookIdentity;
import com.facebook.redex.PCreatorEmptyBase;

public final class FacebookIdentityCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new FacebookIdentity(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new FacebookIdentity[size];
   }
}
