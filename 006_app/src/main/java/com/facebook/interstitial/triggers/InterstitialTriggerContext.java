/*
 * Immutable map of string keys to string values that accompanies an InterstitialTrigger. It
 * provides getValue for lookups, and equals, hashCode and toString all delegate to the map. It is
 * parceled as a plain map and read back into an ImmutableMap, so the copy has the same entries.
 */
package com.facebook.interstitial.triggers;


import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.InterstitialParcelableCreator;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public final class InterstitialTriggerContext implements Parcelable {
  public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(7);
  public final ImmutableMap values;
  
  public final String getValue(final String s) {
    // Returns null for an absent key. The cast throws ClassCastException if the stored value is
    // not a String.
    return (String)this.values.get(s);
  }
  
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(final Object o) {
    return o instanceof InterstitialTriggerContext && this.values != null && this.values.equals(((InterstitialTriggerContext)o).values);
  }
  
  @Override
  public final int hashCode() {
    return java.util.Objects.hashCode(this.values);
  }
  
  @Override
  public final String toString() {
    return this.values.toString();
  }
  
  public final void writeToParcel(final Parcel parcel, final int n) {
    parcel.writeMap(this.values);
  }
  
  public InterstitialTriggerContext() {
    // ImmutableMap.of() must be an ImmutableMap, or this cast throws ClassCastException.
    this.values = (ImmutableMap)ImmutableMap.of();
  }
  
  public InterstitialTriggerContext(final Parcel parcel) {
    super();
    // The HashMap built by readHashMap is copied into an ImmutableMap, and ImmutableMap.copyOf
    // throws NullPointerException on a null key or value.
    this.values = ImmutableMap.copyOf(parcel.readHashMap(HashMap.class.getClassLoader()));
  }
  
  public InterstitialTriggerContext(final Map map) {
    // The caller's map is copied, so later changes to it do not reach this context. Null keys or
    // values are rejected by copyOf.
    this.values = ImmutableMap.copyOf(map);
  }
}
