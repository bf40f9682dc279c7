/*
 * Parcelable creator that rebuilds GenericIdentity objects through their Parcel constructor. It
 * also allocates GenericIdentity arrays of the requested size, whose elements start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.model.GenericIdentity;
import com.facebook.redex.PCreatorEmptyBase;

public final class GenericIdentityCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new GenericIdentity(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GenericIdentity[size];
   }
}
