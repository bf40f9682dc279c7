/*
 * Holds a face-tracker models snapshot in the public models field, but parceling writes nothing
 * and the parcel constructor reads nothing. An instance rebuilt from a parcel therefore always has
 * models set to null.
 */
package com.facebook.smartcapture.facetracker;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceComponent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape107S0000000_107;

public final class FaceTrackerModelsProviderImpl implements Parcelable, ServiceComponent {
  /**
   * Built from the shared creator class with its own integer argument; the other smartcapture
   * types pass different values.
   */
  public static final Parcelable.Creator CREATOR =
      new PCreatorEBaseShape107S0000000_107(0);
  public ScopeSnapshot models;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
  }

  public FaceTrackerModelsProviderImpl() {
  }

  public FaceTrackerModelsProviderImpl(Parcel parcel) {
  }
}
