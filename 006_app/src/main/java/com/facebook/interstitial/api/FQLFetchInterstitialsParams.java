/*
 * Parcelable holder for a list of interstitial ids. writeToParcel writes the list, and the Parcel
 * constructor reads it back into an ImmutableList, so the two sides must keep the same format.
 */
package com.facebook.interstitial.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;
import com.google.common.collect.ImmutableList;

public final class FQLFetchInterstitialsParams implements Parcelable {
  /**
   * The 3 selects this class within InterstitialParcelableCreator, which other classes here also
   * use with 4, 6 and 7.
   */
  public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(3);
  public final ImmutableList interstitialIds;
  
  public final int describeContents() {
    return 0;
  }
  
  public final void writeToParcel(final Parcel parcel, final int n) {
    parcel.writeList(this.interstitialIds);
  }
  
  public FQLFetchInterstitialsParams(final Parcel parcel) {
    // The read list is copied into an ImmutableList, so the field cannot change after unparceling.
    this.interstitialIds = ImmutableList.copyOf(parcel.readArrayList(String.class.getClassLoader()));
  }
  
  public FQLFetchInterstitialsParams(final ImmutableList interstitialIds) {
    this.interstitialIds = interstitialIds;
  }
}
