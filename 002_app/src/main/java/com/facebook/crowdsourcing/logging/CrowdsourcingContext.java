/*
 * Parcelable value pairing an entry point string with a surface string; equality, hashing and
 * parcelling all use both fields, with entryPoint first.
 */
package com.facebook.crowdsourcing.logging;

import android.os.Parcel;
import android.os.Parcelable;

/** Entry point and surface, logged together as a unit. */
public final class CrowdsourcingContext implements Parcelable {
  public final String entryPoint;
  public final String surface;

  public static final Parcelable.Creator<CrowdsourcingContext> CREATOR = new Parcelable.Creator<CrowdsourcingContext>() {
    @Override
    public final CrowdsourcingContext createFromParcel(Parcel parcel) {
      return new CrowdsourcingContext(parcel);
    }

    @Override
    public final CrowdsourcingContext[] newArray(int size) {
      return new CrowdsourcingContext[size];
    }
  };

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Both fields of this object must be non-null, because equals and hashCode call methods on them;
   * the other object's fields may be null, in which case the two compare unequal.
   */
  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (this == o) {
      return true;
    }
    if (!(o instanceof CrowdsourcingContext)) {
      result = false;
    } else {
      CrowdsourcingContext that = (CrowdsourcingContext)o;
      if (this.entryPoint.equals(that.entryPoint)) {
        return this.surface.equals(that.surface);
      }
      return false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier combination, e.g. an entryPoint hash of 2 and a surface hash of 5
    // give 2*31+5 = 67.
    return (this.entryPoint.hashCode() * 31) + this.surface.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The Parcel constructor reads entryPoint then surface, matching this order.
    out.writeString(this.entryPoint);
    out.writeString(this.surface);
  }

  public CrowdsourcingContext(Parcel in) {
    this.entryPoint = in.readString();
    this.surface = in.readString();
  }

  public CrowdsourcingContext(String entryPoint, String surface) {
    this.entryPoint = entryPoint;
    this.surface = surface;
  }
}
