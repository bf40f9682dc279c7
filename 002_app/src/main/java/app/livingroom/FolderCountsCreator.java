/*
 * Parcelable creator for FolderCounts: it rebuilds one from a Parcel through its Parcel
 * constructor and allocates typed arrays of the requested length, filled with nulls.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.redex.PCreatorEmptyBase;

public final class FolderCountsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
      return new FolderCounts(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
      return new FolderCounts[i];
  }
}
