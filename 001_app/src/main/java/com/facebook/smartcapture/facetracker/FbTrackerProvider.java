/*
 * Parcelable holder with no state: writeToParcel writes nothing and the parcel constructor reads
 * nothing. Any instance can be passed through a parcel and is rebuilt empty by its CREATOR.
 */
package com.facebook.smartcapture.facetracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

public final class FbTrackerProvider implements Parcelable {
  public static final Parcelable.Creator CREATOR =
      new PCreatorEBaseShape107S0000000_107(1);

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
  }

  public FbTrackerProvider() {
  }

  public FbTrackerProvider(Parcel parcel) {
  }
}
