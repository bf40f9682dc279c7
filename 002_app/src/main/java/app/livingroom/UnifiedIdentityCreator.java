/*
 * Parcelable creator that rebuilds UnifiedIdentity objects through their Parcel constructor. It
 * also allocates UnifiedIdentity arrays of the requested size, whose elements start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.model.UnifiedIdentity;
import com.facebook.redex.PCreatorEmptyBase;

public final class UnifiedIdentityCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new UnifiedIdentity(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UnifiedIdentity[size];
   }
}
