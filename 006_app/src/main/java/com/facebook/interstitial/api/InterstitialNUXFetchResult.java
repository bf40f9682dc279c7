/*
 * Holds the result of a NUX fetch as a list of NuxStep and a string map of extra data. It is
 * filled either from JSON through InterstitialNUXFetchResultDeserializer, which binds keys to
 * these fields by their declared names, or from a Parcel. writeToParcel writes steps and then
 * extraData, and the Parcel constructor reads them in that same order.
 */
package com.facebook.interstitial.api;

import app.livingroom.ConcurrentMaps;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.ipc.model.NuxStep;
import com.facebook.redex.InterstitialParcelableCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

@JsonDeserialize(using=InterstitialNUXFetchResultDeserializer.class)
@AutoGenJsonDeserializer
public class InterstitialNUXFetchResult implements Parcelable {
  public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(4);
  @JsonProperty("steps")
  public final List<NuxStep> steps;
  @JsonProperty("extra_data")
  public final Map<String, String> extraData;
  
  public final int describeContents() {
    return 0;
  }
  
  public final void writeToParcel(final Parcel parcel, final int n) {
    parcel.writeList(this.steps);
    parcel.writeMap(this.extraData);
  }
  
  /**
   * Leaves both fields null, giving the JSON deserializer an empty instance whose fields it
   * resolves by reflection.
   */
  public InterstitialNUXFetchResult() {
    this.steps = null;
    this.extraData = null;
  }
  
  public InterstitialNUXFetchResult(final Parcel parcel) {
    this.steps = ImmutableList.copyOf(parcel.readArrayList(NuxStep.class.getClassLoader()));
    // readMap fills a map that already exists, so an empty one is created first.
    this.extraData = ConcurrentMaps.newMap();
    parcel.readMap(this.extraData, Map.class.getClassLoader());
  }
}
