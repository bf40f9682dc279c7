/*
 * Parcelable creator that rebuilds InstagramIdentity objects through their Parcel constructor. It
 * also allocates InstagramIdentity arrays of the requested size, whose elements start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.model.InstagramIdentity;
import com.facebook.redex.PCreatorEmptyBase;

public final class InstagramIdentityCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new InstagramIdentity(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new InstagramIdentity[size];
   }
}
