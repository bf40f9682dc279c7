package com.facebook.interstitial.triggers;

import app.livingroom.StringUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.InterstitialParcelableCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

@JsonDeserialize(using=InterstitialTriggerDeserializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class InterstitialTrigger implements Comparable, Parcelable {
  public static final Parcelable.Creator CREATOR = new InterstitialParcelableCreator(6);
  @JsonProperty("action")
  public final InterstitialTrigger$Action action;
  @JsonProperty("activity_class")
  public final String activityClass;
  public final InterstitialTriggerContext triggerContext;
  
  @Override
  public final int compareTo(final Object o) {
    // Ordering, equality and hashing all use toString(), which covers action and activityClass
    // only. Two triggers that differ only in triggerContext are equal.
    return this.toString().compareTo(((InterstitialTrigger)o).toString());
  }
  
  public final int describeContents() {
    return 0;
  }
  
  @Override
  public final boolean equals(final Object o) {
    return o instanceof InterstitialTrigger && this.toString().equals(o.toString());
  }
  
  @Override
  public final int hashCode() {
    return this.toString().hashCode();
  }
  
  @Override
  public final String toString() {
    // Without an activity class the key is just the action name. Otherwise it joins the action
    // name, ":" and the class.
    if (this.activityClass != null) {
      return StringUtil.join(this.action.name(), ":", this.activityClass);
    }
    return this.action.name();
  }
  
  public final void writeToParcel(final Parcel parcel, final int n) {
    // Field order must match the Parcel constructor: action name, activityClass, then context.
    // fromName must accept what name() produces.
    parcel.writeString(this.action.name());
    parcel.writeString(this.activityClass);
    parcel.writeParcelable(this.triggerContext, n);
  }
  
  /**
   * Used by JSON deserialization; it starts from the DEFAULT action.
   */
  public InterstitialTrigger() {
    this(InterstitialTrigger$Action.DEFAULT, null);
  }
  
  public InterstitialTrigger(final Parcel parcel) {
    super();
    this.action = InterstitialTrigger$Action.fromName(parcel.readString());
    this.activityClass = parcel.readString();
    this.triggerContext = (InterstitialTriggerContext)parcel.readParcelable(InterstitialTriggerContext.class.getClassLoader());
  }
  
  public InterstitialTrigger(final InterstitialTrigger$Action interstitialTrigger$Action) {
    this(interstitialTrigger$Action, null);
  }
  
  public InterstitialTrigger(final InterstitialTrigger$Action interstitialTrigger$Action, final String activityClass) {
    super();
    this.activityClass = activityClass;
    // action must be non-null because toString(), and so equals and hashCode, dereference it.
    this.action = Preconditions.checkNotNull(interstitialTrigger$Action);
    this.triggerContext = null;
  }
  
  /**
   * Copies the identity of an existing trigger and attaches a new context. Equality with the
   * source is unchanged.
   */
  public InterstitialTrigger(final InterstitialTrigger interstitialTrigger, final InterstitialTriggerContext triggerContext) {
    this.action = interstitialTrigger.action;
    this.activityClass = interstitialTrigger.activityClass;
    this.triggerContext = triggerContext;
  }
}
