/*
 * Holds an event artist's id and name and carries them through a Parcel. writeToParcel writes id
 * then name, and the Parcel constructor reads them back in that order. A field added to one needs
 * adding at the same place in the other.
 */
package com.facebook.events.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape32S0000000_32;

/** An artist performing at an event, by profile id and name. */
public final class EventArtist implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape32S0000000_32(8);
  public final String id;
  public final String name;

  public EventArtist(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public EventArtist(Parcel parcel) {
    this.id = parcel.readString();
    this.name = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.name);
  }
}
