package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape32S0000000_32;

/** Event creation flow for an event hosted in a group: the group's id travels with the flow. */
public final class EventCreationFlowGroupConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape32S0000000_32(0);
  public final String groupId;

  public EventCreationFlowGroupConfig(String groupId) {
    this.groupId = groupId;
  }

  public EventCreationFlowGroupConfig(Parcel parcel) {
    this.groupId = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.groupId);
  }
}
