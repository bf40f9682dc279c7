/*
 * Rebuilds OriginalMediaData objects from a Parcel through its Parcel constructor, and makes typed
 * arrays of the size asked for, as Android unparcelling needs.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.redex.PCreatorEmptyBase;

public final class OriginalMediaDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new OriginalMediaData(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OriginalMediaData[size];
   }
}
