package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape32S0000000_32;

/** Event creation flow for a public event hosted by the viewer; it carries no host id. */
public final class EventCreationFlowUserPublicConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape32S0000000_32(3);

  public EventCreationFlowUserPublicConfig() {
  }

  public EventCreationFlowUserPublicConfig(Parcel parcel) {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
  }
}
