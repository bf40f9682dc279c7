/*
 * Parcelable pair of long values marking the start and end of an interval; no check is made that
 * start comes before end.
 */
package com.facebook.crowdsourcing.helper;

import android.os.Parcel;
import android.os.Parcelable;

public final class HoursData$HoursInterval implements Parcelable {

  public static final Parcelable.Creator<HoursData$HoursInterval> CREATOR = new Parcelable.Creator<HoursData$HoursInterval>() {
    @Override
    public final HoursData$HoursInterval createFromParcel(Parcel parcel) {
      return new HoursData$HoursInterval(parcel);
    }

    @Override
    public final HoursData$HoursInterval[] newArray(int size) {
      return new HoursData$HoursInterval[size];
    }
  };
  public final long endTime;
  public final long startTime;

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Start is written before end, the reverse of the field declaration order; the Parcel
    // constructor reads in this same order, so the two must stay in step, e.g. (900, 1700) is
    // written as 900 then 1700.
    out.writeLong(this.startTime);
    out.writeLong(this.endTime);
  }

  public HoursData$HoursInterval(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public HoursData$HoursInterval(Parcel parcel) {
    this.startTime = parcel.readLong();
    this.endTime = parcel.readLong();
  }
}
