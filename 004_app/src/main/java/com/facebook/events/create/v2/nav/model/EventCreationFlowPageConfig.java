package com.facebook.events.create.v2.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape32S0000000_32;

/** Event creation flow for an event hosted by a page: the page's id travels with the flow. */
public final class EventCreationFlowPageConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape32S0000000_32(1);
  public final String pageId;

  public EventCreationFlowPageConfig(String pageId) {
    this.pageId = pageId;
  }

  public EventCreationFlowPageConfig(Parcel parcel) {
    this.pageId = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.pageId);
  }
}
