/*
 * Parcelable creator that rebuilds an InlineMediaPickerState through the state's Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.redex.PCreatorEmptyBase;

public final class InlineMediaPickerStateCreator extends PCreatorEmptyBase implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      return new InlineMediaPickerState(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return new InlineMediaPickerState[size];
   }
}
