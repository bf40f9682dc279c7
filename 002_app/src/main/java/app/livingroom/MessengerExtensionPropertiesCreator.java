/*
 * Parcelable creator that rebuilds MessengerExtensionProperties objects through their Parcel
 * constructor. It also allocates MessengerExtensionProperties arrays of the requested size, whose
 * elements start null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties;
import com.facebook.redex.PCreatorEmptyBase;

public final class MessengerExtensionPropertiesCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new MessengerExtensionProperties(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new MessengerExtensionProperties[size];
   }
}
